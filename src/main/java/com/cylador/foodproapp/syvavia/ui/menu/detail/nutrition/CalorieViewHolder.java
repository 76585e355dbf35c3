package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition;

import app.databinding.MenuPriceItemBinding;

import e4.v1_2;

/**
 * Row holder for one calorie entry; the binding is kept so rebinding skips view lookups.
 */
public final class CalorieViewHolder extends v1_2 {
    public final MenuPriceItemBinding binding;

    public CalorieViewHolder(MenuPriceItemBinding binding) {
        // The binding's root view becomes the holder's item view.
        super(binding.e);
        this.binding = binding;
    }
}
