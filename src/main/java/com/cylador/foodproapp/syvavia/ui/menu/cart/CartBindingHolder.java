/*
 * Holds one cart summary row for a RecyclerView: it passes the binding's root view to the base
 * holder and keeps the binding and its owning CartAdapter.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CartSummaryBinding;

public final class CartBindingHolder
extends RecyclerView.ViewHolder {
    public final CartAdapter owner;
    public final CartSummaryBinding binding;

    public CartBindingHolder(CartAdapter cartAdapter, CartSummaryBinding cartSummaryBinding) {
        super(cartSummaryBinding.getRoot());
        this.owner = cartAdapter;
        this.binding = cartSummaryBinding;
    }
}
