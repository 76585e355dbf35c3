package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import app.databinding.EmptyCouponMessageBinding;
import recycler.RecyclerViewHolder;

/**
 * Footer row shown when the coupon list is empty.
 */
public final class CouponFooterViewHolder extends RecyclerViewHolder {
    public final EmptyCouponMessageBinding binding;

    public CouponFooterViewHolder(final EmptyCouponMessageBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}
