/*
 * Coupon menu row holder that keeps its CouponMenuItemBinding and the HomeSectionAdapter given at
 * construction, so bound rows can reach both.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.menu;

import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.CouponMenuItemBinding;

public final class MenuItemHolder extends ViewHolder {

    public final HomeSectionAdapter category;

    public final CouponMenuItemBinding binding;

    public MenuItemHolder(HomeSectionAdapter homeSectionAdapter, CouponMenuItemBinding couponMenuItemBinding) {
        super(couponMenuItemBinding.getRoot());
        this.category = homeSectionAdapter;
        this.binding = couponMenuItemBinding;
    }
}
