// Stand-in for the media player the voice-ad SDK's ExoVideoPlayer holds in its exoPlayer field
// (obfuscated member names kept as called: m0 volume, L0 set volume, F0 repeat mode, k0 duration).
// No decoding: the position advances with the clock while playing; with repeat mode 1 it wraps at
// the end, otherwise it stops there.
package com.meltara.speech.voicereadsdk.component.media.video;

import android.os.SystemClock;

public class ClockPlayer {
    private final long durationMs;
    private float volume = 1f;
    private int repeatMode;
    private long positionMs;
    private long startedAt = -1;

    public ClockPlayer(long durationMs) {
        this.durationMs = durationMs;
    }

    public float m0() {
        return volume;
    }

    public void L0(float volume) {
        this.volume = volume;
    }

    public void F0(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public long k0() {
        return durationMs;
    }

    public long getCurrentPosition() {
        if (startedAt < 0) {
            return positionMs;
        }
        long position = positionMs + SystemClock.uptimeMillis() - startedAt;
        return repeatMode == 1 ? position % durationMs : Math.min(position, durationMs);
    }

    public void play() {
        if (startedAt < 0) {
            startedAt = SystemClock.uptimeMillis();
        }
    }

    public void pause() {
        positionMs = getCurrentPosition();
        startedAt = -1;
    }
}
