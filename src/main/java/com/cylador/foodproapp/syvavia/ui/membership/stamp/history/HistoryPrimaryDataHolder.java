/*
 * Row view holder for a RecyclerView: it wraps an OrderSummaryBinding, uses the binding's root as
 * the item view, and exposes that same binding through two final fields.
 */
package com.cylador.foodproapp.syvavia.ui.membership.stamp.history;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.OrderSummaryBinding;

public final class HistoryPrimaryDataHolder extends ViewHolder {

    public final OrderSummaryBinding dataHolder;
    /** The row binding, under the name the history adapter reads. */
    public final OrderSummaryBinding binding;

    public HistoryPrimaryDataHolder(OrderSummaryBinding summaryBinding) {
        super(summaryBinding.getRoot());
        dataHolder = summaryBinding;
        binding = summaryBinding;
    }

}
