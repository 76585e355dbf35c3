/*
 * Row holder for a filter binding; its root becomes the item view, and the gift card order adapter
 * is kept with it.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.history;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.PointHistoryFilterBinding;

public final class GiftCardOrderViewHolder extends ViewHolder {

    /**
     * Gives bind code direct access to the filter row's views.
     */
    public final PointHistoryFilterBinding binding;
    public final GiftCardOrderAdapter adapter;

    public GiftCardOrderViewHolder(GiftCardOrderAdapter adapter, PointHistoryFilterBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
