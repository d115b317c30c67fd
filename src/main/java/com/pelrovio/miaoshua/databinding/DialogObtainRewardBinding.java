/*
 * Gives typed access to the views of the dialog_obtain_reward layout: a background ImageView and
 * four TextViews under a RelativeLayout root. inflate builds the tree and hands it to bind. bind
 * checks each required child by ID in order, then casts the root and constructs the binding. If
 * any of the five children is absent, bind throws instead of returning a partial binding, so
 * callers can use every field without null checks.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yunhe.wzjs.R;

public final class DialogObtainRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogBg;

  @NonNull
  public final TextView tvCoinValue;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvRedValue;

  @NonNull
  public final TextView tvTip;

  private DialogObtainRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogBg, @NonNull TextView tvCoinValue, @NonNull TextView tvReceive,
      @NonNull TextView tvRedValue, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivDialogBg = ivDialogBg;
    this.tvCoinValue = tvCoinValue;
    this.tvReceive = tvReceive;
    this.tvRedValue = tvRedValue;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObtainRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObtainRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attaching; attachment is done by addView
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_obtain_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObtainRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The order below decides which ID an error names. For example, if tv_coin_value and tv_tip
    // are both absent, the message cites tv_coin_value, because it is checked second and tv_tip
    // last.
    missingId: {
      id = R.id.iv_dialog_bg;
      ImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.tv_coin_value;
      TextView tvCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_red_value;
      TextView tvRedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRedValue == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed; the cast requires a RelativeLayout
      // root and otherwise throws ClassCastException.
      return new DialogObtainRewardBinding((RelativeLayout) rootView, ivDialogBg, tvCoinValue,
          tvReceive, tvRedValue, tvTip);
    }
    // The numeric ID is turned back into its resource name so the failure message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
