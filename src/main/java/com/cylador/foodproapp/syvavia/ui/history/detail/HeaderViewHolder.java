/*
 * Recycler view holder keeping a ThumbnailBinding; MakingsAdapter fills it with one making's
 * thumbnail per header row.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThumbnailBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
	public final ThumbnailBinding binding;

	public HeaderViewHolder(ThumbnailBinding thumbnailBinding) {
		super(thumbnailBinding.getRoot());
		this.binding = thumbnailBinding;
	}
}
