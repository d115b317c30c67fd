/*
 * Wraps one string code, fixed at construction; LoginActivity receives it and passes the code to
 * its view model's login.
 */
package com.pelrovio.miaoshua.model.event;

public class WxCodeEvent {
  private String code;

  public WxCodeEvent(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }
}
