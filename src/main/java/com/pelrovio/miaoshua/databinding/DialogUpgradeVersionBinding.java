/*
 * Holds the views of the dialog_upgrade_version layout: a FrameLayout root, a baseline view, a
 * cancel text, a backdrop LinearLayout, a start Button and two heading texts. Both inflate methods
 * end in bind. bind resolves the six children in order and raises NullPointerException with the
 * resource name of the first one it cannot find.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yunhe.wzjs.R;

public final class DialogUpgradeVersionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View baseLineTop;

  @NonNull
  public final TextView cancelUpgrade;

  @NonNull
  public final LinearLayout imgBackdrop;

  /**
   * Button extends TextView, but a plain TextView under start_upgrade would still fail the Button
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final Button startUpgrade;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final TextView tvTzCustomTitle;

  private DialogUpgradeVersionBinding(@NonNull FrameLayout rootView, @NonNull View baseLineTop,
      @NonNull TextView cancelUpgrade, @NonNull LinearLayout imgBackdrop,
      @NonNull Button startUpgrade, @NonNull TextView textHead, @NonNull TextView tvTzCustomTitle) {
    this.rootView = rootView;
    this.baseLineTop = baseLineTop;
    this.cancelUpgrade = cancelUpgrade;
    this.imgBackdrop = imgBackdrop;
    this.startUpgrade = startUpgrade;
    this.textHead = textHead;
    this.tvTzCustomTitle = tvTzCustomTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for LayoutParams; addView then attaches the root. A true
    // attachToParent with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_upgrade_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeVersionBinding bind(@NonNull View rootView) {
    int id;
    // Found views stay in locals until the last check passes. A missing text_head, for example,
    // discards the four views already found, and no holder is built.
    missingId: {
      id = R.id.base_line_top;
      View baseLineTop = ViewBindings.findChildViewById(rootView, id);
      if (baseLineTop == null) {
        break missingId;
      }

      id = R.id.cancel_upgrade;
      TextView cancelUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (cancelUpgrade == null) {
        break missingId;
      }

      id = R.id.img_backdrop;
      LinearLayout imgBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (imgBackdrop == null) {
        break missingId;
      }

      id = R.id.start_upgrade;
      Button startUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (startUpgrade == null) {
        break missingId;
      }

      id = R.id.text_head;
      TextView textHead = ViewBindings.findChildViewById(rootView, id);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.tv_tz_custom_title;
      TextView tvTzCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTzCustomTitle == null) {
        break missingId;
      }

      return new DialogUpgradeVersionBinding((FrameLayout) rootView, baseLineTop, cancelUpgrade,
          imgBackdrop, startUpgrade, textHead, tvTzCustomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves the id kept from the failed step, so the message names the view
    // rather than showing a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
