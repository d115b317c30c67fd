/*
 * Gives typed access to the three TextViews of the dialog_privacy_policy2 layout (agree, privacy
 * link and reject) under a FrameLayout root. inflate builds the tree and passes it to bind. bind
 * looks up the children by ID in order, then casts the root and constructs the binding. It throws
 * if any child is absent, so callers never get a partial binding.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yunhe.wzjs.R;

public final class DialogPrivacyPolicy2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPrivacyLink;

  @NonNull
  public final TextView tvReject;

  private DialogPrivacyPolicy2Binding(@NonNull FrameLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvPrivacyLink, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvPrivacyLink = tvPrivacyLink;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicy2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's XML layout params until the view is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_privacy_policy2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicy2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The checks stop at the first absent view. For example, a layout lacking both tv_privacy_link
    // and tv_reject reports tv_privacy_link, because it is checked before tv_reject.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_privacy_link;
      TextView tvPrivacyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyLink == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      // Reached only when all three views exist. A root that is not a FrameLayout throws
      // ClassCastException.
      return new DialogPrivacyPolicy2Binding((FrameLayout) rootView, tvAgree, tvPrivacyLink,
          tvReject);
    }
    // The ID is turned into its resource name so the exception message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
