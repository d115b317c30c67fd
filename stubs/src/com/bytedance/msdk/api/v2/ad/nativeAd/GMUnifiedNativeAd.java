// Stand-in for the GroMore ad SDK's GMUnifiedNativeAd: loads the requested number of native ads without
// network and posts them on the main looper (failure for an empty ad unit id). The ads cycle through the
// large-picture, picture-group and video modes.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd {

    private static final int[] MODES = {
            GMNativeAd.IMAGE_MODE_LARGE_IMG, GMNativeAd.IMAGE_MODE_GROUP_IMG, GMNativeAd.IMAGE_MODE_VIDEO};
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final List<String> loadInfo = new ArrayList<>();

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        handler.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                loadInfo.add(adUnitId + ": failed (empty ad unit id)");
                callback.onAdLoadedFail(new AdError(40001, "ad unit id is empty"));
                return;
            }
            List<GMNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < adSlot.getAdCount(); i++) {
                int n = i + 1;
                ads.add(new GMNativeAd("广告 " + n, "广告内容 " + n, "广告", MODES[i % MODES.length]));
            }
            loadInfo.add(adUnitId + ": loaded " + ads.size());
            callback.onAdLoaded(ads);
        });
    }

    public List<String> getAdLoadInfoList() {
        return loadInfo;
    }
}
