// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: a RecyclerView.Adapter over a
// List<T> that inflates one item layout, binds each row through n() (convert) and forwards item
// and registered child-view clicks to the listeners.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdapterItemClickListener;
import unnamed.ItemChildClickListener;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private final int layoutResId;
    private List<T> data;
    private final List<Integer> childClickIds = new ArrayList<>();
    private AdapterItemClickListener itemClickListener;
    private ItemChildClickListener itemChildClickListener;

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    /** Binds one item to its row (convert). */
    protected abstract void n(@NonNull VH holder, T item);

    /** Registers child view ids whose clicks go to the child click listener. */
    public void g(int... viewIds) {
        for (int id : viewIds) {
            childClickIds.add(id);
        }
    }

    /** Replaces the data and refreshes the list. */
    public void V(@Nullable List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @NonNull
    public List<T> getData() {
        return data;
    }

    public void setOnItemClickListener(@Nullable AdapterItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable ItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        // This stub always creates a plain BaseViewHolder and casts it to VH, so an adapter
        // declared with a BaseViewHolder subclass throws ClassCastException when bound; the
        // library creates the declared VH type instead.
        final VH holder = (VH) new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(this, v, position);
            }
        });
        for (int id : childClickIds) {
            View child = view.findViewById(id);
            if (child == null) {
                continue;
            }
            child.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (itemChildClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemChildClickListener.onItemChildClick(this, v, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        n(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        // This counts data rows only; the library also counts header, footer, empty and load-more
        // rows, which this stub lacks.
        return data.size();
    }
}
