// Stand-in for the GroMore ad SDK's TToast: shows a real short Toast; reset() cancels the last one.
package com.bytedance.msdk.api;

import android.content.Context;
import android.widget.Toast;

public class TToast {

    private static Toast lastToast;

    public static void show(Context context, String msg) {
        lastToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        lastToast.show();
    }

    public static void reset() {
        if (lastToast != null) {
            lastToast.cancel();
            lastToast = null;
        }
    }
}
