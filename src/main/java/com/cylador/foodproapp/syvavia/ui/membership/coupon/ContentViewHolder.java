package com.cylador.foodproapp.syvavia.ui.membership.coupon;

import app.databinding.PaymentBindingBase;

import e4.v1_2;

/**
 * Holds one coupon row; the binding's root view becomes the item view passed to the base holder.
 */
public final class ContentViewHolder extends v1_2 {

    public final CouponAdapter adapter;
    public final PaymentBindingBase binding;

    public ContentViewHolder(CouponAdapter adapter, PaymentBindingBase binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }
}
