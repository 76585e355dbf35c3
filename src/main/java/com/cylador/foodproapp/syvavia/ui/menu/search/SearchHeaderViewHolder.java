/*
 * A RecyclerView row built from a FeatureCheckBinding's root. It keeps the binding and its owning
 * GiftCardOrderAdapter, and the constructor does nothing beyond storing them.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search;

import app.databinding.FeatureCheckBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

public final class SearchHeaderViewHolder extends ViewHolder {
    public final FeatureCheckBinding binding;

    public final GiftCardOrderAdapter parentAdapter;

    public SearchHeaderViewHolder(GiftCardOrderAdapter parentAdapter, FeatureCheckBinding binding) {
        super(binding.getRoot());
        this.parentAdapter = parentAdapter;
        this.binding = binding;
    }
}
