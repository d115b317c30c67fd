// Stand-in for the GroMore ad SDK's GMRewardAd: a reward video that "loads" and "plays" without network.
// Load posts onRewardVideoAdLoad and onRewardVideoCached on the main looper (a load failure for an empty
// ad unit id); showRewardAd posts show, reward verify (name, amount and custom data from the slot),
// video complete and closed, in that order.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

public class GMRewardAd {

    private static final String TAG = "GMRewardAd";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private GMAdSlotRewardVideo adSlot;
    private GMRewardedAdListener listener;
    private boolean ready;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        this.adSlot = adSlot;
        Log.i(TAG, "loadAd " + adUnitId + " for user " + adSlot.getUserID());
        handler.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                callback.onRewardVideoLoadFail(new AdError(40001, "ad unit id is empty"));
                return;
            }
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * The stand-in offers no "play again", so this listener is never called.
     */
    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
    }

    public void showRewardAd(Activity activity) {
        ready = false;
        Map<String, Object> customData = new HashMap<>(adSlot.getCustomData());
        RewardItem item = new RewardItem(true, adSlot.getRewardAmount(), adSlot.getRewardName(), customData);
        handler.post(() -> listener.onRewardedAdShow());
        handler.post(() -> listener.onRewardVerify(item));
        handler.post(() -> listener.onVideoComplete());
        handler.post(() -> listener.onRewardedAdClosed());
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        ready = false;
    }
}
