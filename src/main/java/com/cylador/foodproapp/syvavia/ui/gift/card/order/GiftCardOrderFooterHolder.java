package com.cylador.foodproapp.syvavia.ui.gift.card.order;

import recyclerview.RecyclerViewHolder;

import app.databinding.ImageThumbnailBinding2;

/**
 * Row holder for the footer item; it holds only the binding.
 */
public final class GiftCardOrderFooterHolder extends RecyclerViewHolder {
    public final ImageThumbnailBinding2 binding;

    public GiftCardOrderFooterHolder(ImageThumbnailBinding2 imageThumbnailBinding2) {
        super(imageThumbnailBinding2.root);
        this.binding = imageThumbnailBinding2;
    }
}
