/*
 * A row holder for the gift card history list: the binding's root becomes the row view, and the
 * holder keeps the owning adapter and the binding for filling in the row.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history;

import app.databinding.BaseGiftCardHistoryBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class GiftCardHistoryViewHolder extends ViewHolder {
    public final GiftCardHistoryAdapter adapter;
    public final BaseGiftCardHistoryBinding binding;

    public GiftCardHistoryViewHolder(GiftCardHistoryAdapter giftCardHistoryAdapter, BaseGiftCardHistoryBinding baseGiftCardHistoryBinding) {
        super(baseGiftCardHistoryBinding.getRoot());
        this.adapter = giftCardHistoryAdapter;
        this.binding = baseGiftCardHistoryBinding;
    }
}
