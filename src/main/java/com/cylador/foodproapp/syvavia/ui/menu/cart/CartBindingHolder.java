package com.cylador.foodproapp.syvavia.ui.menu.cart;

import e4.v1_2;

import app.databinding.CartSummaryBinding;

/**
 * View holder for the cart summary row; keeps its binding and the owning adapter.
 */
public final class CartBindingHolder
extends v1_2 {
    public final CartAdapter owner;
    public final CartSummaryBinding binding;

    public CartBindingHolder(CartAdapter cartAdapter, CartSummaryBinding cartSummaryBinding) {
        this.owner = cartAdapter;
        super(cartSummaryBinding.e);
        this.binding = cartSummaryBinding;
    }
}
