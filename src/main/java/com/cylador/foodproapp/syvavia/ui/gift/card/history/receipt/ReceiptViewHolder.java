package com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSummaryBinding;

/**
 * Row holder that keeps the binding so its views are reached without lookups.
 */
public final class ReceiptViewHolder extends RecyclerView.ViewHolder {
    public final ItemSummaryBinding item;
    /** The same binding, under the name the receipt adapter reads. */
    public final ItemSummaryBinding binding;

    public ReceiptViewHolder(ItemSummaryBinding item) {
        super(item.getRoot());
        this.item = item;
        this.binding = item;
    }
}
