/*
 * Keeps the header row's binding and a DropdownSpinner made once per holder from the adapter, the
 * binding's couponButton check view and the fragment; bindHeaderViewHolder refills that spinner on
 * each bind.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.DropdownSpinner;

import app.databinding.CouponItemBinding6;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class HeaderViewHolder extends ViewHolder {

    public final CouponAdapter adapter;
    public final CouponItemBinding6 binding;
    public final DropdownSpinner helper;

    public HeaderViewHolder(CouponAdapter adapter, CouponItemBinding6 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        this.helper = new DropdownSpinner(adapter, binding.couponButton.checkView, adapter.fragment);
    }
}
