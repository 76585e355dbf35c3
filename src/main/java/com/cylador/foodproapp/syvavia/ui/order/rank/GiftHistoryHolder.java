package com.cylador.foodproapp.syvavia.ui.order.rank;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

import e4.v1_2;

import app.databinding.HistoryItemBinding;

public final class GiftHistoryHolder extends v1_2 {
    public final GiftCardHistoryAdapter giftCardHistory;
    public final HistoryItemBinding source;

    public GiftHistoryHolder(GiftCardHistoryAdapter giftCardHistory, HistoryItemBinding source) {
        // The superclass receives the binding's root view, so this holder renders whatever that
        // binding inflated.
        super(source.e);
        this.giftCardHistory = giftCardHistory;
        this.source = source;
    }
}
