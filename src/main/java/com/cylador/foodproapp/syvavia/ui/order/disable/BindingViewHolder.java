/*
 * Wraps a PriceDiffBinding, uses its root view as the RecyclerView row and keeps the binding for
 * later binds.
 */
package com.cylador.foodproapp.syvavia.ui.order.disable;

import app.databinding.PriceDiffBinding;


public final class BindingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final PriceDiffBinding binding;
    public BindingViewHolder(PriceDiffBinding priceDiffBinding) {
        super(priceDiffBinding.getRoot());
        this.binding = priceDiffBinding;
    }
}
