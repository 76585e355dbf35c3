package com.cylador.foodproapp.syvavia.ui.home;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;
import e4.RecyclerViewHolder;
import app.databinding.ItemHomeCustomSimpleOrderBinding;

/**
 * Row holder for a gift card history list, keeping its binding and owning adapter.
 */
public final class GiftCardHistoryViewHolder extends RecyclerViewHolder {

    public final ItemHomeCustomSimpleOrderBinding binding;

    public final GiftCardHistoryAdapter giftCardHistory;

    public GiftCardHistoryViewHolder(GiftCardHistoryAdapter giftCardHistory, ItemHomeCustomSimpleOrderBinding itemHomeCustomSimpleOrderBinding) {
        super(itemHomeCustomSimpleOrderBinding.root);
        this.giftCardHistory = giftCardHistory;
        this.binding = itemHomeCustomSimpleOrderBinding;
    }
}
