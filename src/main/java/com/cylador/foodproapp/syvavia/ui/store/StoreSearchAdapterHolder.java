/*
 * View holder that keeps the ListItemBinding whose root becomes its itemView, together with a
 * HomeSectionAdapter reference.
 */
package com.cylador.foodproapp.syvavia.ui.store;

import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter;

import app.databinding.ListItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class StoreSearchAdapterHolder extends ViewHolder {

    public final ListItemBinding source;
    public final HomeSectionAdapter searchAdapter;

    public StoreSearchAdapterHolder(HomeSectionAdapter searchAdapter, ListItemBinding source) {
        // The binding root must go to super, because RecyclerView binds and recycles that view as
        // the row.
        super(source.getRoot());
        this.searchAdapter = searchAdapter;
        this.source = source;
    }

}
