// Stand-in for the content SDK's draw-video feed fragment (IDPWidget.getFragment() of createDraw). It
// shows a placeholder "video" (a coloured panel with "视频 #n") and, while resumed, visible to the user
// and not hidden, plays one video after another on the main looper: onDPVideoPlay, then
// onDPVideoCompletion after VIDEO_LENGTH_MS. Losing any of those conditions reports onDPVideoPause and
// stops the clock; getting them back reports onDPVideoContinue for the rest of the same video.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class DPDrawFragment extends Fragment {

    /** Length of each placeholder video; tests may shorten it. */
    public static long VIDEO_LENGTH_MS = 15000;

    private static final int[] COLORS = {0xFF37474F, 0xFF4E342E, 0xFF1B5E20, 0xFF0D47A1, 0xFF4A148C};
    private static long nextGroupId = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::completeVideo;
    private DPWidgetDrawParams params;
    private TextView videoView;
    private boolean resumed;
    private boolean playing;
    private int videoNumber;
    private long groupId;
    private long remainingMs;
    private long playStartedAt;

    void setParams(DPWidgetDrawParams params) {
        this.params = params;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        videoView = new TextView(inflater.getContext());
        videoView.setGravity(Gravity.CENTER);
        videoView.setTextColor(Color.WHITE);
        videoView.setTextSize(24);
        showVideo();
        return videoView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        videoView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updatePlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updatePlayback();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updatePlayback();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updatePlayback();
    }

    private void updatePlayback() {
        boolean shouldPlay = resumed && getUserVisibleHint() && !isHidden() && params != null;
        if (shouldPlay == playing) {
            return;
        }
        playing = shouldPlay;
        if (playing) {
            if (remainingMs <= 0) {
                startNextVideo();
            } else {
                params.listener.onDPVideoContinue(event());
            }
            playStartedAt = SystemClock.uptimeMillis();
            handler.postDelayed(completion, remainingMs);
        } else {
            handler.removeCallbacks(completion);
            remainingMs -= SystemClock.uptimeMillis() - playStartedAt;
            params.listener.onDPVideoPause(event());
        }
    }

    private void startNextVideo() {
        videoNumber++;
        groupId = nextGroupId++;
        remainingMs = VIDEO_LENGTH_MS;
        showVideo();
        params.listener.onDPVideoPlay(event());
    }

    private void completeVideo() {
        params.listener.onDPVideoCompletion(event());
        startNextVideo();
        playStartedAt = SystemClock.uptimeMillis();
        handler.postDelayed(completion, remainingMs);
    }

    private void showVideo() {
        if (videoView != null && videoNumber > 0) {
            videoView.setText("视频 #" + videoNumber);
            videoView.setBackgroundColor(COLORS[(videoNumber - 1) % COLORS.length]);
        }
    }

    private Map<String, Object> event() {
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        return map;
    }
}
