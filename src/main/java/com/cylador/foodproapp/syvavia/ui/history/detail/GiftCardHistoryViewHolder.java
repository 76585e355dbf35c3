package com.cylador.foodproapp.syvavia.ui.history.detail;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

import e4.RecyclerViewHolder;

import app.databinding.HistoryDiscountBinding;

/**
 * Holds a discount row binding together with the gift card history adapter it displays.
 */
public final class GiftCardHistoryViewHolder extends RecyclerViewHolder {
	public final GiftCardHistoryAdapter adapter;
	public final HistoryDiscountBinding binding;

	public GiftCardHistoryViewHolder(GiftCardHistoryAdapter giftCardHistoryAdapter, HistoryDiscountBinding historyDiscountBinding) {
		this.adapter = giftCardHistoryAdapter;
		// The adapter field is set before the super call, so it is ready before the base
		// constructor returns.
		super(historyDiscountBinding.mRoot);
		this.binding = historyDiscountBinding;
	}
}
