package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.HomeItemBinding;
import app.databinding.HomeItemBinding4;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holds one home item binding together with the adapter that created it.
 */
public final class HomeItemViewHolder extends ViewHolder {
    public final HomeItemAdapter adapter;
    public final HomeItemBinding4 binding;

    /** The gift card row of a home section list (HomeSectionAdapter2 mode 2) and its binding; null for a sheet card. */
    public final HomeSectionAdapter2 owner;
    public final HomeItemBinding itemBinding;

    public HomeItemViewHolder(HomeItemAdapter homeItemAdapter, HomeItemBinding4 homeItemBinding4) {
        super(homeItemBinding4.getRoot());
        this.adapter = homeItemAdapter;
        this.binding = homeItemBinding4;
        this.owner = null;
        this.itemBinding = null;
    }

    /** A gift card row of a home section list (HomeSectionAdapter2); its root is the binding's root. */
    public HomeItemViewHolder(HomeSectionAdapter2 homeSectionAdapter2, HomeItemBinding homeItemBinding) {
        super(homeItemBinding.getRoot());
        this.adapter = null;
        this.binding = null;
        this.owner = homeSectionAdapter2;
        this.itemBinding = homeItemBinding;
    }
}
