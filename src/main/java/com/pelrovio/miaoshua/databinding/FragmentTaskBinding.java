/*
 * Binds the fragment_task layout, a ConstraintLayout root with a top info panel, a progress bar, a
 * RecyclerView, spacers, text views and an animation view, to non-null typed fields. inflate
 * creates the view tree and passes the root to bind. bind resolves fifteen child ids in order and
 * hands the results to the private constructor, and getRoot returns that root. A missing child
 * aborts binding with a NullPointerException naming its resource id.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yunhe.wzjs.R;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopInfo;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LottieAnimationView ivHand;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Only the RecyclerView itself is bound; no adapter is set here, so the caller must supply one
   * before any items appear.
   */
  @NonNull
  public final RecyclerView rvDaily;

  /**
   * Space views draw nothing but are still required, so removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space spacePb;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvTopProgress;

  @NonNull
  public final TextView tvWatchTv;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final View vStatusBar;

  /**
   * Private so every instance comes from bind, with all fifteen children already confirmed
   * non-null.
   */
  private FragmentTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTopInfo,
      @NonNull ImageView imageView4, @NonNull LottieAnimationView ivHand,
      @NonNull ProgressBar pbProgress, @NonNull RecyclerView rvDaily, @NonNull Space space1,
      @NonNull Space space2, @NonNull Space spacePb, @NonNull TextView textView,
      @NonNull TextView tvDistance, @NonNull TextView tvExchange, @NonNull TextView tvTopProgress,
      @NonNull TextView tvWatchTv, @NonNull TextView tvWithdrawAmount, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clTopInfo = clTopInfo;
    this.imageView4 = imageView4;
    this.ivHand = ivHand;
    this.pbProgress = pbProgress;
    this.rvDaily = rvDaily;
    this.space1 = space1;
    this.space2 = space2;
    this.spacePb = spacePb;
    this.textView = textView;
    this.tvDistance = tvDistance;
    this.tvExchange = tvExchange;
    this.tvTopProgress = tvTopProgress;
    this.tvWatchTv = tvWatchTv;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives correct layout params while still returning the
    // layout's own root; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    // id is written before each lookup, so when, say, rv_daily is missing, the block exits at the
    // fifth check with id still equal to R.id.rv_daily.
    missingId: {
      id = R.id.cl_top_info;
      ConstraintLayout clTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTopInfo == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      LottieAnimationView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rv_daily;
      RecyclerView rvDaily = ViewBindings.findChildViewById(rootView, id);
      if (rvDaily == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space_pb;
      Space spacePb = ViewBindings.findChildViewById(rootView, id);
      if (spacePb == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_top_progress;
      TextView tvTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTopProgress == null) {
        break missingId;
      }

      id = R.id.tv_watch_tv;
      TextView tvWatchTv = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchTv == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentTaskBinding((ConstraintLayout) rootView, clTopInfo, imageView4, ivHand,
          pbProgress, rvDaily, space1, space2, spacePb, textView, tvDistance, tvExchange,
          tvTopProgress, tvWatchTv, tvWithdrawAmount, vStatusBar);
    }
    // Converts the saved id into its full resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
