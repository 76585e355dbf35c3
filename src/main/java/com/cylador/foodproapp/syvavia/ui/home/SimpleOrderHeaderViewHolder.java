/*
 * Holder for the simple-order header, which HomeSectionAdapter2 shows only while its order list is
 * empty. At bind time the owner's host is set on binding as the fragment.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.HomeFragmentBindingBase;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SimpleOrderHeaderViewHolder extends ViewHolder {
    public final HomeFragmentBindingBase binding;
    public final HomeSectionAdapter2 owner;

    public SimpleOrderHeaderViewHolder(HomeSectionAdapter2 homeSectionAdapter2, HomeFragmentBindingBase homeFragmentBindingBase) {
        super(homeFragmentBindingBase.getRoot());
        this.owner = homeSectionAdapter2;
        this.binding = homeFragmentBindingBase;
    }
}
