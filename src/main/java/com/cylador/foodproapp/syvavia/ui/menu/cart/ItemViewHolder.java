/*
 * Wraps an inflated SingleTextBinding as a RecyclerView row, with the binding's root view serving
 * as the row's item view.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart;

import app.databinding.SingleTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
	public final SingleTextBinding binding;

	public ItemViewHolder(SingleTextBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
