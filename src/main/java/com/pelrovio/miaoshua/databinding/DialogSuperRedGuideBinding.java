/*
 * Wraps the dialog_super_red_guide layout, whose LinearLayout root holds a Barrier, a close image,
 * a complete-task text, a tips LinearLayout, and title, coin and red-value texts. bind checks all
 * eight children in declaration order and only then builds the holder, so callers get either every
 * field non-null or an exception. The inflate overloads simply feed a fresh tree into bind.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yunhe.wzjs.R;

public final class DialogSuperRedGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final TextView btCompleteTask;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvCoinMax;

  @NonNull
  public final TextView tvCoinValue;

  @NonNull
  public final TextView tvRedValue;

  @NonNull
  public final TextView tvTitle;

  private DialogSuperRedGuideBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView btClose, @NonNull TextView btCompleteTask, @NonNull LinearLayout llTips,
      @NonNull TextView tvCoinMax, @NonNull TextView tvCoinValue, @NonNull TextView tvRedValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btClose = btClose;
    this.btCompleteTask = btCompleteTask;
    this.llTips = llTips;
    this.tvCoinMax = tvCoinMax;
    this.tvCoinValue = tvCoinValue;
    this.tvRedValue = tvRedValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperRedGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ width, height and margins are not turned into
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperRedGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because with true the inflater would return the parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_super_red_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperRedGuideBinding bind(@NonNull View rootView) {
    int id;
    // Eight steps share one pattern: set id, look it up, break on null, so reaching the
    // constructor proves every child was found. With ll_tips absent, barrier, bt_close and
    // bt_complete_task succeed and the block exits with id equal to R.id.ll_tips.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bt_close;
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_complete_task;
      TextView btCompleteTask = ViewBindings.findChildViewById(rootView, id);
      if (btCompleteTask == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast means the layout's outermost element must be a LinearLayout, or bind throws
      // ClassCastException.
      return new DialogSuperRedGuideBinding((LinearLayout) rootView, barrier, btClose, btCompleteTask,
          llTips, tvCoinMax, tvCoinValue, tvRedValue, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
