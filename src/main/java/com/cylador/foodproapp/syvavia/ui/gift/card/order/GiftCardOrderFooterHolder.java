/*
 * View holder for an ImageThumbnailBinding2 row: it passes the binding's root up as the item view
 * and keeps the binding so callers can reach its views.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.order;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.ImageThumbnailBinding2;

public final class GiftCardOrderFooterHolder extends ViewHolder {
    public final ImageThumbnailBinding2 binding;

    public GiftCardOrderFooterHolder(ImageThumbnailBinding2 imageThumbnailBinding2) {
        super(imageThumbnailBinding2.getRoot());
        this.binding = imageThumbnailBinding2;
    }
}
