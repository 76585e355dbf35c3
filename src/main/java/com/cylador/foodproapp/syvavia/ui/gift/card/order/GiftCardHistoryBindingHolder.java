/*
 * RecyclerView view holder that makes a GiftCardContactBinding's root the item view. It keeps that
 * binding and the GiftCardHistoryAdapter passed in as public fields, so bind code can reach both
 * the row's views and its adapter.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.order;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.GiftCardContactBinding;

public final class GiftCardHistoryBindingHolder extends ViewHolder {
    public final GiftCardHistoryAdapter historyViewModel;
    public final GiftCardContactBinding binding;

    public GiftCardHistoryBindingHolder(GiftCardHistoryAdapter giftCardHistoryAdapter, GiftCardContactBinding giftCardContactBinding) {
        super(giftCardContactBinding.getRoot());
        this.historyViewModel = giftCardHistoryAdapter;
        this.binding = giftCardContactBinding;
    }
}
