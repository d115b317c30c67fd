/*
 * Lets a caller set a layout and a view-binding listener through chained setters instead of
 * subclassing BaseNiceDialog, which asks this class for the layout id and hands it the views to
 * bind.
 */
package com.pelrovio.miaoshua.widgets.dialog.base;

import unnamed.DialogViewHolder;

/**
 * A dialog built from a layout id and a ViewConvertListener, without a subclass.
 */
public class NiceDialog extends BaseNiceDialog {

    private int layoutId;
    private ViewConvertListener convertListener;

    public NiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public int getLayoutId() {
        // Stays 0 until setLayoutId is called.
        return layoutId;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseNiceDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
