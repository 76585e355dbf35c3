/*
 * RecyclerView holder whose row is the PriceItemBinding's root; it keeps the binding so later
 * binds can reach its views.
 */
package com.cylador.foodproapp.syvavia.ui.history;

import app.databinding.PriceItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryEmptyViewHolder extends RecyclerView.ViewHolder {
    public final PriceItemBinding binding;

    public HistoryEmptyViewHolder(PriceItemBinding priceItemBinding) {
        super(priceItemBinding.getRoot());
        this.binding = priceItemBinding;
    }
}
