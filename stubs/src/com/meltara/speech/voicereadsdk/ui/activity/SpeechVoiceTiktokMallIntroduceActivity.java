// Stand-in for the voice-ad SDK's goods-video page: owns the video player and repeat timer, shows
// the ad from the "data" extra (SingleAdDetailResult) in a VideoMallView and plays it. playedTime
// is the play time (ms) carried over from an earlier showing; fromReplay marks a replay. When a
// landing page (request 976) closes, this page closes too.
package com.meltara.speech.voicereadsdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.meltara.speech.util.RepeatTimer;
import com.meltara.speech.util.ToastUtil;
import com.meltara.speech.videomall.VideoMallView;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.media.video.ExoVideoPlayer;
import com.meltara.speech.voicereadsdk.component.media.video.VideoPlayer;

public class SpeechVoiceTiktokMallIntroduceActivity extends Activity {
    private static final long VIDEO_LENGTH_MS = 15000L;
    private static final long TICK_MS = 100L;

    public long playedTime;
    public boolean fromReplay;

    private ExoVideoPlayer videoPlayer;
    private RepeatTimer repeatTimer;

    public VideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public RepeatTimer getRepeatTimer() {
        return repeatTimer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtil.init(this);
        playedTime = getIntent().getLongExtra("EXTRA_PLAYED_TIME", 0L);
        fromReplay = getIntent().getBooleanExtra("EXTRA_FROM_REPLAY", false);
        videoPlayer = new ExoVideoPlayer(VIDEO_LENGTH_MS);
        repeatTimer = new RepeatTimer(TICK_MS);

        VideoMallView mallView = new VideoMallView(this, null);
        mallView.adDetail = (SingleAdDetailResult) getIntent().getSerializableExtra("data");
        setContentView(mallView);
        mallView.showInitialViews();
        mallView.startPlayback();
        videoPlayer.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 976) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        repeatTimer.cancel();
        videoPlayer.pause();
        super.onDestroy();
    }
}
