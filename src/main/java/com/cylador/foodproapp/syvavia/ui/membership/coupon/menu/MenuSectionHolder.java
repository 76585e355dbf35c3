/*
 * Row holder for the CouponMenuItemBinding2 layout: roots RecyclerView on the binding's view and
 * keeps both the binding and the HomeSectionAdapter passed in.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.menu;

import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.CouponMenuItemBinding2;

public final class MenuSectionHolder extends ViewHolder {

    public final HomeSectionAdapter category;

    public final CouponMenuItemBinding2 binding;

    public MenuSectionHolder(HomeSectionAdapter homeSectionAdapter, CouponMenuItemBinding2 couponMenuItemBinding2) {
        super(couponMenuItemBinding2.getRoot());
        this.category = homeSectionAdapter;
        this.binding = couponMenuItemBinding2;
    }
}
