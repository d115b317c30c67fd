// Stand-in for the Unity Ads store bridge's billing result (obfuscated `a_2`): used only as a
// parameter type.
package com.unity3d.services.store.gpbl.bridges;

public class a_2 {
}
