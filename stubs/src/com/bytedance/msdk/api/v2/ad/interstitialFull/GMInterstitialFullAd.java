// Stand-in for the GroMore ad SDK's GMInterstitialFullAd: a full-screen interstitial that "loads" without
// network (load and cached posted on the main looper; failure for an empty ad unit id); showAd lays a
// plain placeholder over the activity's content, reports onInterstitialFullShow, and after SHOW_MILLIS
// removes it and reports onInterstitialFullClosed.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.os.Handler;
import android.graphics.Color;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import java.util.ArrayList;
import java.util.List;

public class GMInterstitialFullAd {

    /** How long the placeholder stays on screen; tests may shorten it. */
    public static long SHOW_MILLIS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final List<String> loadInfo = new ArrayList<>();
    private GMInterstitialFullAdListener listener;
    private boolean ready;
    private TextView placeholder;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Unlike the real SDK, nothing is fetched over the network: the only failure is an empty ad
     * unit id, and success reports load and then cached on a later main-looper turn.
     */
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

    /**
     * Instead of a real ad, a dark text view covers the content view; it reports no clicks and
     * closes by itself after SHOW_MILLIS.
     */
    public void showAd(Activity activity) {
        ready = false;
        placeholder = new TextView(activity);
        placeholder.setText("插屏广告");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.DKGRAY);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setClickable(true);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(placeholder, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handler.post(() -> listener.onInterstitialFullShow());
        handler.postDelayed(() -> {
            removePlaceholder();
            listener.onInterstitialFullClosed();
        }, SHOW_MILLIS);
    }

    private void removePlaceholder() {
        if (placeholder != null && placeholder.getParent() != null) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
        placeholder = null;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        removePlaceholder();
        ready = false;
    }
}
