package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.HomeItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Row holder that keeps its adapter and binding; the binding's e view is the item root passed up.
 */
public final class HomeItemViewHolder extends ViewHolder {
    public final HomeSectionAdapter2 adapter;
    public final HomeItemBinding binding;

    public HomeItemViewHolder(HomeSectionAdapter2 homeSectionAdapter2, HomeItemBinding homeItemBinding) {
        super(homeItemBinding.e);
        this.adapter = homeSectionAdapter2;
        this.binding = homeItemBinding;
    }
}
