/*
 * Row view holder for a RecyclerView: it wraps a SimpleTextBinding, uses the binding's root as the
 * item view, and exposes that same binding through two final fields.
 */
package com.cylador.foodproapp.syvavia.ui.membership.stamp.history;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.SimpleTextBinding;

public final class HistorySecondaryDataHolder extends ViewHolder {

    public final SimpleTextBinding dataHolder;
    /** The row binding, under the name the history adapter reads. */
    public final SimpleTextBinding binding;

    public HistorySecondaryDataHolder(SimpleTextBinding summaryBinding) {
        super(summaryBinding.getRoot());
        dataHolder = summaryBinding;
        binding = summaryBinding;
    }

}
