/*
 * Holds typed references to the child views of the fragment_home layout, so callers reach them
 * without repeated id lookups. Both inflate methods build the layout and pass its root to bind.
 * bind finds each required child by id, stops at the first one that is absent, and passes the
 * results to the private constructor. getRoot then returns that same root, which must be a
 * ConstraintLayout because bind casts it.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrovio.miaoshua.widgets.progress.VideoProgressBar;
import com.yunhe.wzjs.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRed;

  @NonNull
  public final FrameLayout flBox;

  @NonNull
  public final LottieAnimationView ivHand;

  @NonNull
  public final LottieAnimationView ivLeftRed;

  @NonNull
  public final LottieAnimationView tvTakeTips;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final VideoProgressBar vpbVideoProgress;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRed,
      @NonNull FrameLayout flBox, @NonNull LottieAnimationView ivHand,
      @NonNull LottieAnimationView ivLeftRed, @NonNull LottieAnimationView tvTakeTips,
      @NonNull View vStatusBar, @NonNull VideoProgressBar vpbVideoProgress) {
    this.rootView = rootView;
    this.clRed = clRed;
    this.flBox = flBox;
    this.ivHand = ivHand;
    this.ivLeftRed = ivLeftRed;
    this.tvTakeTips = tvTakeTips;
    this.vStatusBar = vStatusBar;
    this.vpbVideoProgress = vpbVideoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false, so inflate returns the
    // layout's own root rather than the parent and attaching happens by hand below. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failing id. For
    // example, if fl_box is missing, the block exits at the second check and the exception reports
    // fl_box's resource name.
    missingId: {
      id = R.id.cl_red;
      ConstraintLayout clRed = ViewBindings.findChildViewById(rootView, id);
      if (clRed == null) {
        break missingId;
      }

      id = R.id.fl_box;
      FrameLayout flBox = ViewBindings.findChildViewById(rootView, id);
      if (flBox == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      LottieAnimationView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_left_red;
      LottieAnimationView ivLeftRed = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftRed == null) {
        break missingId;
      }

      id = R.id.tv_take_tips;
      LottieAnimationView tvTakeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTips == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.vpb_video_progress;
      VideoProgressBar vpbVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (vpbVideoProgress == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if bind is
      // given a root that is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clRed, flBox, ivHand, ivLeftRed,
          tvTakeTips, vStatusBar, vpbVideoProgress);
    }
    // Converts the numeric id into its package:type/name form so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
