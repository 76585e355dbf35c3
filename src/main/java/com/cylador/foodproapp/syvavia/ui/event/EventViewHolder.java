/*
 * Holds one event banner row. The holder's view is the binding's root, and the holder keeps both
 * that binding and the HomeSectionAdapter2 passed in, for code that binds data to the row.
 */
package com.cylador.foodproapp.syvavia.ui.event;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.EventBannerBinding;

import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter2;

public final class EventViewHolder extends ViewHolder {
    public final HomeSectionAdapter2 homeItem;
    public final EventBannerBinding item;

    public EventViewHolder(HomeSectionAdapter2 homeSectionAdapter2, EventBannerBinding eventBannerBinding) {
        super(eventBannerBinding.root);
        this.homeItem = homeSectionAdapter2;
        this.item = eventBannerBinding;
    }
}
