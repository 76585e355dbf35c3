/*
 * Holds one row's CouponItemBinding together with the CouponMenuAdapter that created it, so
 * binding code can reach both the row's views and that adapter's state.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import app.databinding.CouponItemBinding;
import recycler.RecyclerViewHolder;

public final class CouponChoiceViewHolder extends RecyclerViewHolder {
    public final CouponMenuAdapter adapter;
    public final CouponItemBinding binding;

    public CouponChoiceViewHolder(final CouponMenuAdapter adapter, final CouponItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
