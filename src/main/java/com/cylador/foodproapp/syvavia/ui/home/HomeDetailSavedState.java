/*
 * Holds one history row for HomeSectionAdapter; it keeps the inflated HomeHistoryItemBinding so
 * bind code reaches the row's views, and the binding's root becomes the item view.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.HomeHistoryItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class HomeDetailSavedState extends ViewHolder {

    public final HomeSectionAdapter owner;
    public final HomeHistoryItemBinding source;

    public HomeDetailSavedState(HomeSectionAdapter homeSectionAdapter, HomeHistoryItemBinding homeHistoryItemBinding) {
        super(homeHistoryItemBinding.getRoot());
        this.owner = homeSectionAdapter;
        this.source = homeHistoryItemBinding;
    }



}
