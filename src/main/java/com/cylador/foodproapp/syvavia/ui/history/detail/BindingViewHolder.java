/*
 * Recycler view holder that keeps the SummaryItemBinding whose root view it holds, so binding code
 * can reach the item's views.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
	public final SummaryItemBinding binding;

	public BindingViewHolder(SummaryItemBinding summaryItemBinding) {
		super(summaryItemBinding.getRoot());
		this.binding = summaryItemBinding;
	}
}
