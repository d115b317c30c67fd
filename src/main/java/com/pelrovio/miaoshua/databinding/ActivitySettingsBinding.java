/*
 * Gives an activity typed access to the settings screen's views. Both inflate overloads build the
 * tree from R.layout.activity_settings and pass its root to bind. bind resolves the nine child ids
 * one by one and either builds the binding or throws NullPointerException naming the absent view.
 * The private constructor only stores what bind found, so a binding exists only when every field
 * points at a real view of that one tree.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Binds activity_settings: the back button, one row per setting, the version label and the
 * logout row.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it, and getRoot hands it back without a
   * further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPrivacyAgreement;

  @NonNull
  public final ConstraintLayout clPrivacyManage;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final ConstraintLayout clUserProtocol;

  @NonNull
  public final FrameLayout flLogout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCopyWechat;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View vStatusBar;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup returned
   * non-null.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPrivacyAgreement, @NonNull ConstraintLayout clPrivacyManage,
      @NonNull ConstraintLayout clUpdate, @NonNull ConstraintLayout clUserProtocol,
      @NonNull FrameLayout flLogout, @NonNull ImageView ivBack, @NonNull TextView tvCopyWechat,
      @NonNull TextView tvVersion, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clPrivacyAgreement = clPrivacyAgreement;
    this.clPrivacyManage = clPrivacyManage;
    this.clUpdate = clUpdate;
    this.clUserProtocol = clUserProtocol;
    this.flLogout = flLogout;
    this.ivBack = ivBack;
    this.tvCopyWechat = tvCopyWechat;
    this.tvVersion = tvVersion;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Overrides ViewBinding's View return type with LinearLayout, so callers get layout-specific
   * methods directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean no parent layout params and no attaching, so the caller adds the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only lends its layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if bind then throws, the root is left inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several children are missing the error names the first
    // one in that order.
    missingId: {
      // findChildViewById searches below the root only, so the root's own id is never matched
      // here.
      id = R.id.cl_privacy_agreement;
      ConstraintLayout clPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.cl_privacy_manage;
      ConstraintLayout clPrivacyManage = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyManage == null) {
        break missingId;
      }

      id = R.id.cl_update;
      ConstraintLayout clUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clUpdate == null) {
        break missingId;
      }

      id = R.id.cl_user_protocol;
      ConstraintLayout clUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (clUserProtocol == null) {
        break missingId;
      }

      // The result is cast to FrameLayout at this assignment, so if the layout gives fl_logout
      // another type, bind throws ClassCastException rather than the missing-view error.
      id = R.id.fl_logout;
      FrameLayout flLogout = ViewBindings.findChildViewById(rootView, id);
      if (flLogout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_copy_wechat;
      TextView tvCopyWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWechat == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type shows only when every child
      // is present.
      return new ActivitySettingsBinding((LinearLayout) rootView, clPrivacyAgreement,
          clPrivacyManage, clUpdate, clUserProtocol, flLogout, ivBack, tvCopyWechat, tvVersion,
          vStatusBar);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_version yields a
    // message ending in id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never needs null checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
