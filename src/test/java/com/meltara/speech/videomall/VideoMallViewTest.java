/*
 * These Robolectric tests start the goods video activity with an ad built in code, then run the
 * main looper in 50 ms steps until the page's player reaches chosen positions. At each position
 * they check the view's stage, which overlays are visible, the countdown, and whether the landing
 * activity was started. The arguments vary the button animator type, the play type, the time
 * already played and landingPlayVideo.
 */
package com.meltara.speech.videomall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.meltara.speech.voicereadsdk.bean.resp.AdvertGoods;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.media.video.ExoVideoPlayer;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceTiktokMallIntroduceActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceTiktokMallLandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The goods video page's overlays follow the playback position of the page's player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoMallViewTest {

    private SpeechVoiceTiktokMallIntroduceActivity activity;

    /**
     * landingPlayVideo defaults to 0 here.
     */
    private VideoMallView open(int animatorType, int playType, long playedTime) {
        return open(animatorType, playType, playedTime, 0);
    }

    private VideoMallView open(int animatorType, int playType, long playedTime, int landingPlayVideo) {
        AdvertGoods goods = new AdvertGoods();
        // The tests expect skip to appear once 8 s have been played in all, counting earlier play.
        goods.videoJumpShowTime = 8;
        goods.buyBtnAnimatorType = animatorType;
        goods.playType = playType;
        goods.pageType = 1;
        goods.landingPlayVideo = landingPlayVideo;
        SingleAdDetailResult ad = new SingleAdDetailResult();
        ad.logId = "log1";
        ad.advertGoods = goods;
        // The earlier play time goes in as an extra and counts toward the skip time and the
        // countdown.
        Intent intent = new Intent().putExtra("data", ad).putExtra("EXTRA_PLAYED_TIME", playedTime);
        activity = Robolectric.buildActivity(SpeechVoiceTiktokMallIntroduceActivity.class, intent).setup().get();
        // The page's view is expected as the first child of the content frame.
        return (VideoMallView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static long position(VideoMallView view) {
        return ((ExoVideoPlayer) view.player).exoPlayer.getCurrentPosition();
    }

    /** Runs the clock until the player has reached the given position (ms). */
    private static void playTo(VideoMallView view, long positionMs) {
        // The position moves only as the looper is idled, so each turn runs 50 ms of clock until
        // the target is reached.
        while (position(view) < positionMs) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static int countDown(VideoMallView view) {
        // Drops the "s" suffix, so "11s" gives 11.
        return Integer.parseInt(view.countDownText.getText().toString().replace("s", ""));
    }

    @Test
    public void stagesAdvanceWithPositionAndTheEndOpensTheLandingPage() {
        VideoMallView view = open(0, 0, 0);
        // At 2.5 s with no earlier play, the 8 s skip time is not reached, so skip stays hidden.
        playTo(view, 2500);
        assertEquals(View.GONE, view.skipText.getVisibility());
        playTo(view, 4300);
        // Before 5 s the first stage shows the trolley and keeps the promotion hidden.
        assertEquals(0, view.stage);
        assertEquals(View.VISIBLE, view.trolleyLayout.getVisibility());
        assertEquals(View.INVISIBLE, view.promotionLayout.getVisibility());
        // 15 s video at 4.x s: 11 whole seconds left (12 at the very start of the second).
        assertTrue(countDown(view) >= 11 && countDown(view) <= 12);

        playTo(view, 5500);
        // By 5.5 s stage 1 replaces the trolley with the promotion and introduction.
        assertEquals(1, view.stage);
        assertEquals(View.VISIBLE, view.promotionLayout.getVisibility());
        assertEquals(View.VISIBLE, view.introduceLayout.getVisibility());
        assertEquals(View.GONE, view.trolleyLayout.getVisibility());

        playTo(view, 6500);
        assertEquals(2, view.stage);
        playTo(view, 8300);
        // At 8.3 s the 8 s skip time has passed.
        assertEquals(View.VISIBLE, view.skipText.getVisibility());

        playTo(view, 9500);
        assertEquals(3, view.stage);
        assertEquals(View.VISIBLE, view.introduceLayout3.getVisibility());
        playTo(view, 10500);
        // By 10.5 s the goods name has been hidden in stage 3.
        assertEquals(View.GONE, view.goodsName.getVisibility());

        playTo(view, 14000);
        // An extra 1.5 s runs the 15 s video to its end, which starts the landing page for a
        // result with request code 976 and hides the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        ShadowActivity.IntentForResult landing = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SpeechVoiceTiktokMallLandingActivity.class.getName(), landing.intent.getComponent().getClassName());
        assertEquals(976, landing.requestCode);
        assertEquals(View.INVISIBLE, view.countDownLayout.getVisibility());
    }

    @Test
    public void earlierPlayCountsTowardsSkipAndPlayTypeOneEndsOnSkip() {
        VideoMallView view = open(1, 1, 6000);
        // 6 s already played: skip shows from 2 s of this play (8 s in all); the countdown counts it.
        playTo(view, 2300);
        assertEquals(View.VISIBLE, view.skipText.getVisibility());
        assertTrue(countDown(view) >= 7 && countDown(view) <= 8);

        // A click on the mute box is followed by a check that the player reads zero.
        view.muteCheckBox.performClick();
        assertEquals(0f, ((ExoVideoPlayer) view.player).exoPlayer.m0(), 0f);

        playTo(view, 9500);
        assertEquals(3, view.stage);
        assertEquals(View.GONE, view.goodsName.getVisibility());
        assertEquals(View.VISIBLE, view.featureGroup.getVisibility());

        playTo(view, 14000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // With play type 1 the end leaves skip showing, hides the countdown text, and starts
        // nothing.
        assertEquals(View.VISIBLE, view.skipText.getVisibility());
        assertEquals(View.GONE, view.countDownText.getVisibility());
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void skipOpensTheLandingPageOnceWhileTheVideoPlaysOnBehindIt() {
        // landingPlayVideo is 1 here, and 6 s of earlier play makes skip available at 2.3 s.
        VideoMallView view = open(0, 0, 6000, 1);
        playTo(view, 2300);
        view.skipText.performClick();
        // Reading the started activity also takes it off the queue, so the later null check sees
        // only starts made after the skip.
        assertEquals(976, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // This loop ends only if the player keeps advancing after the landing page opens.
        playTo(view, 14000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Reaching the end after a skip starts no second landing page.
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }
}
