/*
 * Recycler view holder keeping the ImageThumbnailBinding of its root view; MakingsAdapter sets its
 * image URL when binding.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageThumbnailBinding;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
	public final ImageThumbnailBinding binding;

	public FooterViewHolder(ImageThumbnailBinding imageThumbnailBinding) {
		super(imageThumbnailBinding.getRoot());
		this.binding = imageThumbnailBinding;
	}
}
