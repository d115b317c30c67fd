// Stand-in for BaseRecyclerViewAdapterHelper's BaseViewHolder: a plain RecyclerView.ViewHolder
// over the inflated item view.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }
}
