package com.pelrovio.miaoshua.model.event;

/**
 * Posted when the content SDK has finished initialising; a null result counts as a failure.
 */
public class DpInitEvent {
  public final boolean isSuccess;

  public DpInitEvent(Boolean success) {
    this.isSuccess = success != null && success;
  }
}
