/*
 * Gives typed access to the views of the dialog_played_15 layout: two TextView buttons, two
 * LinearLayout tip containers and two TextViews, under a LinearLayout root. inflate builds the
 * tree and delegates to bind. bind looks up each child by ID in order and throws on the first one
 * absent. Only a complete lookup produces an instance, so every field is non-null.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yunhe.wzjs.R;

public final class DialogPlayed15Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same ID name bt_open is typed as a TextView here but as a plain View in
   * DialogOpenRewardBinding; each binding only checks its own layout.
   */
  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btOpen;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llTips2;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  private DialogPlayed15Binding(@NonNull LinearLayout rootView, @NonNull TextView btClose,
      @NonNull TextView btOpen, @NonNull LinearLayout llTips, @NonNull LinearLayout llTips2,
      @NonNull TextView tvSecond, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btOpen = btOpen;
    this.llTips = llTips;
    this.llTips2 = llTips2;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayed15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayed15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The view is attached by addView afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_played_15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayed15Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Order matters for the error message. For example, if bt_close, bt_open and ll_tips are found
    // but ll_tips2 is not, the exception names ll_tips2, and tv_second and tv_title are never
    // checked.
    missingId: {
      id = R.id.bt_close;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_open;
      TextView btOpen = ViewBindings.findChildViewById(rootView, id);
      if (btOpen == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.ll_tips2;
      LinearLayout llTips2 = ViewBindings.findChildViewById(rootView, id);
      if (llTips2 == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast requires the root to be a LinearLayout and otherwise
      // throws ClassCastException.
      return new DialogPlayed15Binding((LinearLayout) rootView, btClose, btOpen, llTips, llTips2,
          tvSecond, tvTitle);
    }
    // The numeric ID is converted to its resource name so the failure points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
