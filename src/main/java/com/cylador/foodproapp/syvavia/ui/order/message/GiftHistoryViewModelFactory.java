/*
 * Holds one row of a gift card history list. The binding's root view goes to the
 * RecyclerViewHolder base as the row view. The adapter and the binding stay on final fields so the
 * row can be bound later.
 */
package com.cylador.foodproapp.syvavia.ui.order.message;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

import app.databinding.OrderMessageBinding;

import recycler.RecyclerViewHolder;

public final class GiftHistoryViewModelFactory extends RecyclerViewHolder {
    public final GiftCardHistoryAdapter historyViewModel;
    public final OrderMessageBinding binding;

    public GiftHistoryViewModelFactory(GiftCardHistoryAdapter historyViewModel,
                                       OrderMessageBinding viewBinding) {
        super(viewBinding.getRoot());
        this.historyViewModel = historyViewModel;
        this.binding = viewBinding;
    }
}
