/*
 * Holds one coupon row's data binding, whose root becomes the row view, together with the adapter
 * that created it, so binding code can reach the adapter's fragment.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon;

import app.databinding.PaymentBindingBase;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ContentViewHolder extends ViewHolder {

    public final CouponAdapter adapter;
    public final PaymentBindingBase binding;

    public ContentViewHolder(CouponAdapter adapter, PaymentBindingBase binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
