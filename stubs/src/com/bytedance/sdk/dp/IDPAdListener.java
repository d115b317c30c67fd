// Stand-in for the content SDK's IDPAdListener: ad events inside the draw-video feed. A class with empty
// methods, since the app's overrides call super. The stand-in feed shows no ads, so none are reported.
package com.bytedance.sdk.dp;

import java.util.Map;

public class IDPAdListener {

    public void onDPAdPlayStart(Map<String, Object> map) {
    }

    public void onDPAdPlayPause(Map<String, Object> map) {
    }

    public void onDPAdPlayContinue(Map<String, Object> map) {
    }

    public void onDPAdPlayComplete(Map<String, Object> map) {
    }
}
