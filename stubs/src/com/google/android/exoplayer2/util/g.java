// Stand-in for ExoPlayer's Util (obfuscated `g`): `a` is the device's API level.
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class g {

    public static final int a = Build.VERSION.SDK_INT;

    private g() {
    }
}
