package com.cylador.foodproapp.syvavia.ui.menu.cart;

import app.databinding.SingleTextBinding;

import recycler.RecyclerViewHolder;

/**
 * Holder that keeps a single text binding alongside its root view.
 */
public final class ItemViewHolder extends RecyclerViewHolder {
	public final SingleTextBinding binding;

	public ItemViewHolder(SingleTextBinding binding) {
		super(binding.root);
		this.binding = binding;
	}
}
