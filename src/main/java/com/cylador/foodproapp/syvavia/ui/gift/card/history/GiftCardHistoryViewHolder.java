package com.cylador.foodproapp.syvavia.ui.gift.card.history;

import app.databinding.BaseGiftCardHistoryBinding;

import e4.v1_2;

/**
 * Row holder that keeps its adapter and binding; the binding's root view is handed to the base
 * class.
 */
public final class GiftCardHistoryViewHolder extends v1_2 {
    public final GiftCardHistoryAdapter adapter;
    public final BaseGiftCardHistoryBinding binding;

    public GiftCardHistoryViewHolder(GiftCardHistoryAdapter giftCardHistoryAdapter, BaseGiftCardHistoryBinding baseGiftCardHistoryBinding) {
        super(baseGiftCardHistoryBinding.e);
        this.adapter = giftCardHistoryAdapter;
        this.binding = baseGiftCardHistoryBinding;
    }
}
