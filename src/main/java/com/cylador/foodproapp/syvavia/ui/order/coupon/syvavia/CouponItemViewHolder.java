/*
 * Holds one coupon row's binding and the CouponAdapter that created it. Binding code reads that
 * adapter's charge, menus, expanded flag and listener through this holder.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import app.databinding.CouponItemBinding4;
import recycler.RecyclerViewHolder;

public final class CouponItemViewHolder extends RecyclerViewHolder {
    public final CouponAdapter adapter;
    public final CouponItemBinding4 binding;

    public CouponItemViewHolder(final CouponAdapter adapter, final CouponItemBinding4 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
