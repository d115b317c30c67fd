// Stand-in for the utilcode library's PermissionUtils: checks permissions with
// ContextCompat, asks for the missing ones through the top activity (a headless fragment that
// receives the result) and reports granted / denied-forever / denied lists to the callback.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionUtils {

    /** Result callback: a(granted) when all are granted, else b(deniedForever, denied). */
    public interface b {
        void a(@NonNull List<String> granted);

        void b(@NonNull List<String> deniedForever, @NonNull List<String> denied);
    }

    private final List<String> permissions;
    private b callback;

    private PermissionUtils(String... permissions) {
        this.permissions = Arrays.asList(permissions);
    }

    public static PermissionUtils y(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils n(b callback) {
        this.callback = callback;
        return this;
    }

    /** Requests the permissions; the callback runs once the user has answered. */
    public void A() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        Activity top = r.topActivity();
        if (missing.isEmpty() || !(top instanceof FragmentActivity)) {
            report(top);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.owner = this;
        fragment.missing = missing.toArray(new String[0]);
        ((FragmentActivity) top).getSupportFragmentManager().beginTransaction()
                .add(fragment, "PermissionUtils").commitAllowingStateLoss();
    }

    private void report(Activity activity) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (activity != null && !activity.shouldShowRequestPermissionRationale(permission)) {
                    deniedForever.add(permission);
                }
            }
        }
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            callback.a(granted);
        } else {
            callback.b(deniedForever, denied);
        }
    }

    /** True when every given permission is granted. */
    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(r.a(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens the system settings page of this app. */
    public static void w() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + r.a().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        r.a().startActivity(intent);
    }

    /** Headless fragment that asks for the permissions and reports back when answered. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x51;
        PermissionUtils owner;
        String[] missing;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (owner == null) {
                // Recreated by the system without a request in flight.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(missing, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE || owner == null) {
                return;
            }
            PermissionUtils done = owner;
            owner = null;
            Activity activity = requireActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            done.report(activity);
        }
    }
}
