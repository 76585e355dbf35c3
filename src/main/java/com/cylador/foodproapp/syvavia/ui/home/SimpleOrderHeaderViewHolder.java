package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.HomeFragmentBindingBase;

import e4.RecyclerViewHolder;

/**
 * Header holder of the simple order mode; keeps the adapter so the header can be given the host
 * fragment.
 */
public final class SimpleOrderHeaderViewHolder extends RecyclerViewHolder {
    public final HomeFragmentBindingBase binding;
    public final HomeSectionAdapter2 owner;

    public SimpleOrderHeaderViewHolder(HomeSectionAdapter2 homeSectionAdapter2, HomeFragmentBindingBase homeFragmentBindingBase) {
        super(homeFragmentBindingBase.mRoot);
        this.owner = homeSectionAdapter2;
        this.binding = homeFragmentBindingBase;
    }
}
