// Stand-in for the content SDK's DPWidgetDrawParams: options of the draw-video feed widget and its
// listeners. The stand-in feed is a plain placeholder without ads, so the look options and the ad
// listener are taken and ignored.
package com.bytedance.sdk.dp;

import android.view.View;

public class DPWidgetDrawParams {

    IDPDrawListener listener;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams showGuide(boolean showGuide) {
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean hideFollow) {
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean hideChannelName) {
        return this;
    }

    public DPWidgetDrawParams drawChannelType(int drawChannelType) {
        return this;
    }

    public DPWidgetDrawParams drawContentType(int drawContentType) {
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hideClose, View.OnClickListener closeListener) {
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener adListener) {
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }
}
