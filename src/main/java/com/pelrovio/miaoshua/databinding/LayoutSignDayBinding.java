/*
 * Binds the sign-day layout, whose LinearLayout root holds a single image view, so callers get
 * that image without searching the view tree. Both inflate overloads funnel into bind, which looks
 * up the child once and throws with its resource name when it is absent.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yunhe.wzjs.R;

public final class LayoutSignDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignDay;

  private LayoutSignDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSignDay) {
    this.rootView = rootView;
    this.ivSignDay = ivSignDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // from it. attachToParent true needs a non-null parent, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_sign_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignDayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_sign_day;
      ImageView ivSignDay = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDay == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after the image
      // was found.
      return new LayoutSignDayBinding((LinearLayout) rootView, ivSignDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
