/*
 * Recycler view holder for an order history row that keeps its adapter and the bound store card
 * layout.
 */
package com.cylador.foodproapp.syvavia.ui.settings.history;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

import app.databinding.StoreCardBinding2;

import recycler.RecyclerViewHolder;

public final class OrderHistoryViewHolder extends RecyclerViewHolder {
    public final GiftCardHistoryAdapter adapter;
    public final StoreCardBinding2 binding;

    public OrderHistoryViewHolder(GiftCardHistoryAdapter giftCardHistoryAdapter, StoreCardBinding2 binding) {
        // Passes the binding's root as the item view, so the row displays that layout.
        super(binding.getRoot());
        this.adapter = giftCardHistoryAdapter;
        this.binding = binding;
    }
}
