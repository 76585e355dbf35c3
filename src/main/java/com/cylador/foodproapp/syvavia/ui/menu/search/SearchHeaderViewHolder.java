package com.cylador.foodproapp.syvavia.ui.menu.search;

import app.databinding.FeatureCheckBinding;

import e4.RecyclerViewHolder;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

/**
 * Holds the header binding and the adapter that created it; it does no binding of its own.
 */
public final class SearchHeaderViewHolder extends RecyclerViewHolder {
    public final FeatureCheckBinding binding;

    public final GiftCardOrderAdapter parentAdapter;

    public SearchHeaderViewHolder(GiftCardOrderAdapter parentAdapter, FeatureCheckBinding binding) {
        super(binding.mRoot);
        this.parentAdapter = parentAdapter;
        this.binding = binding;
    }
}
