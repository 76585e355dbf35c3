package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.BaseHomeItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holder for a BaseHomeItemBinding row that keeps its owning BaseHistoryBinding for use at bind
 * time.
 */
public final class BaseHomeItemViewHolder extends ViewHolder {
    public final BaseHomeItemBinding binding;
    public final BaseHistoryBinding owner;

    public BaseHomeItemViewHolder(BaseHistoryBinding baseHistoryBinding, BaseHomeItemBinding baseHomeItemBinding) {
        super(baseHomeItemBinding.getRoot());
        this.owner = baseHistoryBinding;
        this.binding = baseHomeItemBinding;
    }
}
