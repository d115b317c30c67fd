/*
 * Holds typed references to the views of activity_main. inflate hands the inflated root to bind,
 * which looks up each child by id and binds the four included headers through
 * LayoutActionTitleBinding.bind. An instance is built only when every view is found; otherwise
 * bind throws, naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.yunhe.wzjs.R;

/**
 * Binds activity_main: the tab bar, the page container, the four included balance/tip headers
 * (each a LayoutActionTitleBinding), the lottery entry and the two reward animations.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root of activity_main; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding, not a View: the included root is includeCoinTips.getRoot(), and its children are
   * that binding's fields.
   */
  @NonNull
  public final LayoutActionTitleBinding includeCoinTips;

  @NonNull
  public final LayoutActionTitleBinding includeCoinWithdraw;

  @NonNull
  public final LayoutActionTitleBinding includeRedTips;

  @NonNull
  public final LayoutActionTitleBinding includeRedWithdraw;

  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final LottieAnimationView lavCoin;

  @NonNull
  public final LottieAnimationView lavRed;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvLottery;

  /**
   * Typed as plain View, so any view class in the layout fits.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * Private: instances come only from bind, after every lookup has succeeded, so no field is ever
   * null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutActionTitleBinding includeCoinTips,
      @NonNull LayoutActionTitleBinding includeCoinWithdraw,
      @NonNull LayoutActionTitleBinding includeRedTips,
      @NonNull LayoutActionTitleBinding includeRedWithdraw, @NonNull ImageView ivLottery,
      @NonNull LottieAnimationView lavCoin, @NonNull LottieAnimationView lavRed,
      @NonNull TabLayout tlTab, @NonNull TextView tvLottery, @NonNull View vStatusBar,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.includeCoinTips = includeCoinTips;
    this.includeCoinWithdraw = includeCoinWithdraw;
    this.includeRedTips = includeRedTips;
    this.includeRedWithdraw = includeRedWithdraw;
    this.ivLottery = ivLottery;
    this.lavCoin = lavCoin;
    this.lavRed = lavRed;
    this.tlTab = tlTab;
    this.tvLottery = tvLottery;
    this.vStatusBar = vStatusBar;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes such as layout_width are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only lends its layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several children are missing the error names the first
    // one in that order.
    missingId: {
      // An included layout_action_title: the included layout's own children are bound by
      // LayoutActionTitleBinding.bind, which throws with the inner id if one is missing.
      id = R.id.include_coin_tips;
      // findChildViewById searches the views below rootView for the id.
      View includeCoinTips = ViewBindings.findChildViewById(rootView, id);
      if (includeCoinTips == null) {
        break missingId;
      }
      // If an included header lacks one of its own children, the throw happens here, before any
      // later id is checked; e.g. with both an inner view of include_coin_tips and iv_lottery
      // missing, the message names the inner view.
      LayoutActionTitleBinding binding_includeCoinTips = LayoutActionTitleBinding.bind(includeCoinTips);

      id = R.id.include_coin_withdraw;
      View includeCoinWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (includeCoinWithdraw == null) {
        break missingId;
      }
      // The includes are looked up in a fixed order (coin tips, coin withdraw, red tips, red
      // withdraw), the same order as the constructor arguments.
      LayoutActionTitleBinding binding_includeCoinWithdraw = LayoutActionTitleBinding.bind(includeCoinWithdraw);

      id = R.id.include_red_tips;
      View includeRedTips = ViewBindings.findChildViewById(rootView, id);
      if (includeRedTips == null) {
        break missingId;
      }
      LayoutActionTitleBinding binding_includeRedTips = LayoutActionTitleBinding.bind(includeRedTips);

      id = R.id.include_red_withdraw;
      View includeRedWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (includeRedWithdraw == null) {
        break missingId;
      }
      LayoutActionTitleBinding binding_includeRedWithdraw = LayoutActionTitleBinding.bind(includeRedWithdraw);

      // After the four includes, the plain views follow in field order, ending with vp_container.
      id = R.id.iv_lottery;
      ImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.lav_coin;
      LottieAnimationView lavCoin = ViewBindings.findChildViewById(rootView, id);
      if (lavCoin == null) {
        break missingId;
      }

      id = R.id.lav_red;
      LottieAnimationView lavRed = ViewBindings.findChildViewById(rootView, id);
      if (lavRed == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_lottery;
      TextView tvLottery = ViewBindings.findChildViewById(rootView, id);
      if (tvLottery == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type shows only when every child
      // is present.
      return new ActivityMainBinding((ConstraintLayout) rootView, binding_includeCoinTips,
          binding_includeCoinWithdraw, binding_includeRedTips, binding_includeRedWithdraw,
          ivLottery, lavCoin, lavRed, tlTab, tvLottery, vStatusBar, vpContainer);
    }
    // getResourceName returns the package:type/entry form, so a missing v_status_bar is reported
    // with a name ending in id/v_status_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException rather than returned as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
