package com.cylador.foodproapp.syvavia.ui.order.disable;

import app.databinding.PriceDiffBinding;

import e4.v1_2;

/**
 * Row holder that keeps the price difference binding for later binding calls.
 */
public final class BindingViewHolder extends v1_2 {
    public final PriceDiffBinding binding;
    public BindingViewHolder(PriceDiffBinding priceDiffBinding) {
        super(priceDiffBinding.e);
        this.binding = priceDiffBinding;
    }
}
