package com.cylador.foodproapp.syvavia.ui.history.detail;

import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;

import e4.RecyclerViewHolder;

import aj.EmptyLists;

import app.databinding.RecyclerSectionBinding;

/**
 * Holds a section list whose adapter starts with an empty item list until data arrives.
 */
public final class ContentsViewHolder extends RecyclerViewHolder {
	public final DetailListAdapter adapter;
	public final RecyclerSectionBinding binding;

	public ContentsViewHolder(RecyclerSectionBinding binding) {
		super(binding.mRoot);
		this.binding = binding;
		// Built with arguments 4 and false; see the adapter for their meaning.
		DetailListAdapter detailListAdapter = new DetailListAdapter(4, false);
		detailListAdapter.items = EmptyLists.INSTANCE;
		this.adapter = detailListAdapter;
		binding.recyclerView.setAdapter(detailListAdapter);
	}
}
