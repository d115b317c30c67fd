/*
 * Gives typed access to the views of the inflated privacy settings layout: three permission rows,
 * their three labels, the back image and a status bar view. Callers get an instance from inflate,
 * which inflates the layout and hands the result to bind, or from bind on a view they already
 * have. bind looks up each child by id in a fixed order. It either builds the holder with every
 * reference set or throws at the first child it cannot find. All fields are final, so a binding
 * never changes which views it points at.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yunhe.wzjs.R;

/**
 * Binds activity_privacy_settings: one row per permission (phone, calendar, install) with its
 * on/off label, and the back button.
 */
public final class ActivityPrivacySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clP1;

  @NonNull
  public final ConstraintLayout clP2;

  @NonNull
  public final ConstraintLayout clP3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOpen1;

  @NonNull
  public final TextView tvOpen2;

  @NonNull
  public final TextView tvOpen3;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View vStatusBar;

  private ActivityPrivacySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clP1, @NonNull ConstraintLayout clP2,
      @NonNull ConstraintLayout clP3, @NonNull ImageView ivBack, @NonNull TextView tvOpen1,
      @NonNull TextView tvOpen2, @NonNull TextView tvOpen3, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clP1 = clP1;
    this.clP2 = clP2;
    this.clP3 = clP3;
    this.ivBack = ivBack;
    this.tvOpen1 = tvOpen1;
    this.tvOpen2 = tvOpen2;
    this.tvOpen3 = tvOpen3;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only lends its layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so the message names the first missing id in that order. For
      // example, if iv_back and tv_open2 are both absent, the error names iv_back.
      id = R.id.cl_p1;
      // The assignment fixes the expected type. A view with this id but of another class throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clP1 = ViewBindings.findChildViewById(rootView, id);
      if (clP1 == null) {
        break missingId;
      }

      id = R.id.cl_p2;
      ConstraintLayout clP2 = ViewBindings.findChildViewById(rootView, id);
      if (clP2 == null) {
        break missingId;
      }

      id = R.id.cl_p3;
      ConstraintLayout clP3 = ViewBindings.findChildViewById(rootView, id);
      if (clP3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_open1;
      TextView tvOpen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen1 == null) {
        break missingId;
      }

      id = R.id.tv_open2;
      TextView tvOpen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen2 == null) {
        break missingId;
      }

      id = R.id.tv_open3;
      TextView tvOpen3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen3 == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type shows only when every child
      // is present.
      return new ActivityPrivacySettingsBinding((LinearLayout) rootView, clP1, clP2, clP3, ivBack,
          tvOpen1, tvOpen2, tvOpen3, vStatusBar);
    }
    // Turns the saved int id back into its package:type/entry name. An id the resources do not
    // know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
