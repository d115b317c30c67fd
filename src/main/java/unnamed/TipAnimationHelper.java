package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Shows and plays the three "take your red packet" hints on the home tab, and hides them.
 */
public class TipAnimationHelper {

    public static void startTips(LottieAnimationView leftRed, LottieAnimationView hand, LottieAnimationView takeTips) {
        for (LottieAnimationView view : new LottieAnimationView[]{leftRed, hand, takeTips}) {
            view.setVisibility(View.VISIBLE);
            view.v();
        }
    }

    public static void stopTips(LottieAnimationView leftRed, LottieAnimationView hand, LottieAnimationView takeTips) {
        for (LottieAnimationView view : new LottieAnimationView[]{leftRed, hand, takeTips}) {
            view.clearAnimation();
            view.setVisibility(View.GONE);
        }
    }
}
