/*
 * Binds the view_dialog_loading layout onto a parent supplied by the caller. inflate adds the
 * layout's views to parent and then binds parent. parent's descendants must include a
 * QMUILoadingView, a TextView and a plain View under their ids, and the holder is returned only
 * when all three are found.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.yunhe.wzjs.R;

import java.util.Objects;

public final class ViewDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final QMUILoadingView progressBar;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final View view3;

  private ViewDialogLoadingBinding(@NonNull View rootView,
      @NonNull QMUILoadingView progressBar, @NonNull TextView tvLoad, @NonNull View view3) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvLoad = tvLoad;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflation target and the root that getRoot returns, so it may not be
    // null. The two-argument inflate below attaches the new views to it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_dialog_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDialogLoadingBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Order matters only for the error message: a missing progressBar is reported ahead of tv_load
    // or view3.
    missingId: {
      id = R.id.progressBar;
      // findChildViewById is generic, so a view with this id that is not a QMUILoadingView fails
      // with ClassCastException at this assignment.
      QMUILoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ViewDialogLoadingBinding(rootView, progressBar, tvLoad, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
