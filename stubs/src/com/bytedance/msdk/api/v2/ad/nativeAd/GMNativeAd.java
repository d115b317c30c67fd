// Stand-in for the GroMore ad SDK's GMNativeAd: one native (feed) ad with a title, text, source and
// image mode (large picture, picture group or video) for the app's list items to show.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMNativeAd {

    public static final int IMAGE_MODE_LARGE_IMG = 3;
    public static final int IMAGE_MODE_GROUP_IMG = 4;
    public static final int IMAGE_MODE_VIDEO = 5;

    private final String title;
    private final String description;
    private final String source;
    private final int adImageMode;

    public GMNativeAd(String title, String description, String source, int adImageMode) {
        this.title = title;
        this.description = description;
        this.source = source;
        this.adImageMode = adImageMode;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSource() {
        return source;
    }

    public int getAdImageMode() {
        return adImageMode;
    }

    public void resume() {
    }

    public void destroy() {
    }
}
