// Stand-in for the GroMore ad SDK's GMAdSlotInterstitialFull: what a full-screen interstitial request asks for.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull {

    private final int orientation;

    private GMAdSlotInterstitialFull(Builder builder) {
        orientation = builder.orientation;
    }

    @Override
    public String toString() {
        return "interstitialFull orientation " + orientation;
    }

    public static class Builder {
        private int orientation;

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull(this);
        }
    }
}
