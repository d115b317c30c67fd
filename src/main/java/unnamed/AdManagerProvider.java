package unnamed;

import android.app.Activity;

import com.pelrovio.miaoshua.sdk.ads.manager.GmAdRewardManager;

/**
 * Hands each screen its own reward-ad manager; the screen destroys it when it goes away.
 */
public final class AdManagerProvider {

    public static final AdManagerProvider INSTANCE = new AdManagerProvider();

    private AdManagerProvider() {
    }

    public GmAdRewardManager get(Activity activity) {
        return new GmAdRewardManager(activity);
    }
}
