// Stand-in for the voice-ad SDK's video play listener: told the load result (0 = loaded, else an
// error code) and when the first frame is shown.
package com.meltara.speech.listener;

public interface VideoPlayListener {
    void onLoadResult(int playErrCode);

    void onRenderedFirstFrame();
}
