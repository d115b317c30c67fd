// Stand-in for the GroMore ad SDK's GMSplashAd: a splash ad that "loads" without network (success posted
// on the main looper; failure for an empty ad unit id). showAd puts a plain placeholder view into the
// container, reports onAdShow, and after SHOW_MILLIS removes it and reports onAdDismiss.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.ArrayList;
import java.util.List;

public class GMSplashAd {

    /** How long the placeholder stays on screen; tests may shorten it. */
    public static long SHOW_MILLIS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String adUnitId;
    private final List<String> loadInfo = new ArrayList<>();
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash adSlot, GMSplashAdLoadCallback callback) {
        handler.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                loadInfo.add(adUnitId + ": failed (empty ad unit id)");
                callback.onSplashAdLoadFail(new AdError(40001, "ad unit id is empty"));
                return;
            }
            loadInfo.add(adUnitId + ": loaded " + adSlot);
            callback.onSplashAdLoadSuccess();
        });
    }

    public List<String> getAdLoadInfoList() {
        return loadInfo;
    }

    public void showAd(ViewGroup container) {
        TextView placeholder = new TextView(activity);
        placeholder.setText("开屏广告");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.DKGRAY);
        placeholder.setGravity(Gravity.CENTER);
        container.addView(placeholder, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
        handler.postDelayed(() -> {
            container.removeView(placeholder);
            listener.onAdDismiss();
        }, SHOW_MILLIS);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
