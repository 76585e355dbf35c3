/*
 * RecyclerView holder that keeps the TitleTextBinding whose root view it wraps.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.section;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.TitleTextBinding;

public final class SectionViewHolder extends ViewHolder {

    public final TitleTextBinding binding;

    public SectionViewHolder(TitleTextBinding binding) {
        super(binding.getRoot());

        // Keeping the binding lets bind code reach its views directly after the holder is created.
        this.binding = binding;
    }

}
