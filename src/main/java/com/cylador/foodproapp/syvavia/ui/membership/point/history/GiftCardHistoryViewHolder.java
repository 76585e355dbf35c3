package com.cylador.foodproapp.syvavia.ui.membership.point.history;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

import recycler.RecyclerViewHolder;

import app.databinding.PointHistoryItemBinding;

/**
 * Holds the owning adapter along with the binding, for use when binding items.
 */
public final class GiftCardHistoryViewHolder extends RecyclerViewHolder {

    public final GiftCardHistoryAdapter adapter;
    public final PointHistoryItemBinding binding;

    public GiftCardHistoryViewHolder(GiftCardHistoryAdapter adapter, PointHistoryItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
