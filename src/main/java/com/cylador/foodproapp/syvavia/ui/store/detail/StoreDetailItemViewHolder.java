/*
 * RecyclerView holder around an ImageItemBinding: the binding's root becomes the item view, and
 * the binding is kept for filling its views.
 */
package com.cylador.foodproapp.syvavia.ui.store.detail;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.ImageItemBinding;

public final class StoreDetailItemViewHolder extends ViewHolder {
    public final ImageItemBinding binding;

    public StoreDetailItemViewHolder(ImageItemBinding imageItemBinding) {
        super(imageItemBinding.getRoot());
        this.binding = imageItemBinding;
    }
}
