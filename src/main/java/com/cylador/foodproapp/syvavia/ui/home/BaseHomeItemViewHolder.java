package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.BaseHomeItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holder for a BaseHomeItemBinding row that keeps its owning HomeStoreListAdapter for use at bind
 * time.
 */
public final class BaseHomeItemViewHolder extends ViewHolder {
    public final BaseHomeItemBinding binding;
    public final HomeStoreListAdapter owner;

    public BaseHomeItemViewHolder(HomeStoreListAdapter baseHistoryBinding, BaseHomeItemBinding baseHomeItemBinding) {
        super(baseHomeItemBinding.getRoot());
        this.owner = baseHistoryBinding;
        this.binding = baseHomeItemBinding;
    }
}
