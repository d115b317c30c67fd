// Stand-in for the voice-ad SDK's buy-link opener: a deep link (buyUrlType 1) opens only when one
// of the shop apps is installed, otherwise the un-install tip shows; a web link (other types)
// opens in the browser.
package com.meltara.speech.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import java.util.List;

public final class BuyUrlHelper {

    public static void openBuyUrl(Activity activity, String logId, int buyUrlType, String buyUrl,
                                  List<String> packageNames, String unInstallTips) {
        Log.i("BuyUrlHelper", "open " + buyUrl + " for " + logId);
        if (buyUrlType == 1 && !anyInstalled(activity, packageNames)) {
            ToastUtil.show(unInstallTips, false);
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(buyUrl)));
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(unInstallTips, false);
        }
    }

    private static boolean anyInstalled(Activity activity, List<String> packageNames) {
        if (packageNames == null) {
            return false;
        }
        for (String name : packageNames) {
            try {
                activity.getPackageManager().getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }
}
