// Stand-in for AndroidAutoSize's CancelAdapt: marker for activities that opt out of adaptation.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
