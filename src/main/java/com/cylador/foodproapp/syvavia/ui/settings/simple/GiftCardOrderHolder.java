/*
 * Holds one row of the gift-card order list: the row's inflated view binding and the adapter that
 * created the row, so row code can reach both.
 */
package com.cylador.foodproapp.syvavia.ui.settings.simple;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

import app.databinding.OrderSettingSimpleItemBinding;

import recycler.RecyclerViewHolder;

public final class GiftCardOrderHolder extends RecyclerViewHolder implements PlaceLabels {

    public final GiftCardOrderAdapter giftCardAdapter;
    public final OrderSettingSimpleItemBinding binding;

    public GiftCardOrderHolder(GiftCardOrderAdapter settingsAdapter, OrderSettingSimpleItemBinding binding) {
        // The binding's root view becomes the holder's item view, so the binding must be inflated
        // before the holder is built.
        super(binding.getRoot());
        this.giftCardAdapter = settingsAdapter;
        this.binding = binding;
    }
}
