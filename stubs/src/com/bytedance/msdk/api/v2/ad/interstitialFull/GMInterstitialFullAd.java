// Stand-in for the GroMore ad SDK's GMInterstitialFullAd: a full-screen interstitial that "loads" without
// network (load and cached posted on the main looper; failure for an empty ad unit id); showAd posts
// onInterstitialFullShow then onInterstitialFullClosed.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import java.util.ArrayList;
import java.util.List;

public class GMInterstitialFullAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final List<String> loadInfo = new ArrayList<>();
    private GMInterstitialFullAdListener listener;
    private boolean ready;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        handler.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                loadInfo.add(adUnitId + ": failed (empty ad unit id)");
                callback.onInterstitialFullLoadFail(new AdError(40001, "ad unit id is empty"));
                return;
            }
            loadInfo.add(adUnitId + ": loaded " + adSlot);
            ready = true;
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        });
    }

    public List<String> getAdLoadInfoList() {
        return loadInfo;
    }

    public boolean isReady() {
        return ready;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        ready = false;
        handler.post(() -> listener.onInterstitialFullShow());
        handler.post(() -> listener.onInterstitialFullClosed());
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        ready = false;
    }
}
