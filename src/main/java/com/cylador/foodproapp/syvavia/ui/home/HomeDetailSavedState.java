package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.HomeHistoryItemBinding;

import recycler.RecyclerViewHolder;

/**
 * Holds one history row: the binding's root becomes the item view, and the adapter is kept so the
 * row can reach it later.
 */
public final class HomeDetailSavedState extends RecyclerViewHolder {

    public final HomeSectionAdapter owner;
    public final HomeHistoryItemBinding source;

    public HomeDetailSavedState(HomeSectionAdapter homeSectionAdapter, HomeHistoryItemBinding homeHistoryItemBinding) {
        super(homeHistoryItemBinding.root);
        this.owner = homeSectionAdapter;
        this.source = homeHistoryItemBinding;
    }



}
