/*
 * Wraps an inflated OrderOptionItemBinding as a RecyclerView row, using the binding's root view as
 * the row's item view.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart;

import app.databinding.OrderOptionItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
	public final OrderOptionItemBinding binding;

	public BindingViewHolder(OrderOptionItemBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
