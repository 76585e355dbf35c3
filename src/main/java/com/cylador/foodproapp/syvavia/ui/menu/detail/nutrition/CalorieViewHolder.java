/*
 * RecyclerView holder for one calorie cell that keeps the MenuPriceItemBinding into which
 * CalorieAdapter writes the calorie and selected state.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition;

import app.databinding.MenuPriceItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CalorieViewHolder extends RecyclerView.ViewHolder {
    public final MenuPriceItemBinding binding;

    public CalorieViewHolder(MenuPriceItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
