/*
 * Row holder that uses the item binding's root as its view and keeps the owning gift card history
 * adapter beside it.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.history;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.PointHistoryItemBinding;

public final class GiftCardHistoryViewHolder extends ViewHolder {

    public final GiftCardHistoryAdapter adapter;
    public final PointHistoryItemBinding binding;

    public GiftCardHistoryViewHolder(GiftCardHistoryAdapter adapter, PointHistoryItemBinding binding) {
        // The root view goes to the superclass, which the list uses for layout and recycling.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
