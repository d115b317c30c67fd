/*
 * Full-screen overlay hosted by SpeechVoiceTiktokMallIntroduceActivity that plays a product video
 * through the activity's player and reveals product UI as playback advances. initViews binds the
 * views and click handlers. startPlayback, which needs adDetail set first, installs player
 * callbacks and a repeating tick that uses the playback position to move stage from 0 to 3, update
 * the countdown and show the skip button. Near the end of the video, or on skip, jumpToLanding
 * saves the current frame and opens one of three landing activities. Trolley and buy clicks go
 * through jumpToBuy, and showInitialViews resets visibility and stage.
 */
package com.meltara.speech.videomall;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.meltara.speech.anim.ViewAnimHelper;
import com.meltara.speech.appinfo.AppInfoRecorder;
import com.meltara.speech.listener.VideoPlayListener;
import com.meltara.speech.stat.EventReporter;
import com.meltara.speech.util.BitmapUtil;
import com.meltara.speech.util.BuyUrlHelper;
import com.meltara.speech.util.OnSingleClickListener;
import com.meltara.speech.util.RepeatTimer;
import com.meltara.speech.util.ToastUtil;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.req.BaseAppInfo;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.media.video.ExoVideoPlayer;
import com.meltara.speech.voicereadsdk.component.media.video.VideoPlayer;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceTiktokMallBottomPopupLandingActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceTiktokMallIntroduceActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceTiktokMallLandingActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceTiktokMallPopupLandingActivity;
import com.meltara.speech.voicereadsdk.ui.widget.AspectRatioFrameLayout;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceNotesLayout;

import java.io.File;
import java.math.BigDecimal;

public class VideoMallView extends FrameLayout {

    public SpeechVoiceTiktokMallIntroduceActivity activity;
    /**
     * Taken from the activity and cast to ExoVideoPlayer throughout, so any other VideoPlayer
     * would throw ClassCastException here.
     */
    public VideoPlayer player;
    /**
     * Shared with the activity. The tick in startPlayback and the skip click both cancel it, which
     * ends the progress updates.
     */
    public RepeatTimer progressTicker;
    /**
     * Must be assigned before startPlayback, jumpToLanding or any buy click, because each of them
     * dereferences it without a null check.
     */
    public SingleAdDetailResult adDetail;
    /**
     * Holds the most recent reveal animation. Each stage change replaces it, and
     * onAttachedToWindow cancels it.
     */
    public ValueAnimator animator;
    /**
     * Progress marker that only rises during playback: 1 after the promotion appears, 2 after the
     * buy button is recoloured, 3 after the introduction appears. It gates each reveal so it runs
     * once per playback.
     */
    public int stage = 0;

    public ImageView poster;
    public View countDownLayout;
    public View trolleyLayout;
    public View countDownDivider;
    public XlxVoiceNotesLayout notesLayout;
    public CheckBox muteCheckBox;
    public TextureView playerView;
    public TextView goodsName;
    public TextView goodsDesc;
    public TextView goodsName2;
    public Group featureGroup;
    public ImageView goodsLogo;
    public TextView goodsPromotion;
    public View promotionLayout;
    public View introduceLayout;
    public TextView goodsIntroduce;
    public View googleIntroduceBg;
    public TextView trolleyTip;
    public TextView trolleySubTip;
    public TextView buyText;
    public TextView countDownText;
    public TextView skipText;
    public View buyLayout;
    public View adIconAnim;
    public AspectRatioFrameLayout ratioFrame;
    public View introduceLayout3;
    public ImageView goodsLogo3;
    public TextView buyText3;
    public TextView goodsName3;
    public TextView goodsIntroduce3;

    public VideoMallView(@NonNull SpeechVoiceTiktokMallIntroduceActivity activity, @Nullable AttributeSet attrs) {
        this(activity, null, 0);
    }

    /**
     * Player and timer are read from the activity before inflation. The layout is inflated into
     * this view, and initViews must follow because it finds children of that inflated layout.
     */
    public VideoMallView(@NonNull SpeechVoiceTiktokMallIntroduceActivity activity, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(activity, attrs, defStyleAttr);
        this.activity = activity;
        this.player = activity.getVideoPlayer();
        this.progressTicker = this.activity.getRepeatTimer();
        LayoutInflater.from(activity).inflate(R.layout.xlx_voice_activity_video_mall, this, true);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initViews();
    }

    /**
     * Calls hideAllViews first so views shown by an earlier playback, such as the promotion and
     * introduction layouts, go back to invisible. Resetting stage to 0 lets the tick replay every
     * reveal.
     */
    public void showInitialViews() {
        poster.setVisibility(VISIBLE);
        hideAllViews();
        countDownLayout.setVisibility(VISIBLE);
        adIconAnim.setVisibility(VISIBLE);
        notesLayout.setVisibility(VISIBLE);
        muteCheckBox.setVisibility(VISIBLE);
        googleIntroduceBg.setVisibility(VISIBLE);
        trolleyLayout.setVisibility(VISIBLE);
        goodsName.setVisibility(VISIBLE);
        goodsDesc.setVisibility(VISIBLE);
        stage = 0;
    }

    /**
     * INVISIBLE keeps each view's layout space. The poster, buy layout and skip text are left as
     * they are.
     */
    public final void hideAllViews() {
        countDownLayout.setVisibility(INVISIBLE);
        adIconAnim.setVisibility(INVISIBLE);
        notesLayout.setVisibility(INVISIBLE);
        muteCheckBox.setVisibility(INVISIBLE);
        googleIntroduceBg.setVisibility(INVISIBLE);
        promotionLayout.setVisibility(INVISIBLE);
        introduceLayout.setVisibility(INVISIBLE);
        trolleyLayout.setVisibility(INVISIBLE);
        goodsName.setVisibility(INVISIBLE);
        goodsDesc.setVisibility(INVISIBLE);
        introduceLayout3.setVisibility(INVISIBLE);
    }

    public final void initViews() {
        poster = findViewById(R.id.xlx_voice_iv_poster);
        countDownLayout = findViewById(R.id.xlx_voice_layout_count_down);
        notesLayout = findViewById(R.id.xlx_voice_notes);
        playerView = findViewById(R.id.xlx_voice_player_view);
        ratioFrame = findViewById(R.id.xlx_voice_ratio_frame);
        muteCheckBox = findViewById(R.id.xlx_voice_cb_mute);
        muteCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onMuteChanged(buttonView, isChecked));
        goodsDesc = findViewById(R.id.xlx_voice_tv_goods_desc);
        goodsLogo = findViewById(R.id.xlx_voice_iv_goods_logo);
        goodsName = findViewById(R.id.xlx_voice_tv_goods_name);
        goodsName2 = findViewById(R.id.xlx_voice_tv_goods_name2);
        goodsPromotion = findViewById(R.id.xlx_voice_tv_goods_promotion);
        promotionLayout = findViewById(R.id.xlx_voice_layout_promotion);
        introduceLayout = findViewById(R.id.xlx_voice_layout_introduce);
        goodsIntroduce = findViewById(R.id.xlx_voice_tv_goods_introduce);
        featureGroup = findViewById(R.id.xlx_voice_gp_feature);
        googleIntroduceBg = findViewById(R.id.xlx_voice_iv_google_introduce_bg);
        trolleyLayout = findViewById(R.id.xlx_voice_layout_trolley);
        trolleyTip = findViewById(R.id.xlx_voice_tv_trolley_tip);
        trolleySubTip = findViewById(R.id.xlx_voice_tv_trolley_sub_tip);
        countDownText = findViewById(R.id.xlx_voice_tv_count_down);
        skipText = findViewById(R.id.xlx_voice_tv_skip);
        countDownDivider = findViewById(R.id.xlx_voice_count_down_divider);
        buyLayout = findViewById(R.id.xlx_voice_layout_buy);
        buyText = findViewById(R.id.xlx_voice_tv_buy);
        adIconAnim = findViewById(R.id.xlx_voice_iv_ad_icon_anim);

        // Skipping reports the event, stops the tick so it cannot also jump at the video's end,
        // then opens the landing page.
        skipText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                EventReporter.report("video_skip_click");
                // As at the video's end, the ticker stops so it does not open the landing page again.
                progressTicker.cancel();
                jumpToLanding();
            }
        });
        trolleyLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                jumpToBuy(VideoMallView.this);
            }
        });
        buyLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                jumpToBuy(VideoMallView.this);
            }
        });
        introduceLayout3 = findViewById(R.id.xlx_voice_layout_introduce3);
        goodsLogo3 = findViewById(R.id.xlx_voice_iv_goods_logo3);
        goodsName3 = findViewById(R.id.xlx_voice_tv_goods_name3);
        goodsIntroduce3 = findViewById(R.id.xlx_voice_tv_goods_introduce3);
        buyText3 = findViewById(R.id.xlx_voice_tv_buy3);
        // Closing the third introduction layout removes it with GONE and shows the name and
        // description it had replaced.
        findViewById(R.id.xlx_voice_iv_close3).setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                introduceLayout3.setVisibility(View.GONE);
                goodsName.setVisibility(VISIBLE);
                goodsDesc.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * startNotes is posted so it runs after the notes layout is attached and laid out. Any
     * animator left from an earlier attach is cancelled and dropped.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        notesLayout.post(notesLayout::startNotes);
        ViewAnimHelper.playLoop(adIconAnim, 5000L);
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * The countdown starts visible while skip and its divider stay hidden until the tick decides
     * otherwise.
     */
    public void startPlayback() {
        // 显示内容
        countDownText.setVisibility(View.VISIBLE);
        countDownDivider.setVisibility(View.GONE);
        skipText.setVisibility(View.GONE);

        // The box is checked when m0() returns 0. A change of checked state fires onMuteChanged,
        // which passes the matching value to L0.
        muteCheckBox.setChecked(((ExoVideoPlayer) player).exoPlayer.m0() == 0.0F);
        ((ExoVideoPlayer) player).exoPlayer.F0(1);
        // Compared in the tick with backTcDec, which is in seconds.
        BigDecimal jumpShowTime = new BigDecimal(adDetail.advertGoods.getVideoJumpShowTime());
        ((ExoVideoPlayer) player).setPlayListener(new VideoPlayListener() {

            @Override
            public void onLoadResult(int playErrCode) {
                // A non-zero code counts as a load failure. If skip is not yet showing, it becomes
                // a close button whose listener replaces the landing jump and finishes the
                // activity. If skip is already visible, it keeps its landing jump.
                if (playErrCode != 0) {
                    // 视频加载失败时提示，并将倒计时换成关闭按钮
                    ToastUtil.show("视频加载失败", false);
                    countDownLayout.setVisibility(VISIBLE);
                    if (skipText.getVisibility()!= VISIBLE){
                        skipText.setVisibility(VISIBLE);
                        countDownText.setVisibility(GONE);
                        skipText.setText("关闭");
                        skipText.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                activity.finish();
                            }
                        });
                    }
                }
            }

            @Override
            public void onRenderedFirstFrame() {
                // The poster covers the player view until the first video frame is drawn.
                poster.setVisibility(View.GONE);
            }
        });

        // 按播放进度依次展示促销、购买按钮和商品介绍，并更新倒计时
        progressTicker.start(new Runnable() {
            @Override
            public void run() {
                // Runs on every tick and skips work while k0() is not positive, so no timing is
                // computed before the total is known.
                if (((ExoVideoPlayer) player).exoPlayer.k0() <= 0L) {
                    return;
                }
                // An integer divided by 1000 at scale 3 is always exact, so the two rounding modes
                // never take effect. For example, 15000 gives 15.000.
                BigDecimal totalTcDec = new BigDecimal(((ExoVideoPlayer) player).exoPlayer.k0()).divide(BigDecimal.valueOf(1000L), 3, BigDecimal.ROUND_HALF_DOWN);
                BigDecimal currentTcDec = new BigDecimal(((ExoVideoPlayer) player).exoPlayer.getCurrentPosition()).divide(new BigDecimal(1000), 3, BigDecimal.ROUND_HALF_UP);
                // Adds the activity's playedTime to the position. For example, a position of 4200
                // with a playedTime of 3000 gives 7.200.
                BigDecimal backTcDec = new BigDecimal(((ExoVideoPlayer) player).exoPlayer.getCurrentPosition()).add(BigDecimal.valueOf(activity.playedTime)).divide(new BigDecimal(1000), 3, BigDecimal.ROUND_HALF_UP);
                // The thresholds are tested from highest to lowest. If the first tick already
                // lands past 9 seconds, for instance after seeking, stage jumps from 0 straight to
                // 3 and the stage 1 and 2 reveals never run.
                if (currentTcDec.compareTo(BigDecimal.valueOf(9)) > 0 && stage < 3) {
                    // Type 1 swaps the name and description for the feature group and animates
                    // values from minus the introduction width through 80, -60 and 40 to 0 over
                    // 1200 ms.
                    if (adDetail.advertGoods.getBuyBtnAnimatorType() == 1) {
                        stage = 3;
                        goodsName.setVisibility(View.GONE);
                        goodsDesc.setVisibility(View.GONE);
                        featureGroup.setVisibility(View.VISIBLE);
                        introduceLayout.setBackgroundResource(R.drawable.xlx_voice_bg_black_a15_r8);
                        animator = ValueAnimator.ofFloat(-introduceLayout.getWidth(), 80, -60, 40, 0);
                        animator.setDuration(1200);
                        animator.setInterpolator(new DecelerateInterpolator(0.5f));
                        animator.addUpdateListener(new BounceIntroduceUpdateListener(VideoMallView.this));
                        animator.start();
                    } else {
                        // Any other type reveals the third introduction layout with a 0-to-1
                        // animation over 800 ms.
                        stage = 3;
                        introduceLayout3.setVisibility(View.VISIBLE);
                        animator = ValueAnimator.ofFloat(0, 1);
                        animator.setDuration(800);
                        animator.addUpdateListener(new Introduce3UpdateListener(VideoMallView.this));
                        animator.addListener(new Introduce3AnimatorListener(VideoMallView.this));
                        animator.start();
                    }
                } else if (currentTcDec.compareTo(BigDecimal.valueOf(6)) > 0 && stage < 2) {
                    // Between 6 and 9 seconds only the buy button background changes.
                    stage = 2;
                    buyLayout.setBackgroundResource(R.drawable.xlx_voice_bg_ff3360_a30_r5);
                } else if (currentTcDec.compareTo(BigDecimal.valueOf(5)) > 0 && stage < 1) {
                    // Past 5 seconds the promotion and introduction layouts appear, the trolley
                    // and feature group are removed, and an animator runs from -300 to 0 over 500
                    // ms.
                    stage = 1;
                    buyLayout.setBackgroundResource(R.drawable.xlx_voice_bg_black_a30_r5);
                    promotionLayout.setVisibility(View.VISIBLE);
                    introduceLayout.setVisibility(View.VISIBLE);
                    featureGroup.setVisibility(View.GONE);
                    trolleyLayout.setVisibility(View.GONE);
                    introduceLayout.setBackground(null);
                    animator = ValueAnimator.ofFloat(-300, 0);
                    animator.setDuration(500);
                    animator.addUpdateListener(new SlideIntroduceUpdateListener(VideoMallView.this));
                    animator.start();
                }

                // Treats less than 0.2 s left as the end. For example, with a total of 15.000 and
                // a position of 14.850, 0.150 remains. Each branch returns, so the countdown below
                // is not updated afterwards.
                if (totalTcDec.subtract(currentTcDec).compareTo(BigDecimal.valueOf(0.2)) < 0) {
                    // 视频即将播放结束
                    if (adDetail.advertGoods.getPlayType() == 1) {
                        // With play type 1 the tick stops and skip is left as the only way
                        // forward, with the countdown hidden.
                        progressTicker.cancel();
                        skipText.setVisibility(View.VISIBLE);
                        countDownText.setVisibility(View.GONE);
                        countDownDivider.setVisibility(View.GONE);
                        return;
                    }
                    ((ExoVideoPlayer) player).pause();
                    // Any other play type pauses the video, stops the tick and opens the landing
                    // page automatically.
                    progressTicker.cancel();
                    jumpToLanding();
                    return;
                }

                // Skip appears once the cumulative time, including playedTime, reaches the
                // configured show time. It is never hidden again by the tick.
                if (backTcDec.compareTo(jumpShowTime) >= 0) {
                    skipText.setVisibility(View.VISIBLE);
                    countDownDivider.setVisibility(View.VISIBLE);
                }

                // Remaining seconds are the total minus cumulative time plus 1, truncated by
                // intValue. For example, 15.000 − 7.200 + 1 = 8.8, which gives "8s". Because
                // playedTime is included, the countdown can reach zero before the video ends.
                int backTcInt = totalTcDec.subtract(backTcDec).add(BigDecimal.valueOf(1)).intValue();
                // At zero or below, the countdown and its divider are removed instead of showing a
                // non-positive number.
                if (backTcInt <= 0) {
                    countDownDivider.setVisibility(View.GONE);
                    countDownText.setVisibility(View.GONE);
                } else {
                    countDownText.setText(backTcInt + "s");
                }

            }
        });
    }

    /**
     * The video is paused only when landingPlayVideo is 0. Otherwise it keeps playing behind the
     * landing page.
     */
    public final void jumpToLanding() {
        hideAllViews();
        if (adDetail.advertGoods.getLandingPlayVideo() == 0) {
            ((ExoVideoPlayer) player).pause();
        }
        // The snapshot file name joins the log id and the current position, so each capture point
        // gets its own file in the cache directory.
        File file = new File(activity.getCacheDir(), adDetail.logId + "-" + ((ExoVideoPlayer) player).exoPlayer.getCurrentPosition() + ".jpg");
        Bitmap bitmap = playerView.getBitmap();
        // pageType 1 opens the full landing page, 3 opens the bottom popup, and any other value
        // opens the popup. All three pass the same extras and request code 976 to the activity.
        if (adDetail.advertGoods.getPageType() == 1) {
            String backgroundFile = BitmapUtil.saveToFile(bitmap, file);
            Intent intent = new Intent(activity, SpeechVoiceTiktokMallLandingActivity.class);
            intent.putExtra("data", adDetail);
            intent.putExtra("EXTRA_BACKGROUND_FILE", backgroundFile);
            intent.putExtra("EXTRA_FROM_REPLAY", activity.fromReplay);
            activity.startActivityForResult(intent, 976);
        } else if (adDetail.advertGoods.getPageType() == 3) {
            String backgroundFile = BitmapUtil.saveToFile(bitmap, file);
            Intent intent = new Intent(activity, SpeechVoiceTiktokMallBottomPopupLandingActivity.class);
            intent.putExtra("data", adDetail);
            intent.putExtra("EXTRA_BACKGROUND_FILE", backgroundFile);
            intent.putExtra("EXTRA_FROM_REPLAY", activity.fromReplay);
            activity.startActivityForResult(intent, 976);
        } else {
            String backgroundFile = BitmapUtil.saveToFile(bitmap, file);
            Intent intent = new Intent(activity, SpeechVoiceTiktokMallPopupLandingActivity.class);
            intent.putExtra("data", adDetail);
            intent.putExtra("EXTRA_BACKGROUND_FILE", backgroundFile);
            intent.putExtra("EXTRA_FROM_REPLAY", activity.fromReplay);
            activity.startActivityForResult(intent, 976);
        }
        // Replaces the default activity transition with a fade.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Static, and takes the view explicitly. It records the ad's ids with page "3", reports the
     * click, then opens the buy URL with the goods' URL type, package names and uninstall tip.
     */
    public static void jumpToBuy(VideoMallView videoMallView) {
        BaseAppInfo appInfo = new BaseAppInfo();
        appInfo.setAdId(videoMallView.adDetail.adId);
        appInfo.setLogId(videoMallView.adDetail.logId);
        appInfo.setTagId(videoMallView.adDetail.tagId);
        appInfo.setFromPage("3");
        AppInfoRecorder.record(appInfo);
        EventReporter.report("shopping_click");
        BuyUrlHelper.openBuyUrl(videoMallView.activity, videoMallView.adDetail.logId,
                videoMallView.adDetail.advertGoods.getBuyUrlType(),
                videoMallView.adDetail.advertGoods.getBuyUrl(),
                videoMallView.adDetail.advertGoods.getPackageNames(),
                videoMallView.adDetail.advertGoods.getUnInstallTips());
    }

    /**
     * Passes 0f to L0 when checked and 1f otherwise, the reverse of how startPlayback reads m0()
     * to set the box.
     */
    private void onMuteChanged(CompoundButton buttonView, boolean isChecked) {
        ((ExoVideoPlayer) player).exoPlayer.L0(isChecked ? 0f : 1f);
    }
}
