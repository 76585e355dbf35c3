/*
 * Plain RecyclerView holder that keeps its inflated ThumbnailImageBinding so callers can reach its
 * views after creation; it has no bind logic.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThumbnailImageBinding;

public final class HomeLoadingViewHolder extends RecyclerView.ViewHolder {
    public final ThumbnailImageBinding binding;

    public HomeLoadingViewHolder(ThumbnailImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
