/*
 * Holder for one simple-order row. HomeSectionAdapter2.bindSimpleOrder writes the order, its place
 * label and the label background into binding, and reads the host fragment through owner.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.HomeOrderItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SimpleOrderViewHolder extends ViewHolder {
    public final HomeOrderItemBinding binding;
    public final HomeSectionAdapter2 owner;

    public SimpleOrderViewHolder(HomeSectionAdapter2 homeSectionAdapter2, HomeOrderItemBinding homeOrderItemBinding) {
        super(homeOrderItemBinding.getRoot());
        this.owner = homeSectionAdapter2;
        this.binding = homeOrderItemBinding;
    }
}
