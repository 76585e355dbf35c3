/*
 * Wraps a given item view as a RecyclerView holder and adds no state of its own.
 */
package com.cylador.foodproapp.syvavia.ui.event;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class EventItemViewHolder extends ViewHolder {
    public EventItemViewHolder(View view) {
        super(view);
    }
}
