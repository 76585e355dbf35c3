package com.cylador.foodproapp.syvavia.ui.menu.cart;

import app.databinding.OrderOptionItemBinding;

import recycler.RecyclerViewHolder;

/**
 * Holder that keeps the order option binding alongside its root view.
 */
public final class BindingViewHolder extends RecyclerViewHolder {
	public final OrderOptionItemBinding binding;

	public BindingViewHolder(OrderOptionItemBinding binding) {
		super(binding.root);
		this.binding = binding;
	}
}
