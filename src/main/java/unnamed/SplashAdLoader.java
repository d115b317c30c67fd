/*
 * Each loadAd call builds a new splash ad for the given unit, replacing and destroying any earlier
 * one. It attaches the screen's listener and loads the ad with the screen's load callback.
 * getSplashAd, printInfo and destroy all act on the most recent ad.
 */
package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/**
 * Loads one splash ad per loadAd call for the splash screen, sized to the screen (or to the part above
 * the bottom logo area when not full screen), and reports through the screen's callback and listener.
 */
public class SplashAdLoader {

    private static final String TAG = "SplashAdLoader";
    private final Activity activity;
    private final boolean fullScreen;
    private final GMSplashAdLoadCallback loadCallback;
    private final GMSplashAdListener adListener;
    private GMSplashAd splashAd;

    public SplashAdLoader(Activity activity, boolean fullScreen, GMSplashAdLoadCallback loadCallback, GMSplashAdListener adListener) {
        this.activity = activity;
        this.fullScreen = fullScreen;
        this.loadCallback = loadCallback;
        this.adListener = adListener;
    }

    public GMSplashAd getSplashAd() {
        return splashAd;
    }

    public void loadAd(String adUnitId) {
        // Only one ad is kept alive; the previous one is destroyed before it is replaced.
        if (splashAd != null) {
            splashAd.destroy();
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Multiplying before dividing keeps integer precision: a 2000 px tall screen gives 1600 px
        // when not full screen.
        int height = fullScreen ? metrics.heightPixels : metrics.heightPixels * 4 / 5;
        splashAd = new GMSplashAd(activity, adUnitId);
        // The listener is set before loading so no show events are missed.
        splashAd.setAdSplashListener(adListener);
        // The load result goes to loadCallback, and the request gives up after a 4000 ms timeout.
        splashAd.loadAd(new GMAdSlotSplash.Builder()
                .setImageAdSize(metrics.widthPixels, height)
                .setTimeOut(4000)
                .build(), loadCallback);
    }

    /**
     * Does nothing before the first loadAd call.
     */
    public void printInfo() {
        if (splashAd != null) {
            Log.d(TAG, "ad load infos: " + splashAd.getAdLoadInfoList());
        }
    }

    public void destroy() {
        if (splashAd != null) {
            splashAd.destroy();
        }
    }
}
