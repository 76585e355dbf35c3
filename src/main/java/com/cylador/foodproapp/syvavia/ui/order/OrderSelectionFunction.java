/*
 * Receives two-argument selections from the order screen and writes them into the activity's
 * OrderCheckViewModel live data; the index set at construction picks the case. Cases 0 and 1 take
 * a flag and a benefit, case 2 takes a pay type and an optional card, and any other index takes a
 * coupon chosen for one item id. Each write is skipped when the stored value already equals the
 * new one, so observers get no notice of a non-change. LiveData.setValue must run on the main
 * thread, so invoke must be called there as well.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import model.PayType;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderSelectionFunction implements Function2 {
    public final int index;

    public final OrderActivity activity;

    public OrderSelectionFunction(OrderActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        OrderActivity orderActivity = this.activity;
        switch (i) {
            case 0:
                Boolean isAlliance = (Boolean) obj;
                // The flag must be a non-null Boolean; getClass throws on null before any state is
                // written.
                isAlliance.getClass();
                RcpBenefit benefit = (RcpBenefit) obj2;
                int allianceMarker = OrderActivity.STATIC_MARKER;
                Intrinsics.checkNotNullParameter(benefit, "benefit");
                OrderCheckViewModel viewModel = orderActivity.getViewModel();
                androidx.lifecycle.MutableLiveData observableBoolean = viewModel.benefitState;
                androidx.lifecycle.MutableLiveData observableBoolean2 = viewModel.couponResetState;
                // The reset flag is written before the benefit, so observers of benefitState that
                // read couponResetState already see the new flag.
                if (!Intrinsics.areEqual(observableBoolean2.getValue(), isAlliance)) {
                    observableBoolean2.setValue(isAlliance);
                }
                if (!Intrinsics.areEqual(observableBoolean.getValue(), benefit)) {
                    observableBoolean.setValue(benefit);
                }
                return unit;
            case 1:
                Boolean isAvailable = (Boolean) obj;
                isAvailable.getClass();
                RcpBenefit benefit2 = (RcpBenefit) obj2;
                int availableMarker = OrderActivity.STATIC_MARKER;
                Intrinsics.checkNotNullParameter(benefit2, "benefit");
                OrderCheckViewModel availableViewModel = orderActivity.getViewModel();
                androidx.lifecycle.MutableLiveData observableBoolean3 = availableViewModel.benefitState;
                androidx.lifecycle.MutableLiveData observableBoolean4 = availableViewModel.availableState;
                // Same pattern as case 0, except that the flag goes to availableState instead of
                // couponResetState.
                if (!Intrinsics.areEqual(observableBoolean4.getValue(), isAvailable)) {
                    observableBoolean4.setValue(isAvailable);
                }
                if (!Intrinsics.areEqual(observableBoolean3.getValue(), benefit2)) {
                    observableBoolean3.setValue(benefit2);
                }
                return unit;
            case 2:
                PayType mobile = (PayType) obj;
                CreditCard card = (CreditCard) obj2;
                int mobileMarker = OrderActivity.STATIC_MARKER;
                Intrinsics.checkNotNullParameter(mobile, "mobile");
                androidx.lifecycle.MutableLiveData observableText = orderActivity.getViewModel().busyState;
                // Pay types are compared here by reference, not with equals.
                if (observableText.getValue() != mobile) {
                    observableText.setValue(mobile);
                }
                // A null card leaves the stored card in place instead of clearing it.
                if (card != null) {
                    androidx.lifecycle.MutableLiveData observableText2 = orderActivity.getViewModel().creditCard;
                    if (!Intrinsics.areEqual(observableText2.getValue(), card)) {
                        observableText2.setValue(card);
                    }
                }
                return unit;
            default:
                Coupon coupon = (Coupon) obj;
                // The second argument is the item id as a boxed Long; a null or non-Long value
                // throws here.
                long longValue = ((Long) obj2).longValue();
                int couponMarker = OrderActivity.STATIC_MARKER;
                OrderCheckViewModel couponViewModel = orderActivity.getViewModel();
                androidx.lifecycle.MutableLiveData observableBoolean5 = couponViewModel.couponResetState;
                Intrinsics.checkNotNullParameter(coupon, "coupon");
                androidx.lifecycle.MutableLiveData observableBoolean6 = couponViewModel.benefitState;
                RcpBenefit rcpBenefit = (RcpBenefit) observableBoolean6.getValue();
                // If no benefit is stored yet, the new pairing is built on an empty RcpBenefit.
                if (rcpBenefit == null) {
                    rcpBenefit = new RcpBenefit();
                }
                Map itemCouponIds = rcpBenefit.getItemCouponIds();
                // Drop any entry for this item or for this coupon before adding the new pairing.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it = itemCouponIds.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (((Number) entry.getKey()).longValue() != longValue && !Intrinsics.areEqual(entry.getValue(), coupon.getId())) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                // The pair reuses the boxed id as its key. Example: with {1=A, 2=B}, choosing
                // coupon B for item 3 drops 2=B and gives {1=A, 3=B}; choosing coupon C for item 1
                // instead gives {2=B, 1=C}, so the chosen coupon ends up on this item only.
                Map updatedIds = MapsKt.plus(linkedHashMap, new Pair(obj2, coupon.getId()));
                // Every other benefit field is carried over unchanged; only the item-to-coupon map
                // is replaced.
                RcpBenefit updatedBenefit = new RcpBenefit(rcpBenefit, updatedIds, rcpBenefit.getBasketCouponId(), rcpBenefit.getDeliveryCouponId(), rcpBenefit.getPointDiscounts(), rcpBenefit.getAllianceCouponIds(), rcpBenefit.getLsmCouponIds());
                if (!Intrinsics.areEqual(observableBoolean6.getValue(), updatedBenefit)) {
                    // Choosing a coupon that is neither an alliance nor an LSM coupon forces
                    // couponResetState to false, even when it was still unset, and this happens
                    // before the benefit is published.
                    if (!coupon.getAllianceCoupon() && !coupon.getLsmCoupon() && !Intrinsics.areEqual(observableBoolean5.getValue(),false)) {
                        observableBoolean5.setValue(false);
                    }
                    observableBoolean6.setValue(updatedBenefit);
                }
                return unit;
        }
    }
}
