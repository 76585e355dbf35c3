/*
 * Plain RecyclerView holder that keeps its inflated ThumbnailImageBindingImpl so callers can reach
 * its views later; it has no bind logic.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThumbnailImageBindingImpl;

public final class HomeSimpleViewHolder extends RecyclerView.ViewHolder {
    public final ThumbnailImageBindingImpl binding;

    public HomeSimpleViewHolder(ThumbnailImageBindingImpl binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
