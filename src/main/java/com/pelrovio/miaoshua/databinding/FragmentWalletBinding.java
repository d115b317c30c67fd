/*
 * Holds typed references to the views of the fragment_wallet layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated tree to bind. Both routes end in bind, which looks up
 * each of the twenty-six required child views by id and only then calls the private constructor.
 * If any of them is absent, no instance is created and a NullPointerException names the first
 * missing id. All fields are final and set once, so an instance never changes after bind returns.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.yunhe.wzjs.R;

/**
 * Implements ViewBinding, so any code that accepts a ViewBinding can get the layout's top view
 * through getRoot without knowing this class.
 */
public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed FrameLayout because bind casts the
   * passed root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  /**
   * Although the name begins like the image views, this field is typed LottieAnimationView, so
   * animation methods can be called on it without a cast.
   */
  @NonNull
  public final LottieAnimationView ivHand;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout llCoinCondition;

  @NonNull
  public final LinearLayout llRedCondition;

  @NonNull
  public final LinearLayout llWithdrawCoin;

  @NonNull
  public final LinearLayout llWithdrawRed;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final ProgressBar pbCoinProgress;

  @NonNull
  public final ProgressBar pbRedProgress;

  @NonNull
  public final QMUIRadiusImageView qivAvatar;

  @NonNull
  public final RecyclerView rvCoinsWithdraw;

  @NonNull
  public final RecyclerView rvRedWithdraw;

  @NonNull
  public final TextView tvLeftCoinProgress;

  @NonNull
  public final TextView tvLeftRedProgress;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPointBalance;

  @NonNull
  public final TextView tvRedBalance;

  @NonNull
  public final TextView tvRightCoinProgress;

  @NonNull
  public final TextView tvRightRedProgress;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWarningContent;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * Private, so only bind creates instances, and only after checking every reference for null.
   * That check is what makes the NonNull annotations on the fields hold.
   */
  private FragmentWalletBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCopy,
      @NonNull LottieAnimationView ivHand, @NonNull ImageView ivSettings,
      @NonNull LinearLayout llCoinCondition, @NonNull LinearLayout llRedCondition,
      @NonNull LinearLayout llWithdrawCoin, @NonNull LinearLayout llWithdrawRed,
      @NonNull NestedScrollView nsvContainer, @NonNull ProgressBar pbCoinProgress,
      @NonNull ProgressBar pbRedProgress, @NonNull QMUIRadiusImageView qivAvatar,
      @NonNull RecyclerView rvCoinsWithdraw, @NonNull RecyclerView rvRedWithdraw,
      @NonNull TextView tvLeftCoinProgress, @NonNull TextView tvLeftRedProgress,
      @NonNull TextView tvLevel, @NonNull TextView tvPointBalance, @NonNull TextView tvRedBalance,
      @NonNull TextView tvRightCoinProgress, @NonNull TextView tvRightRedProgress,
      @NonNull TextView tvUserId, @NonNull TextView tvUserName, @NonNull TextView tvWarning,
      @NonNull TextView tvWarningContent, @NonNull TextView tvWithdraw, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivHand = ivHand;
    this.ivSettings = ivSettings;
    this.llCoinCondition = llCoinCondition;
    this.llRedCondition = llRedCondition;
    this.llWithdrawCoin = llWithdrawCoin;
    this.llWithdrawRed = llWithdrawRed;
    this.nsvContainer = nsvContainer;
    this.pbCoinProgress = pbCoinProgress;
    this.pbRedProgress = pbRedProgress;
    this.qivAvatar = qivAvatar;
    this.rvCoinsWithdraw = rvCoinsWithdraw;
    this.rvRedWithdraw = rvRedWithdraw;
    this.tvLeftCoinProgress = tvLeftCoinProgress;
    this.tvLeftRedProgress = tvLeftRedProgress;
    this.tvLevel = tvLevel;
    this.tvPointBalance = tvPointBalance;
    this.tvRedBalance = tvRedBalance;
    this.tvRightCoinProgress = tvRightCoinProgress;
    this.tvRightRedProgress = tvRightRedProgress;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvWarning = tvWarning;
    this.tvWarningContent = tvWarningContent;
    this.tvWithdraw = tvWithdraw;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached. The root then gets no layout params
    // from a parent, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still sending false lets LayoutInflater build the root's layout params
    // from the parent's type without attaching the root yet.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // Attachment is done here, after inflation. When attachToParent is true, parent must be
    // non-null or the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, so a layout that lacks a required id fails here
    // even after the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed lookup skip the constructor and go to the error path,
    // with id still holding the id that failed. The only normal way out is the return at the end
    // of the block.
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      LottieAnimationView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ll_coin_condition;
      LinearLayout llCoinCondition = ViewBindings.findChildViewById(rootView, id);
      if (llCoinCondition == null) {
        break missingId;
      }

      id = R.id.ll_red_condition;
      LinearLayout llRedCondition = ViewBindings.findChildViewById(rootView, id);
      if (llRedCondition == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_coin;
      LinearLayout llWithdrawCoin = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawCoin == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_red;
      LinearLayout llWithdrawRed = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawRed == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several views are missing the message names the
      // earlier one. For example, if both iv_settings and tv_level are absent, the break happens
      // at iv_settings and tv_level is never looked up.
      id = R.id.pb_coin_progress;
      ProgressBar pbCoinProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbCoinProgress == null) {
        break missingId;
      }

      id = R.id.pb_red_progress;
      ProgressBar pbRedProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbRedProgress == null) {
        break missingId;
      }

      id = R.id.qiv_avatar;
      QMUIRadiusImageView qivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (qivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_coins_withdraw;
      RecyclerView rvCoinsWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rvCoinsWithdraw == null) {
        break missingId;
      }

      id = R.id.rv_red_withdraw;
      RecyclerView rvRedWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rvRedWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_left_coin_progress;
      TextView tvLeftCoinProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCoinProgress == null) {
        break missingId;
      }

      id = R.id.tv_left_red_progress;
      TextView tvLeftRedProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftRedProgress == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_point_balance;
      TextView tvPointBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPointBalance == null) {
        break missingId;
      }

      id = R.id.tv_red_balance;
      TextView tvRedBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRedBalance == null) {
        break missingId;
      }

      id = R.id.tv_right_coin_progress;
      TextView tvRightCoinProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCoinProgress == null) {
        break missingId;
      }

      id = R.id.tv_right_red_progress;
      TextView tvRightRedProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRedProgress == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tv_warning_content;
      TextView tvWarningContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningContent == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout. Any other root type fails here with a
      // ClassCastException, after all twenty-six lookups have passed.
      return new FragmentWalletBinding((FrameLayout) rootView, ivCopy, ivHand, ivSettings,
          llCoinCondition, llRedCondition, llWithdrawCoin, llWithdrawRed, nsvContainer,
          pbCoinProgress, pbRedProgress, qivAvatar, rvCoinsWithdraw, rvRedWithdraw,
          tvLeftCoinProgress, tvLeftRedProgress, tvLevel, tvPointBalance, tvRedBalance,
          tvRightCoinProgress, tvRightRedProgress, tvUserId, tvUserName, tvWarning,
          tvWarningContent, tvWithdraw, vStatusBar);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException fits here because the constructor's NonNull contract could not be
    // met.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
