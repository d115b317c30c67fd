/*
 * Binds the dialog_usage_permission layout, a LinearLayout root holding bt_close and bt_open text
 * views, and fails fast in bind if either is missing.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yunhe.wzjs.R;

public final class DialogUsagePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here bt_close is a TextView; if the layout put an ImageView under this id, the assignment in
   * bind would throw ClassCastException.
   */
  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btOpen;

  private DialogUsagePermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView btClose,
      @NonNull TextView btOpen) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btOpen = btOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsagePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsagePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the returned view as the new root instead of the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_usage_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsagePermissionBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups the failure cases are simple. A missing bt_close is reported without
    // bt_open ever being searched; otherwise a missing bt_open is reported.
    missingId: {
      id = R.id.bt_close;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_open;
      TextView btOpen = ViewBindings.findChildViewById(rootView, id);
      if (btOpen == null) {
        break missingId;
      }

      return new DialogUsagePermissionBinding((LinearLayout) rootView, btClose, btOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
