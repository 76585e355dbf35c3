package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.HomeCheckBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holder for a HomeCheckBinding row that keeps its owning HomeStoreListAdapter for use at bind time.
 */
public final class HomeCheckViewHolder extends ViewHolder {
    public final HomeCheckBinding binding;
    public final HomeStoreListAdapter owner;

    public HomeCheckViewHolder(HomeStoreListAdapter baseHistoryBinding, HomeCheckBinding homeCheckBinding) {
        super(homeCheckBinding.getRoot());
        this.owner = baseHistoryBinding;
        this.binding = homeCheckBinding;
    }
}
