package com.cylador.foodproapp.syvavia.ui.membership.point.history;

import recycler.RecyclerViewHolder;

import app.databinding.CartQuantityBinding;

/**
 * View holder that keeps its binding so items can be bound without another lookup.
 */
public final class PointHistoryViewHolder extends RecyclerViewHolder {

    public final CartQuantityBinding binding;

    public PointHistoryViewHolder(CartQuantityBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
