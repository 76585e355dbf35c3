package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.HomeItemBinding4;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holds one home item binding together with the adapter that created it.
 */
public final class HomeItemViewHolder extends ViewHolder {
    public final HomeItemAdapter adapter;
    public final HomeItemBinding4 binding;

    public HomeItemViewHolder(HomeItemAdapter homeItemAdapter, HomeItemBinding4 homeItemBinding4) {
        super(homeItemBinding4.getRoot());
        this.adapter = homeItemAdapter;
        this.binding = homeItemBinding4;
    }
}
