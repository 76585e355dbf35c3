package com.cylador.foodproapp.syvavia.ui.store.detail;

import e4.v1_2;

import app.databinding.ImageItemBinding;

/**
 * Keeps the image binding so bind code can reach its views without looking them up.
 */
public final class StoreDetailItemViewHolder extends v1_2 {
    public final ImageItemBinding binding;

    public StoreDetailItemViewHolder(ImageItemBinding imageItemBinding) {
        super(imageItemBinding.e);
        this.binding = imageItemBinding;
    }
}
