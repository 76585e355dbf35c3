package com.cylador.foodproapp.syvavia.ui.home;

import e4.RecyclerViewHolder;
import app.databinding.BannerBinding;

/**
 * Row holder for the section adapter that keeps the banner binding and its owner.
 */
public final class HomeBindingViewHolder extends RecyclerViewHolder {

    public final BannerBinding binding;

    public final HomeSectionAdapter2 owner;

    public HomeBindingViewHolder(HomeSectionAdapter2 homeSectionAdapter2, BannerBinding bannerBinding) {
        super(bannerBinding.root);
        this.owner = homeSectionAdapter2;
        this.binding = bannerBinding;
    }
}
