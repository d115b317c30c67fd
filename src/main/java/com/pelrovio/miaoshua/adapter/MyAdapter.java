/*
 * Shows native ads in a RecyclerView. Each row's view type is the ad's image mode,
 * onCreateViewHolder picks a layout for that mode, and every holder exposes the same description
 * text and source binding, so onBindViewHolder fills all layouts alike.
 */
package com.pelrovio.miaoshua.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.pelrovio.miaoshua.databinding.ListitemAdGroupPicBinding;
import com.pelrovio.miaoshua.databinding.ListitemAdIconSourceLayoutBinding;
import com.pelrovio.miaoshua.databinding.ListitemAdLargePicBinding;
import com.pelrovio.miaoshua.databinding.ListitemAdLargeVideoBinding;

import java.util.List;

/**
 * Native (feed) ads as list items: one layout per image mode (large picture, picture group, video),
 * each showing the ad's text and source.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.AdViewHolder> {

    /**
     * The caller's list is kept, not copied; the adapter never changes it.
     */
    private final List<GMNativeAd> ads;

    public MyAdapter(List<GMNativeAd> ads) {
        this.ads = ads;
    }

    @Override
    public int getItemViewType(int position) {
        // Holders are recycled only between ads with the same image mode.
        return ads.get(position).getAdImageMode();
    }

    @NonNull
    @Override
    public AdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Group pictures and video get their own layouts; any other mode, including values not
        // listed here, gets the large-picture layout.
        if (viewType == GMNativeAd.IMAGE_MODE_GROUP_IMG) {
            ListitemAdGroupPicBinding b = ListitemAdGroupPicBinding.inflate(inflater, parent, false);
            // Each layout has tvListitemAdDesc and iconSourceLayout, so the holder keeps just
            // those two plus the root.
            return new AdViewHolder(b, b.tvListitemAdDesc, b.iconSourceLayout);
        } else if (viewType == GMNativeAd.IMAGE_MODE_VIDEO) {
            ListitemAdLargeVideoBinding b = ListitemAdLargeVideoBinding.inflate(inflater, parent, false);
            return new AdViewHolder(b, b.tvListitemAdDesc, b.iconSourceLayout);
        }
        ListitemAdLargePicBinding b = ListitemAdLargePicBinding.inflate(inflater, parent, false);
        return new AdViewHolder(b, b.tvListitemAdDesc, b.iconSourceLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull AdViewHolder holder, int position) {
        GMNativeAd ad = ads.get(position);
        holder.desc.setText(ad.getDescription());
        // The source goes into the text view of the included icon-and-source layout.
        holder.iconSource.tvListitemAdSource.setText(ad.getSource());
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {
        final TextView desc;
        final ListitemAdIconSourceLayoutBinding iconSource;

        AdViewHolder(ViewBinding binding, TextView desc, ListitemAdIconSourceLayoutBinding iconSource) {
            super(binding.getRoot());
            this.desc = desc;
            this.iconSource = iconSource;
        }
    }
}
