// Stand-in for the GroMore ad SDK's GMAdSlotSplash: size and timeout of a splash-ad request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {

    private final int width;
    private final int height;
    private final int timeOut;

    private GMAdSlotSplash(Builder builder) {
        width = builder.width;
        height = builder.height;
        timeOut = builder.timeOut;
    }

    @Override
    public String toString() {
        return "splash " + width + "x" + height + " timeout " + timeOut + "ms";
    }

    public static class Builder {
        private int width;
        private int height;
        private int timeOut = 3000;

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash(this);
        }
    }
}
