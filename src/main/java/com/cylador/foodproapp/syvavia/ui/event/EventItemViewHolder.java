package com.cylador.foodproapp.syvavia.ui.event;

import android.view.View;

import recycler.RecyclerViewHolder;

/**
 * Holder that wraps a plain view and adds no state.
 */
public final class EventItemViewHolder extends RecyclerViewHolder {
    public EventItemViewHolder(View view) {
        super(view);
    }
}
