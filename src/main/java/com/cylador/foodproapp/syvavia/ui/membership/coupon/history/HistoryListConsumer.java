/*
 * Observer callback for the coupon history screen whose id picks the target list. With id 0, a
 * received list is stored in the view model's coupons LiveData. With any other id, it is swapped
 * into the fragment's adapter and the adapter redraws. Both paths do nothing when the new list
 * equals the current one.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.history;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter2;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class HistoryListConsumer implements Function1 {
    public final CouponHistoryFragment fragment;
    public final int id;

    public HistoryListConsumer(CouponHistoryFragment couponHistoryFragment, int i) {
        this.id = i;
        this.fragment = couponHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        CouponHistoryFragment couponHistoryFragment = this.fragment;
        List list = (List) obj;
        switch (i) {
            case 0:
                CouponHistoryViewModel couponHistoryViewModel2 = couponHistoryFragment.getCouponViewModel();
                // A null list throws NullPointerException before anything is published.
                Intrinsics.checkNotNull(list);
                // areEqual uses equals, so a new list holding the same elements counts as
                // unchanged and observers are not notified again.
                MutableLiveData coupons = couponHistoryViewModel2.coupons;
                // Only publish when the list actually changed.
                if (!Intrinsics.areEqual(coupons.getValue(), list)) {
                    coupons.setValue(list);
                }
                break;
            default:
                GiftCardOrderAdapter2 giftCardOrderAdapter2 = couponHistoryFragment.adapter;
                Intrinsics.checkNotNull(list);
                giftCardOrderAdapter2.getClass();
                // A changed list replaces items and triggers a full notifyDataSetChanged while
                // holding the adapter's monitor.
                if (!Intrinsics.areEqual(giftCardOrderAdapter2.items, list)) {
                    giftCardOrderAdapter2.items = list;
                    synchronized (giftCardOrderAdapter2) {
                        giftCardOrderAdapter2.notifyDataSetChanged();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
