/*
 * Row holder for coupon history: hands the binding's root view to RecyclerView and keeps the
 * binding for the adapter.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.history;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.CouponItemBinding7;

public final class HistoryItemHolder extends ViewHolder {

    public final CouponItemBinding7 binding;

    public HistoryItemHolder(CouponItemBinding7 couponItemBinding7) {
        super(couponItemBinding7.getRoot());
        this.binding = couponItemBinding7;
    }
}
