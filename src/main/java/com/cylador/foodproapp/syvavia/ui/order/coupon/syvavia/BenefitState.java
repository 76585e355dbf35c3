package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;

import app.model.Config2;

import java.util.List;

/**
 * The benefit inputs as one state (PointChargeLoadLambda case 3 reads it under these names and
 * hands them on, in this order, with the time as a LoadParameter).
 */
public final class BenefitState {
    public final Config2 items;
    public final List selectedItem;
    public final Coupon category;
    public final RcpBenefit sortType;
    public final List filter;

    public BenefitState(Config2 items, List selectedItem, Coupon category, RcpBenefit sortType, List filter) {
        this.items = items;
        this.selectedItem = selectedItem;
        this.category = category;
        this.sortType = sortType;
        this.filter = filter;
    }
}
