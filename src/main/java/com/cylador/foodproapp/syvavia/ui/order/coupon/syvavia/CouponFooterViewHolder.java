/*
 * Wraps the empty-coupon message binding so the adapter's footer row can set its enabled state and
 * flush its bindings through it.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import app.databinding.EmptyCouponMessageBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CouponFooterViewHolder extends RecyclerView.ViewHolder {
    public final EmptyCouponMessageBinding binding;

    public CouponFooterViewHolder(final EmptyCouponMessageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
