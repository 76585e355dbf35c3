/*
 * Holds a section binding and gives its inner RecyclerView its own DetailListAdapter, created when
 * the holder is constructed.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import app.databinding.RecyclerSectionBinding;

public final class ContentsViewHolder extends RecyclerView.ViewHolder {
	public final DetailListAdapter adapter;
	public final RecyclerSectionBinding binding;

	public ContentsViewHolder(RecyclerSectionBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
		DetailListAdapter detailListAdapter = new DetailListAdapter(4, false);
		// Starts with an empty list so the adapter already has items before any data is pushed to
		// it.
		detailListAdapter.items = CollectionsKt.emptyList();
		this.adapter = detailListAdapter;
		binding.recyclerView.setAdapter(detailListAdapter);
	}
}
