/*
 * Binds one coupon row: it pushes the coupon, the coupon's discount under the owning adapter's
 * current charge, and the activity listener into the item binding.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;

import app.databinding.CouponItemBinding3;

import kotlin.jvm.internal.Intrinsics;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public final CouponAdapter adapter;
    public final CouponItemBinding3 binding;

    public CouponViewHolder(CouponAdapter adapter, CouponItemBinding3 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding=binding;
    }

    public final void bindCoupon(Coupon coupon) {
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        CouponItemBinding3 binding = this.binding;
        CouponAdapter card = this.adapter;
        binding.setCoupon(coupon);
        // The discount is computed at bind time from the adapter's charge, so a new charge appears
        // only after the rows are bound again.
        binding.setDiscount(card.charge.discountForCoupon(coupon));
        binding.setListener(card.activity);
        // Running the pending bindings now updates the views before RecyclerView lays out the row,
        // rather than on the next frame.
        this.binding.executePendingBindings();
    }
}
