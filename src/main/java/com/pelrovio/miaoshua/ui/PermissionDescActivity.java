/*
 * Explains the needed permissions and asks for them on a tap of the open button. Once the result
 * arrives, full approval or any denial marks the permission check done in AppConfigManager and
 * opens MainActivity, so either outcome leaves this screen.
 */
package com.pelrovio.miaoshua.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.a_2;
import com.pelrovio.miaoshua.base.BaseActivity;
import com.pelrovio.miaoshua.databinding.ActivityPermissionDescBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import unnamed.AppConfigManager;
import unnamed.ClickDebounce;

public class PermissionDescActivity extends BaseActivity<ActivityPermissionDescBinding> {

  /**
   * Two storage permissions and phone state; the array length is compared with the granted count.
   */
  private String[] permissions = new String[]{
      "android.permission.READ_EXTERNAL_STORAGE",
      "android.permission.WRITE_EXTERNAL_STORAGE",
      "android.permission.READ_PHONE_STATE"};

  private void requestPermissions(View view) {
    if (ClickDebounce.isValidClick(view)) {
      PermissionUtils.y(permissions)
          .n(new PermissionUtils.b() {

            @Override
            public void a(@NonNull List<String> granted) {
              // Proceeds only when every permission in the array is granted, for example 3 of 3;
              // with 2 of 3 nothing happens here.
              if (granted.size() == permissions.length) {
                AppConfigManager.getInstance().markPermissionChecked();
                MainActivity.go(PermissionDescActivity.this);
              }
            }

            @Override
            public void b(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
              // Proceeds if either denial list holds at least one entry; when both are empty
              // nothing happens.
              if (!(deniedForever.isEmpty() && denied.isEmpty())) {
                AppConfigManager.getInstance().markPermissionChecked();
                MainActivity.go(PermissionDescActivity.this);
              }
            }
          }).A();
    }
  }

  public static void go(@NonNull Context context) {
    final Intent intent = new Intent(context, PermissionDescActivity.class);
    // FLAG_ACTIVITY_NEW_TASK allows starting this screen from a non-Activity context.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  protected Class<? extends ViewBinding> getBindingClass() {
    return ActivityPermissionDescBinding.class;
  }

  @Override
  protected void initUI() {
    ImmersionBar.with(this).init();
    a_2.d(PermissionDescActivity.class);
    getBinding().btOpen.setOnClickListener(this::requestPermissions);
  }
}
