/*
 * Observer callback that feeds lists into the coupon menu fragment's HomeSectionAdapter. The id
 * decides which of the adapter's two list arguments receives the list.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.menu;

import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class MenuListConsumer implements Function1 {
    public final CouponMenuFragment fragment;
    public final int id;

    public MenuListConsumer(CouponMenuFragment couponMenuFragment, int i) {
        this.id = i;
        this.fragment = couponMenuFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        CouponMenuFragment couponMenuFragment = this.fragment;
        List list = (List) obj;
        switch (i) {
            case 0:
                // A null list throws NullPointerException before the adapter is touched.
                Intrinsics.checkNotNull(list);
                // The list goes first and flag 2 leaves the second argument at its default.
                HomeSectionAdapter.updateItemsAndDivisions$default(couponMenuFragment.couponAdapter, list, null, 2);
                break;
            default:
                Intrinsics.checkNotNull(list);
                // Mirror case: list second, and flag 1 defaults the first argument.
                HomeSectionAdapter.updateItemsAndDivisions$default(couponMenuFragment.couponAdapter, null, list, 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
