// Stand-in for the utilcode library's AppUtils (obfuscated `d`): app debug flag, version name,
// installed check and launch of another app, all through PackageManager.
package com.blankj.utilcode.util;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class d {

    private d() {
    }

    /** True when the app is built debuggable. */
    public static boolean h() {
        ApplicationInfo info = r.a().getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The app's version name, or "" when it cannot be read. */
    public static String f() {
        try {
            String name = r.a().getPackageManager().getPackageInfo(r.a().getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** True when the package is installed. */
    public static boolean j(String packageName) {
        try {
            r.a().getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Starts the package's launcher activity, if it has one. */
    public static void k(String packageName) {
        Intent intent = r.a().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        r.a().startActivity(intent);
    }
}
