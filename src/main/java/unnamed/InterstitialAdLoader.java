/*
 * Holds at most one interstitial at a time, loads it with the activity and callback given at
 * construction, and keeps the last ad unit id and a show count for its log lines.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

/**
 * Loads a full-screen interstitial for the main screen. Each loadAd replaces (and destroys) the
 * previous ad; the screen shows it and then calls onAdShown.
 */
public class InterstitialAdLoader {

    private static final String TAG = "InterstitialAdLoader";
    private final Activity activity;
    private final GMInterstitialFullAdLoadCallback loadCallback;
    private GMInterstitialFullAd interstitialAd;
    private String adUnitId;
    /**
     * Counts shows across every ad unit this loader has loaded, not per unit.
     */
    private int shownCount;

    public InterstitialAdLoader(Activity activity, GMInterstitialFullAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    public GMInterstitialFullAd getInterstitialAd() {
        // Null before the first loadAd and after destroy.
        return interstitialAd;
    }

    public void loadAd(String adUnitId) {
        // Destroying first frees the old ad before the field is overwritten; the same load
        // callback is reused for every load.
        destroy();
        this.adUnitId = adUnitId;
        interstitialAd = new GMInterstitialFullAd(activity, adUnitId);
        interstitialAd.loadAd(new GMAdSlotInterstitialFull.Builder()
                .setOrientation(1)
                .build(), loadCallback);
    }

    public void onAdShown() {
        shownCount++;
        Log.d(TAG, "shown " + adUnitId + ", " + shownCount + " shown by this loader");
    }

    public void logLoadInfo() {
        if (interstitialAd != null) {
            Log.d(TAG, "ad load infos: " + interstitialAd.getAdLoadInfoList());
        }
    }

    public void logAdnInfo() {
        // Reports not ready when there is no ad.
        Log.d(TAG, "ad unit " + adUnitId + " ready=" + (interstitialAd != null && interstitialAd.isReady()));
    }

    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            // Clearing the field lets a repeated destroy, or a loadAd after it, skip the old ad.
            interstitialAd = null;
        }
    }
}
