/*
 * Holder for the simple-order section footer, which HomeSectionAdapter2 always shows in that mode.
 * Binding takes the host fragment from owner and flushes it at once.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.HomeStoreCardBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SimpleOrderFooterViewHolder extends ViewHolder {
    public final HomeStoreCardBinding binding;
    public final HomeSectionAdapter2 owner;

    public SimpleOrderFooterViewHolder(HomeSectionAdapter2 homeSectionAdapter2, HomeStoreCardBinding homeStoreCardBinding) {
        super(homeStoreCardBinding.getRoot());
        this.owner = homeSectionAdapter2;
        this.binding = homeStoreCardBinding;
    }
}
