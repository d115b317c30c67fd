// Stand-in for the GroMore ad SDK's GMAdSlotGDTOption (package really spelled "paltform"): options for
// one ad network; the stand-in has no such network, so the options are taken and ignored.
package com.bytedance.msdk.api.v2.slot.paltform;

import android.widget.FrameLayout;

public class GMAdSlotGDTOption {

    public static class Builder {

        public Builder setNativeAdLogoParams(FrameLayout.LayoutParams params) {
            return this;
        }

        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
