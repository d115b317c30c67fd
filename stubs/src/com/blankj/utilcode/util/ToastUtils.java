// Stand-in for the utilcode library's ToastUtils: shows a real short Toast on the main thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /** Shows a short toast. */
    public static void s(CharSequence text) {
        show(text);
    }

    /** Shows a short toast. */
    public static void r(String text) {
        show(text);
    }

    public static void showShort(String text) {
        show(text);
    }

    private static void show(CharSequence text) {
        final CharSequence shown = text == null ? "null" : text;
        Runnable task = () -> Toast.makeText(com.blankj.utilcode.util.r.a(), shown, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
