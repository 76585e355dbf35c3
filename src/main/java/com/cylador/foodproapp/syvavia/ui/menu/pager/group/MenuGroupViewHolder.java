/*
 * Holds one list row whose inner RecyclerView gets its own nested EventDetailAdapter, a scroll
 * listener and a DispatchRunnable, all built around this holder.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.group;

import com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailAdapter;
import com.cylador.foodproapp.syvavia.ui.home.HomeScrollListener;

import app.core.DispatchRunnable;

import app.databinding.ListBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class MenuGroupViewHolder extends ViewHolder {
    public final ListBinding binding;
    public final EventDetailAdapter adapter;
    public final DispatchRunnable callback;
    /**
     * This is the parent adapter, kept apart from the nested one in adapter.
     */
    public final EventDetailAdapter owner;

    public MenuGroupViewHolder(final EventDetailAdapter parent, final ListBinding itemBinding) {
        super(itemBinding.getRoot());
        this.owner = parent;
        this.binding = itemBinding;
        // The parent's listener must be a MenuGroupFragment or this cast throws
        // ClassCastException; the nested adapter then reports to that same fragment.
        this.adapter = new EventDetailAdapter(((MenuGroupFragment) parent.listener), 2);
        final var scroll = new HomeScrollListener(1, this);
        this.callback = new DispatchRunnable(16, this);
        final var recycler = itemBinding.list;
        recycler.addOnScrollListener(scroll);
        recycler.setAdapter(this.adapter);
    }

}
