package com.pelrovio.miaoshua.model.event;

/**
 * Asks the home feed to resume (isPlay true) or pause (false) playback.
 */
public class HomeVideoEvent {
  public final boolean isPlay;

  public HomeVideoEvent(boolean isPlay) {
    this.isPlay = isPlay;
  }
}
