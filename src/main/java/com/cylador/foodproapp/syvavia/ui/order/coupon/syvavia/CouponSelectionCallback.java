/*
 * Routes values that SyvaviaCouponFragment observes into the screen state chosen by kind. Kind 0
 * stores a coupon list in the coupon view model's couponList. Kinds 1 and 2 replace the adapter's
 * coupon or its items, and any other kind replaces its selected menu id; each goes through
 * CouponMenuAdapter.update with a mask that keeps the rest. A null value makes checkNotNull throw
 * before anything changes.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;

import java.util.List;

public final class CouponSelectionCallback implements kotlin.jvm.functions.Function1, androidx.lifecycle.Observer {
    public final int kind;
    public final SyvaviaCouponFragment owner;

    public CouponSelectionCallback(SyvaviaCouponFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object args) {
        List list;
        switch (kind) {
            case 0:
                list = (List)args;
                CouponStateHolder couponViewModel = owner.getCouponViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                Object mutableState;
                // Retry until the state accepts the new list
                do {
                    // The new list replaces whatever value is read; compareAndSet fails only if
                    // another write lands between the read and the set, and the loop then reads
                    // again.
                    mutableState = couponViewModel.couponList.getValue();
                    List couponList = (List)mutableState;
                } while (!couponViewModel.couponList.compareAndSet(mutableState, list));
                return kotlin.Unit.INSTANCE;

            case 1:
                Coupon newCoupon = (Coupon)args;
                kotlin.jvm.internal.Intrinsics.checkNotNull(newCoupon);
                // Mask 29 (1+4+8+16) changes only the coupon.
                CouponMenuAdapter.update(owner.adapter, null, newCoupon, null, null, 0L, 29);
                break;

            case 2:
                List newCouponList = (List)args;
                kotlin.jvm.internal.Intrinsics.checkNotNull(newCouponList);
                // Mask 27 (1+2+8+16) changes only the items.
                CouponMenuAdapter.update(owner.adapter, null, null, newCouponList, null, 0L, 27);
                break;

            default:
                Long newSelectedId = (Long)args;
                kotlin.jvm.internal.Intrinsics.checkNotNull(newSelectedId);
                // Mask 15 (1+2+4+8) changes only the selected menu id.
                CouponMenuAdapter.update(owner.adapter, null, null, null, null, newSelectedId.longValue(), 15);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** As the screen's observer (SyvaviaCouponFragment observes the order's menus and its own state with it). */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
