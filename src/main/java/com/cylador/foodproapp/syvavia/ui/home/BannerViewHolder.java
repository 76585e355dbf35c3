/*
 * Holder for one home banner row, pairing the inflated HomeBannerItemBinding with the
 * HomeSectionAdapter2 that made it, whose host fragment is read when a banner is bound.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.HomeBannerItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class BannerViewHolder extends ViewHolder {
    public final HomeBannerItemBinding binding;
    public final HomeSectionAdapter2 owner;

    public BannerViewHolder(HomeSectionAdapter2 homeSectionAdapter2, HomeBannerItemBinding homeBannerItemBinding) {
        super(homeBannerItemBinding.getRoot());
        this.owner = homeSectionAdapter2;
        this.binding = homeBannerItemBinding;
    }
}
