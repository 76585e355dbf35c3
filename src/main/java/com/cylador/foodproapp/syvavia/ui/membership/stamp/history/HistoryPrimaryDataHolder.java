package com.cylador.foodproapp.syvavia.ui.membership.stamp.history;

import e4.v1_2;

import app.databinding.OrderSummaryBinding;

/**
 * Row holder that keeps the summary binding so the adapter can reach its views.
 */
public final class HistoryPrimaryDataHolder extends v1_2 {

    public final OrderSummaryBinding dataHolder;

    public HistoryPrimaryDataHolder(OrderSummaryBinding summaryBinding) {
        // The binding's root view becomes the holder's item view.
        super(summaryBinding.e);
        dataHolder = summaryBinding;
    }

}
