package com.pelrovio.miaoshua.widgets.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import unnamed.DialogViewHolder;

/**
 * DialogFragment that inflates getLayoutId() and hands the view to convertView. Setters chain and
 * return this dialog, so a call ends with show(Context).
 */
public abstract class BaseNiceDialog extends DialogFragment {

    private boolean outsideCancelable = true;
    private OnDialogDismissListener dismissListener;

    public abstract int getLayoutId();

    public abstract void convertView(DialogViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses that call setStyle after super replace this default.
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        convertView(new DialogViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(outsideCancelable);
            if (dialog.getWindow() != null) {
                // The layouts draw their own backgrounds.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Whether a tap outside the dialog closes it; true by default.
     */
    public BaseNiceDialog setOutsideCancelable(boolean outsideCancelable) {
        this.outsideCancelable = outsideCancelable;
        return this;
    }

    public BaseNiceDialog setOnDialogDismissListener(OnDialogDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    /**
     * Shows on the FragmentActivity the context belongs to.
     */
    public BaseNiceDialog show(Context context) {
        FragmentActivity activity = (FragmentActivity) context;
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
        return this;
    }

    public interface OnDialogDismissListener {
        void onDismiss();
    }
}
