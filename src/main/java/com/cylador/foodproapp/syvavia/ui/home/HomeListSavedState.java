/*
 * Holds one item row for HomeSectionAdapter; it keeps the HomeItemBinding2 so bind code can reach
 * the row's views, and the binding's root serves as the item view.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.HomeItemBinding2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class HomeListSavedState extends ViewHolder {

    public final HomeSectionAdapter owner;
    public final HomeItemBinding2 source;

    public HomeListSavedState(HomeSectionAdapter homeSectionAdapter, HomeItemBinding2 homeItemBinding2) {
        super(homeItemBinding2.getRoot());
        this.owner = homeSectionAdapter;
        this.source = homeItemBinding2;
    }

}
