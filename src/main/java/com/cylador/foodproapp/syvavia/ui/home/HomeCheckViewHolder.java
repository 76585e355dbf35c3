package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.HomeCheckBinding;

import e4.RecyclerViewHolder;

/**
 * Holder for a HomeCheckBinding row that keeps its owning BaseHistoryBinding for use at bind time.
 */
public final class HomeCheckViewHolder extends RecyclerViewHolder {
    public final HomeCheckBinding binding;
    public final BaseHistoryBinding owner;

    public HomeCheckViewHolder(BaseHistoryBinding baseHistoryBinding, HomeCheckBinding homeCheckBinding) {
        super(homeCheckBinding.mRoot);
        this.owner = baseHistoryBinding;
        this.binding = homeCheckBinding;
    }
}
