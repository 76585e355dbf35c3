package com.cylador.foodproapp.syvavia.ui.store.detail;

import e4.v1_2;

import app.databinding.ItemInfoBinding;

/**
 * Keeps the info binding so bind code can reach its views without looking them up.
 */
public final class StoreDetailAltItemViewHolder extends v1_2 {
    public final ItemInfoBinding binding;

    public StoreDetailAltItemViewHolder(ItemInfoBinding itemInfoBinding) {
        super(itemInfoBinding.e);
        this.binding = itemInfoBinding;
    }
}
