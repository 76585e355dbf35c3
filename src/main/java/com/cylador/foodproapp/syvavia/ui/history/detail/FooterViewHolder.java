package com.cylador.foodproapp.syvavia.ui.history.detail;

import e4.RecyclerViewHolder;

import app.databinding.ImageThumbnailBinding;

/**
 * Holds the footer image binding.
 */
public final class FooterViewHolder extends RecyclerViewHolder {
	public final ImageThumbnailBinding binding;

	public FooterViewHolder(ImageThumbnailBinding imageThumbnailBinding) {
		super(imageThumbnailBinding.mRoot);
		this.binding = imageThumbnailBinding;
	}
}
