package com.cylador.foodproapp.syvavia.ui.history.detail;

import e4.RecyclerViewHolder;

import app.databinding.ThumbnailBinding;

/**
 * Holds the binding for one header thumbnail.
 */
public final class HeaderViewHolder extends RecyclerViewHolder {
	public final ThumbnailBinding binding;

	public HeaderViewHolder(ThumbnailBinding thumbnailBinding) {
		super(thumbnailBinding.mRoot);
		this.binding = thumbnailBinding;
	}
}
