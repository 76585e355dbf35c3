/*
 * Recycler view holder for a discount-history row that keeps both its HistoryDiscountBinding and
 * the GiftCardHistoryAdapter it belongs to, so binding code can reach the adapter from the holder.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HistoryDiscountBinding;

public final class GiftCardHistoryViewHolder extends RecyclerView.ViewHolder {
	public final GiftCardHistoryAdapter adapter;
	public final HistoryDiscountBinding binding;

	public GiftCardHistoryViewHolder(GiftCardHistoryAdapter giftCardHistoryAdapter, HistoryDiscountBinding historyDiscountBinding) {
		super(historyDiscountBinding.getRoot());
		this.adapter = giftCardHistoryAdapter;
		this.binding = historyDiscountBinding;
	}
}
