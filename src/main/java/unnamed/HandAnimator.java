package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Shows and plays the pointing-hand animation, and hides it again.
 */
public class HandAnimator {

    public static void start(LottieAnimationView hand) {
        hand.setVisibility(View.VISIBLE);
        hand.v();
    }

    public static void stop(LottieAnimationView hand) {
        hand.clearAnimation();
        hand.setVisibility(View.GONE);
    }
}
