// Stand-in for the voice-ad SDK's toast helper: shows a short (or, with isLong, long) toast with
// the context the SDK was started with.
package com.meltara.speech.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void show(String message, boolean isLong) {
        Toast.makeText(appContext, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
