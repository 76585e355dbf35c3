package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.HomeOrderItemBinding;

import e4.RecyclerViewHolder;

/**
 * Holds the simple order row binding and the adapter that created it, so binding can reach the
 * adapter's host fragment.
 */
public final class SimpleOrderViewHolder extends RecyclerViewHolder {
    public final HomeOrderItemBinding binding;
    public final HomeSectionAdapter2 owner;

    public SimpleOrderViewHolder(HomeSectionAdapter2 homeSectionAdapter2, HomeOrderItemBinding homeOrderItemBinding) {
        super(homeOrderItemBinding.mRoot);
        this.owner = homeSectionAdapter2;
        this.binding = homeOrderItemBinding;
    }
}
