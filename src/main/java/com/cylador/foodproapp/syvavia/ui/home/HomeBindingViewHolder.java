/*
 * Holds one RecyclerView row for HomeSectionAdapter2. The row view is the root of a BannerBinding,
 * and the holder keeps the binding and the owning adapter.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.databinding.BannerBinding;

public final class HomeBindingViewHolder extends ViewHolder {

    public final BannerBinding binding;

    public final HomeSectionAdapter2 owner;

    public HomeBindingViewHolder(HomeSectionAdapter2 homeSectionAdapter2, BannerBinding bannerBinding) {
        super(bannerBinding.getRoot());
        this.owner = homeSectionAdapter2;
        this.binding = bannerBinding;
    }
}
