/*
 * Binds the view_action_bar layout into an existing parent. inflate adds the layout's views
 * directly into parent, then binds parent itself, so the binding's root is that parent rather than
 * a new view. bind checks the eight required views in a fixed order and builds the holder only
 * when every one is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yunhe.wzjs.R;

import java.util.Objects;

public final class ViewActionBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View barLine;

  @NonNull
  public final ImageView ivRightBeforeMore;

  @NonNull
  public final ImageView ivTitleLeftImg;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMore3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBar;

  private ViewActionBarBinding(@NonNull View rootView, @NonNull View barLine,
      @NonNull ImageView ivRightBeforeMore, @NonNull ImageView ivTitleLeftImg,
      @NonNull TextView tvBack, @NonNull TextView tvMore, @NonNull TextView tvMore3,
      @NonNull TextView tvTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.barLine = barLine;
    this.ivRightBeforeMore = ivRightBeforeMore;
    this.ivTitleLeftImg = ivTitleLeftImg;
    this.tvBack = tvBack;
    this.tvMore = tvMore;
    this.tvMore3 = tvMore3;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before inflation, because the views need
    // a container to join and to be searched in.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root, so the new views become part of
    // parent, where bind then finds them.
    inflater.inflate(R.layout.view_action_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewActionBarBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run in field order. If both tv_back and tv_title are absent, the error names
    // tv_back, because the block breaks at the first null. bar_line and view_bar are bound as
    // plain View, so those ids may be any view type.
    missingId: {
      id = R.id.bar_line;
      View barLine = ViewBindings.findChildViewById(rootView, id);
      if (barLine == null) {
        break missingId;
      }

      id = R.id.iv_right_before_more;
      ImageView ivRightBeforeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBeforeMore == null) {
        break missingId;
      }

      id = R.id.iv_title_left_img;
      ImageView ivTitleLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeftImg == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more3;
      TextView tvMore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // rootView is kept uncast, so any View can serve as the root, unlike the
      // ConstraintLayout-rooted bindings.
      return new ViewActionBarBinding(rootView, barLine, ivRightBeforeMore, ivTitleLeftImg, tvBack,
          tvMore, tvMore3, tvTitle, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
