/*
 * Gives typed access to the views of the dialog_open_reward layout under a ConstraintLayout root:
 * an open control, three ImageViews and three TextViews. inflate builds the tree and passes it to
 * bind. bind resolves each child by ID in order, then casts the root and constructs the binding. A
 * missing child makes bind throw, so a returned instance always has all seven fields set.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yunhe.wzjs.R;

public final class DialogOpenRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as plain View, so the layout may use any view class for bt_open. Callers
   * can only use View methods, such as click listeners and visibility, without casting.
   */
  @NonNull
  public final View btOpen;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvTop;

  private DialogOpenRewardBinding(@NonNull ConstraintLayout rootView, @NonNull View btOpen,
      @NonNull ImageView iv1, @NonNull ImageView ivClose, @NonNull ImageView ivStart,
      @NonNull TextView tvBottom, @NonNull TextView tvCountdown, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.btOpen = btOpen;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.ivStart = ivStart;
    this.tvBottom = tvBottom;
    this.tvCountdown = tvCountdown;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from XML are not kept until the view is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params, but attaching is done by the addView
    // call below, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_open_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups stop at the first gap. For example, with iv_close and tv_countdown both missing, the
    // exception names iv_close, the third ID checked.
    missingId: {
      id = R.id.bt_open;
      View btOpen = ViewBindings.findChildViewById(rootView, id);
      if (btOpen == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all seven views exist. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogOpenRewardBinding((ConstraintLayout) rootView, btOpen, iv1, ivClose, ivStart,
          tvBottom, tvCountdown, tvTop);
    }
    // The ID is resolved to its resource name so the crash message names the layout entry that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
