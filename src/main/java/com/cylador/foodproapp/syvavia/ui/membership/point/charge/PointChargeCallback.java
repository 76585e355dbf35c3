/*
 * One callback object whose behaviour is chosen by the type passed to its constructor, for use as
 * a listener in PointChargeActivity. Types 0 and 1 push a new list or a newly selected payment
 * option into the activity's adapter. Types 2 and 3 refresh the account, open the main screen on
 * the points tab and close the activity. Any other type only closes the activity.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.charge;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;
import com.cylador.foodproapp.syvavia.ui.main.MainActivity;

import java.util.List;

import config.RemoteConfigValue;

import kotlin.jvm.functions.Function1;

import charge.PointCharge;

import z6.MainTab;

import kotlin.Unit;

public final class PointChargeCallback implements Function1 {
    public final int type;
    public final PointChargeActivity activity;

    public PointChargeCallback(PointChargeActivity pointChargeActivity, int type) {
        this.type = type;
        this.activity = pointChargeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        PointChargeActivity pointChargeActivity = this.activity;
        switch (type) {
            case 0: {
                // The list goes in with a null payment. Mask 2 leaves the selected payment at its
                // default, and mask 1 in the next case leaves the list at its default.
                List list = (List) obj;
                GiftCardOrderAdapter adapter = pointChargeActivity.adapter;
                // A null list throws here, before the adapter is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                GiftCardOrderAdapter.updateItemsAndSelectedPayment$default(adapter, list, null, 2);
                return unit;
            }
            case 1: {
                PointCharge paymentOption = (PointCharge) obj;
                GiftCardOrderAdapter adapter = pointChargeActivity.adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(paymentOption);
                GiftCardOrderAdapter.updateItemsAndSelectedPayment$default(adapter, null, paymentOption, 1);
                return unit;
            }
            case 2: {
                ((Boolean) obj).getClass();
                int tag = PointChargeActivity.TAG_UNUSED_CONSTANT;
                // The account is refreshed before navigating, so the screen opened next can read
                // refreshed account data.
                pointChargeActivity.getViewModel().appRepository.account.refresh();
                int defaultInt = MainActivity.DEFAULT_INT;
                RemoteConfigValue.startMainActivity(pointChargeActivity, MainTab.Point, null);
                // Finishing after the main activity starts takes the charge screen off the back
                // stack.
                pointChargeActivity.finish();
                return unit;
            }
            case 3: {
                ((Boolean) obj).getClass();
                int tag = PointChargeActivity.TAG_UNUSED_CONSTANT;
                pointChargeActivity.getViewModel().appRepository.account.refresh();
                int defaultInt = MainActivity.DEFAULT_INT;
                RemoteConfigValue.startMainActivity(pointChargeActivity, MainTab.Point, null);
                pointChargeActivity.finish();
                return unit;
            }
            default: {
                ((Boolean) obj).booleanValue();
                pointChargeActivity.finish();
                return unit;
            }
        }
    }
}
