package com.cylador.foodproapp.syvavia.ui.history;

import app.databinding.PriceItemBinding;

import viewholder.RecyclerViewHolder;

/**
 * Holds only the binding for the empty row.
 */
public final class HistoryEmptyViewHolder extends RecyclerViewHolder {
    public final PriceItemBinding binding;

    public HistoryEmptyViewHolder(PriceItemBinding priceItemBinding) {
        super(priceItemBinding.root);
        this.binding = priceItemBinding;
    }
}
