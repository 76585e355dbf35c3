package com.cylador.foodproapp.syvavia.ui.history.detail;

import e4.RecyclerViewHolder;

import app.databinding.SummaryItemBinding;

/**
 * Holds a summary row binding.
 */
public final class BindingViewHolder extends RecyclerViewHolder {
	public final SummaryItemBinding binding;

	public BindingViewHolder(SummaryItemBinding summaryItemBinding) {
		super(summaryItemBinding.mRoot);
		this.binding = summaryItemBinding;
	}
}
