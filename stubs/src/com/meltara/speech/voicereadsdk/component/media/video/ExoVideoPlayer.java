// Stand-in for the voice-ad SDK's ExoPlayer-backed video player: exoPlayer is the media player;
// starting playback reports the load result and the first frame to the play listener.
package com.meltara.speech.voicereadsdk.component.media.video;

import com.meltara.speech.listener.VideoPlayListener;

public class ExoVideoPlayer extends VideoPlayer {
    public final ClockPlayer exoPlayer;
    private VideoPlayListener playListener;

    public ExoVideoPlayer(long durationMs) {
        exoPlayer = new ClockPlayer(durationMs);
    }

    public void setPlayListener(VideoPlayListener playListener) {
        this.playListener = playListener;
    }

    public void start() {
        boolean loaded = exoPlayer.k0() > 0;
        if (playListener != null) {
            playListener.onLoadResult(loaded ? 0 : 1);
        }
        if (!loaded) {
            return;
        }
        exoPlayer.play();
        if (playListener != null) {
            playListener.onRenderedFirstFrame();
        }
    }

    public void pause() {
        exoPlayer.pause();
    }
}
