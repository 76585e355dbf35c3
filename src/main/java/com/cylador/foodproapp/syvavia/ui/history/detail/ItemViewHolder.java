/*
 * Recycler view holder that keeps the PriceInfoBinding of its root view for binding code to fill.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PriceInfoBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
	public final PriceInfoBinding binding;

	public ItemViewHolder(PriceInfoBinding priceInfoBinding) {
		super(priceInfoBinding.getRoot());
		this.binding = priceInfoBinding;
	}
}
