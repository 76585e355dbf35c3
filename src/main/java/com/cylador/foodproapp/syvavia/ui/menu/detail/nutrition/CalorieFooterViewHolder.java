package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition;

import app.databinding.TitleTextBinding3;

import e4.v1_2;

/**
 * Holder for a title-text row; its item view is the binding root.
 */
public final class CalorieFooterViewHolder extends v1_2 {
    public final TitleTextBinding3 binding;

    public CalorieFooterViewHolder(TitleTextBinding3 binding) {
        super(binding.e);
        this.binding = binding;
    }
}
