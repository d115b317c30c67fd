package com.pelrovio.miaoshua.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Tracks the app installed for the super red packet task in ActiveConfig. An install or update
 * while the task runs records the package and moves the task to state 1, so SuperRedManager
 * shows the play countdown on the next resume. Removing that package drops the task.
 */
public class InstallBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        String pkg = data == null ? null : data.getSchemeSpecificPart();
        if (TextUtils.isEmpty(pkg) || !ActiveConfig.isSupering) {
            return;
        }
        String action = intent.getAction();
        if (Intent.ACTION_PACKAGE_ADDED.equals(action) || Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
            ActiveConfig.installPkg = pkg;
            ActiveConfig.appName = appName(context, pkg);
            ActiveConfig.clickTime = System.currentTimeMillis();
            ActiveConfig.state = 1;
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)
                && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
                && pkg.equals(ActiveConfig.installPkg)) {
            ActiveConfig.installPkg = "";
            ActiveConfig.appName = "";
            ActiveConfig.state = -1;
        }
    }

    private static String appName(Context context, String pkg) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
            return String.valueOf(pm.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException e) {
            return pkg;
        }
    }
}
