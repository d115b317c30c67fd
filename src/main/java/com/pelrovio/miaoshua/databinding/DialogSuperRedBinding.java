/*
 * Binds the dialog_super_red layout to a ConstraintLayout root plus three images (close, open,
 * background) and one receive text. The inflate overloads and bind share one path: the tree is
 * inflated detached, optionally added to a parent, then searched for each required child before
 * the holder is built.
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

public final class DialogSuperRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ImageView btOpen;

  @NonNull
  public final ImageView ivRedBg;

  @NonNull
  public final TextView tvReceiveRed;

  private DialogSuperRedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btClose,
      @NonNull ImageView btOpen, @NonNull ImageView ivRedBg, @NonNull TextView tvReceiveRed) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btOpen = btOpen;
    this.ivRedBg = ivRedBg;
    this.tvReceiveRed = tvReceiveRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking the inflater to attach would return the parent rather than the new root, so attach
    // stays false and addView does it. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_super_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperRedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_close;
      // In this layout bt_close and bt_open are ImageViews, while the usage-permission binding
      // reads the same ids as TextViews. Each binding enforces only its own layout's types.
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_open;
      ImageView btOpen = ViewBindings.findChildViewById(rootView, id);
      if (btOpen == null) {
        break missingId;
      }

      id = R.id.iv_red_bg;
      ImageView ivRedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedBg == null) {
        break missingId;
      }

      id = R.id.tv_receive_red;
      TextView tvReceiveRed = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveRed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new DialogSuperRedBinding((ConstraintLayout) rootView, btClose, btOpen, ivRedBg,
          tvReceiveRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
