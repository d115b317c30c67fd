/*
 * Holds process-wide state in static fields that every caller shares, and reset() puts each field
 * back to its starting value. Being static, the fields are not written when an instance is
 * serialized.
 */
package com.pelrovio.miaoshua.receiver;

import java.io.Serializable;

public class ActiveConfig implements Serializable {
  // 当前状态
  public static int state = -1;
  // 安装包名字
  public static String installPkg = "";
  // 应用名字
  public static String appName = "";
  // 点击的时间戳
  public static long clickTime = 0L;
  public static boolean isSupering = false;

  public static void reset() {
    state = -1;
    installPkg = "";
    appName = "";
    clickTime = 0L;
    isSupering = false;
  }
}
