/*
 * Holds the item binding for one gift card history row together with its owning adapter, which is
 * stored in two fields that point to the same object.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

import app.databinding.DiscountBinding;

public final class GiftCardHistoryViewHolder extends RecyclerView.ViewHolder {
    public final GiftCardHistoryAdapter owner;
    /** The same adapter, under the name its binding code reads. */
    public final GiftCardHistoryAdapter adapter;
    public final DiscountBinding binding;

    public GiftCardHistoryViewHolder(GiftCardHistoryAdapter owner, DiscountBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.adapter = owner;
        this.binding=binding;
    }
}
