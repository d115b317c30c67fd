/*
 * Gives typed access to the views of one item_task layout under a ConstraintLayout root. inflate
 * builds the tree and hands it to bind, and bind can also be called directly on an existing tree.
 * bind checks the twelve required ids in a fixed order and constructs the binding only when all
 * are present. Otherwise it throws a NullPointerException whose message carries the resource name
 * of the first id it failed to find.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yunhe.wzjs.R;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper with nothing drawn, yet it is held and checked like the
   * other views, so a layout without it still fails bind.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView btGoComplete;

  @NonNull
  public final TextView btTake;

  /**
   * This is a second ConstraintLayout nested inside the tree, not the root; getRoot returns the
   * outer one.
   */
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ProgressBar pbDetailProgress;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvDetailDesc;

  @NonNull
  public final TextView tvHowMany;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier2,
      @NonNull TextView btGoComplete, @NonNull TextView btTake,
      @NonNull ConstraintLayout clDetail, @NonNull LinearLayout llRight,
      @NonNull ProgressBar pbDetailProgress, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvDetailDesc, @NonNull TextView tvHowMany, @NonNull TextView tvIncome,
      @NonNull TextView tvProgress, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.btGoComplete = btGoComplete;
    this.btTake = btTake;
    this.clDetail = clDetail;
    this.llRight = llRight;
    this.pbDetailProgress = pbDetailProgress;
    this.pbProgress = pbProgress;
    this.tvDetailDesc = tvDetailDesc;
    this.tvHowMany = tvHowMany;
    this.tvIncome = tvIncome;
    this.tvProgress = tvProgress;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed on to the inflater. Attachment happens below by hand, so the
    // root is fully inflated before it joins parent.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // barrier2 is looked up first, so a tree lacking both it and tv_task_name reports barrier2.
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.bt_go_complete;
      TextView btGoComplete = ViewBindings.findChildViewById(rootView, id);
      if (btGoComplete == null) {
        break missingId;
      }

      id = R.id.bt_take;
      TextView btTake = ViewBindings.findChildViewById(rootView, id);
      if (btTake == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.pb_detail_progress;
      ProgressBar pbDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDetailProgress == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_detail_desc;
      TextView tvDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_how_many;
      TextView tvHowMany = ViewBindings.findChildViewById(rootView, id);
      if (tvHowMany == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast requires the root itself
      // to be a ConstraintLayout.
      return new ItemTaskBinding((ConstraintLayout) rootView, barrier2, btGoComplete, btTake,
          clDetail, llRight, pbDetailProgress, pbProgress, tvDetailDesc, tvHowMany, tvIncome,
          tvProgress, tvTaskName);
    }
    // Converts the id held at the moment of the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
