/*
 * Binds the fragment_sign layout, whose root is a ScrollView, to typed fields for its text views,
 * images, progress bar, animation view and seven repeated day slots. inflate builds the view tree
 * and hands its root to bind. bind looks each child up by id in declaration order, wraps every
 * included day slot in its own LayoutSignDayBinding, and passes everything to the private
 * constructor. A missing view aborts binding with a NullPointerException that names it, so bind
 * only ever returns an instance with every field set.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yunhe.wzjs.R;

public final class FragmentSignBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clSignDays;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  /**
   * Unlike the plain view fields, the seven includeSign fields hold nested bindings rather than
   * views, so a slot's inner views are reached through its nested binding, not through this class.
   */
  @NonNull
  public final LayoutSignDayBinding includeSign1;

  @NonNull
  public final LayoutSignDayBinding includeSign2;

  @NonNull
  public final LayoutSignDayBinding includeSign3;

  @NonNull
  public final LayoutSignDayBinding includeSign4;

  @NonNull
  public final LayoutSignDayBinding includeSign5;

  @NonNull
  public final LayoutSignDayBinding includeSign6;

  @NonNull
  public final LayoutSignDayBinding includeSign7;

  @NonNull
  public final LottieAnimationView ivSignHand;

  @NonNull
  public final ProgressBar pbCoinProgress;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvLeftCoinProgress;

  @NonNull
  public final TextView tvRightCoinProgress;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignRuler;

  @NonNull
  public final TextView tvSignUser;

  @NonNull
  public final TextView tvTomorrow;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvWithdrawCoin;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final View vTopBar;

  @NonNull
  public final View view;

  /**
   * Receives the finished nested bindings rather than the raw included views, so callers never
   * bind a day slot themselves; private so only bind can call it.
   */
  private FragmentSignBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clSignDays, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull LayoutSignDayBinding includeSign1,
      @NonNull LayoutSignDayBinding includeSign2, @NonNull LayoutSignDayBinding includeSign3,
      @NonNull LayoutSignDayBinding includeSign4, @NonNull LayoutSignDayBinding includeSign5,
      @NonNull LayoutSignDayBinding includeSign6, @NonNull LayoutSignDayBinding includeSign7,
      @NonNull LottieAnimationView ivSignHand, @NonNull ProgressBar pbCoinProgress,
      @NonNull TextView textView11, @NonNull TextView tvLeftCoinProgress,
      @NonNull TextView tvRightCoinProgress, @NonNull TextView tvSign,
      @NonNull TextView tvSignRuler, @NonNull TextView tvSignUser, @NonNull TextView tvTomorrow,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvWithdrawCoin,
      @NonNull View vStatusBar, @NonNull View vTopBar, @NonNull View view) {
    this.rootView = rootView;
    this.clSignDays = clSignDays;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.includeSign1 = includeSign1;
    this.includeSign2 = includeSign2;
    this.includeSign3 = includeSign3;
    this.includeSign4 = includeSign4;
    this.includeSign5 = includeSign5;
    this.includeSign6 = includeSign6;
    this.includeSign7 = includeSign7;
    this.ivSignHand = ivSignHand;
    this.pbCoinProgress = pbCoinProgress;
    this.textView11 = textView11;
    this.tvLeftCoinProgress = tvLeftCoinProgress;
    this.tvRightCoinProgress = tvRightCoinProgress;
    this.tvSign = tvSign;
    this.tvSignRuler = tvSignRuler;
    this.tvSignUser = tvSignUser;
    this.tvTomorrow = tvTomorrow;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWithdrawCoin = tvWithdrawCoin;
    this.vStatusBar = vStatusBar;
    this.vTopBar = vTopBar;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's root and not the parent; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order the fields are declared and stop at the first miss. id always holds
    // the id of the lookup that just ran, which is what the code after the block reports.
    missingId: {
      id = R.id.cl_sign_days;
      ConstraintLayout clSignDays = ViewBindings.findChildViewById(rootView, id);
      if (clSignDays == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.include_sign_1;
      // The slot is found as a plain View because its only use is as the root passed to
      // LayoutSignDayBinding.bind. Slots 2 to 7 repeat this pattern with their own ids.
      View includeSign1 = ViewBindings.findChildViewById(rootView, id);
      if (includeSign1 == null) {
        break missingId;
      }
      // Built immediately, before the later lookups. If a view checked afterwards, such as
      // tv_sign, is missing, the nested bindings created so far are dropped when the exception is
      // thrown.
      LayoutSignDayBinding binding_includeSign1 = LayoutSignDayBinding.bind(includeSign1);

      id = R.id.include_sign_2;
      View includeSign2 = ViewBindings.findChildViewById(rootView, id);
      if (includeSign2 == null) {
        break missingId;
      }
      LayoutSignDayBinding binding_includeSign2 = LayoutSignDayBinding.bind(includeSign2);

      id = R.id.include_sign_3;
      View includeSign3 = ViewBindings.findChildViewById(rootView, id);
      if (includeSign3 == null) {
        break missingId;
      }
      LayoutSignDayBinding binding_includeSign3 = LayoutSignDayBinding.bind(includeSign3);

      id = R.id.include_sign_4;
      View includeSign4 = ViewBindings.findChildViewById(rootView, id);
      if (includeSign4 == null) {
        break missingId;
      }
      LayoutSignDayBinding binding_includeSign4 = LayoutSignDayBinding.bind(includeSign4);

      id = R.id.include_sign_5;
      View includeSign5 = ViewBindings.findChildViewById(rootView, id);
      if (includeSign5 == null) {
        break missingId;
      }
      LayoutSignDayBinding binding_includeSign5 = LayoutSignDayBinding.bind(includeSign5);

      id = R.id.include_sign_6;
      View includeSign6 = ViewBindings.findChildViewById(rootView, id);
      if (includeSign6 == null) {
        break missingId;
      }
      LayoutSignDayBinding binding_includeSign6 = LayoutSignDayBinding.bind(includeSign6);

      id = R.id.include_sign_7;
      View includeSign7 = ViewBindings.findChildViewById(rootView, id);
      if (includeSign7 == null) {
        break missingId;
      }
      // Last of the seven day slots; the lookups after this resolve single views again.
      LayoutSignDayBinding binding_includeSign7 = LayoutSignDayBinding.bind(includeSign7);

      id = R.id.iv_sign_hand;
      LottieAnimationView ivSignHand = ViewBindings.findChildViewById(rootView, id);
      if (ivSignHand == null) {
        break missingId;
      }

      id = R.id.pb_coin_progress;
      ProgressBar pbCoinProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbCoinProgress == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tv_left_coin_progress;
      TextView tvLeftCoinProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCoinProgress == null) {
        break missingId;
      }

      id = R.id.tv_right_coin_progress;
      TextView tvRightCoinProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCoinProgress == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_ruler;
      TextView tvSignRuler = ViewBindings.findChildViewById(rootView, id);
      if (tvSignRuler == null) {
        break missingId;
      }

      id = R.id.tv_sign_user;
      TextView tvSignUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUser == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow;
      TextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_coin;
      TextView tvWithdrawCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCoin == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.v_top_bar;
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }

      // Like every other lookup, this id is required; a layout without it fails here even if all
      // earlier views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all 26 child lookups succeed; the ScrollView cast throws
      // ClassCastException if bind is given a root of another type.
      return new FragmentSignBinding((ScrollView) rootView, clSignDays, imageView10, imageView11,
          imageView12, imageView13, binding_includeSign1, binding_includeSign2, binding_includeSign3,
          binding_includeSign4, binding_includeSign5, binding_includeSign6, binding_includeSign7,
          ivSignHand, pbCoinProgress, textView11, tvLeftCoinProgress, tvRightCoinProgress, tvSign,
          tvSignRuler, tvSignUser, tvTomorrow, tvTotalAmount, tvWithdrawCoin, vStatusBar, vTopBar,
          view);
    }
    // Resolves the id saved before the failed lookup into its resource name, e.g. the entry for
    // include_sign_3 if that slot was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, is what lets bind declare a @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
