/*
 * RecyclerView holder that keeps a TitleTextBinding3 and uses its root view as the item view, so
 * binders can reach the binding through the holder.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition;

import app.databinding.TitleTextBinding3;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CalorieFooterViewHolder extends ViewHolder {
    public final TitleTextBinding3 binding;

    public CalorieFooterViewHolder(TitleTextBinding3 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
