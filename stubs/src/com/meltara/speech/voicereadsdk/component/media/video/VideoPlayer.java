// Stand-in for the voice-ad SDK's video player base type (the SDK's players, e.g. ExoVideoPlayer,
// extend it).
package com.meltara.speech.voicereadsdk.component.media.video;

public abstract class VideoPlayer {
}
