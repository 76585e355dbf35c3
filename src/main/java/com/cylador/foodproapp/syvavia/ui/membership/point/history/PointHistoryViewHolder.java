/*
 * Row holder for a section binding; the binding's root becomes the item view, and the binding is
 * kept so data can be bound to it later.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.history;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.PointHistorySectionBinding;

public final class PointHistoryViewHolder extends ViewHolder {

    public final PointHistorySectionBinding binding;

    public PointHistoryViewHolder(PointHistorySectionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
