/*
 * Builds a typed holder for the dialog_red_content layout: a RelativeLayout root with close and
 * background images, coin max, coin value and red value texts, a tip text and a take-all
 * container. inflate creates the tree and delegates to bind. bind fetches the seven children in a
 * fixed order and either returns them together or throws, naming the first one it could not find.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yunhe.wzjs.R;

public final class DialogRedContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ImageView ivDialogBg;

  @NonNull
  public final TextView tvCoinMax;

  @NonNull
  public final TextView tvCoinValue;

  @NonNull
  public final TextView tvRedValue;

  @NonNull
  public final FrameLayout tvTakeAll;

  @NonNull
  public final TextView tvTip;

  private DialogRedContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btClose,
      @NonNull ImageView ivDialogBg, @NonNull TextView tvCoinMax, @NonNull TextView tvCoinValue,
      @NonNull TextView tvRedValue, @NonNull FrameLayout tvTakeAll, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.ivDialogBg = ivDialogBg;
    this.tvCoinMax = tvCoinMax;
    this.tvCoinValue = tvCoinValue;
    this.tvRedValue = tvRedValue;
    this.tvTakeAll = tvTakeAll;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true the inflater would return the parent instead of the new root. So
    // attach stays false and addView does the attaching, which means bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.dialog_red_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedContentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip straight to the error path. Checks run from
    // bt_close to tv_tip, so if both bt_close and tv_tip are missing the message names only
    // bt_close.
    missingId: {
      id = R.id.bt_close;
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_bg;
      ImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.tv_coin_max;
      TextView tvCoinMax = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinMax == null) {
        break missingId;
      }

      id = R.id.tv_coin_value;
      TextView tvCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      id = R.id.tv_red_value;
      TextView tvRedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRedValue == null) {
        break missingId;
      }

      id = R.id.tv_take_all;
      FrameLayout tvTakeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAll == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogRedContentBinding((RelativeLayout) rootView, btClose, ivDialogBg, tvCoinMax,
          tvCoinValue, tvRedValue, tvTakeAll, tvTip);
    }
    // getResourceName converts the stored int id into its readable package:type/name entry and
    // throws Resources.NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
