// Stand-in for the moku app-trial SDK's entry point: opens the trial page for a user. The real
// SDK lists apps to download and try; its server then tells the app's backend the trial is done.
package com.fendasz.moku.planet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class MokuTrial {
    static final String EXTRA_USER_ID = "moku_user_id";

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, MokuTrialActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
