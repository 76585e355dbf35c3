package com.cylador.foodproapp.syvavia.ui.history.detail;

import e4.RecyclerViewHolder;

import app.databinding.PriceInfoBinding;

/**
 * Holds the price info binding for one row.
 */
public final class ItemViewHolder extends RecyclerViewHolder {
	public final PriceInfoBinding binding;

	public ItemViewHolder(PriceInfoBinding priceInfoBinding) {
		super(priceInfoBinding.mRoot);
		this.binding = priceInfoBinding;
	}
}
