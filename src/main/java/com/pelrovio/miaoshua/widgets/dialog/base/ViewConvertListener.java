package com.pelrovio.miaoshua.widgets.dialog.base;

import unnamed.DialogViewHolder;

/**
 * Binds the views of a NiceDialog's layout.
 */
public abstract class ViewConvertListener {
    protected abstract void convertView(DialogViewHolder holder, BaseNiceDialog dialog);
}
