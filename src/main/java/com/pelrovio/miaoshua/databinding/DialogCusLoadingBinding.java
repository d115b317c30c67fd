/*
 * Wraps the dialog_cus_loading layout, whose root is itself a CusProDiaView, so there are no child
 * lookups. bind casts the root and stores the same object both as rootView and as cusProDiaView.
 * inflate builds the tree and delegates to bind.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrovio.miaoshua.widgets.dialog.loading.CusProDiaView;
import com.yunhe.wzjs.R;

public final class DialogCusLoadingBinding implements ViewBinding {
  @NonNull
  private final CusProDiaView rootView;

  @NonNull
  public final CusProDiaView cusProDiaView;

  private DialogCusLoadingBinding(@NonNull CusProDiaView rootView,
      @NonNull CusProDiaView cusProDiaView) {
    this.rootView = rootView;
    this.cusProDiaView = cusProDiaView;
  }

  @Override
  @NonNull
  public CusProDiaView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCusLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCusLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cus_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCusLoadingBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would be stored silently and
    // fail only later, when first used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing to this one object. A root of any other class throws
    // ClassCastException here.
    CusProDiaView cusProDiaView = (CusProDiaView) rootView;

    return new DialogCusLoadingBinding((CusProDiaView) rootView, cusProDiaView);
  }
}
