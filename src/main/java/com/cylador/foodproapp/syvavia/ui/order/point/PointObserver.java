/*
 * Routes values the fragment observes to their targets, with caseIndex picking the branch: case 0
 * passes a negated Boolean to the fragment's I0, cases 1 to 5 copy a value into the matching
 * LiveData of the fragment's PointViewModel, and cases 6, 7 and the default hand items, promotion
 * items or a charge to the fragment's adapter. The view model is fetched from the fragment on each
 * call, and each branch returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.order.point;

import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailAdapter;

import java.util.List;

import delivery.DeliveryInfo;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import app.order.CartState;
import app.order.RcpCharge;
import kotlin.Unit;

public final class PointObserver implements Function1, androidx.lifecycle.Observer {
    public final int caseIndex;
    public final PointFragment fragment;

    public PointObserver(PointFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PointFragment pointFragment = fragment;
        switch (caseIndex) {
            case 0:
                // Unboxing throws NullPointerException on a null value; true becomes false before
                // I0 sees it.
                boolean isSoldOut = !(Boolean) obj;
                pointFragment.I0(isSoldOut);
                break;
            case 1:
                List promotions = (List) obj;
                PointViewModel vm = pointFragment.getViewModel();
                // checkNotNull throws NullPointerException on null, so a null emission never
                // reaches the view model.
                Intrinsics.checkNotNull(promotions);
                MutableLiveData menusData = vm.menus;
                // Writing only on change keeps the LiveData from notifying its observers again
                // with an equal list.
                if (!Intrinsics.areEqual(menusData.getValue(), promotions)) {
                    menusData.setValue(promotions);
                    break;
                }
                break;
            case 2:
                CartState cartState = (CartState) obj;
                PointViewModel vm2 = pointFragment.getViewModel();
                Intrinsics.checkNotNull(cartState);
                MutableLiveData membershipData = vm2.membership;
                if (!Intrinsics.areEqual(membershipData.getValue(), cartState)) {
                    membershipData.setValue(cartState);
                    break;
                }
                break;
            case 3:
                Boolean isLoading = (Boolean) obj;
                PointViewModel vm3 = pointFragment.getViewModel();
                Intrinsics.checkNotNull(isLoading);
                MutableLiveData loadingData = vm3.isLoading;
                if (!Intrinsics.areEqual(loadingData.getValue(), isLoading)) {
                    // postValue, unlike setValue in the other branches, queues the value for the
                    // main thread instead of setting it now, so observers see it on a later pass.
                    loadingData.postValue(isLoading);
                    break;
                }
                break;
            case 4:
                RcpBenefit benefit = (RcpBenefit) obj;
                PointViewModel vm4 = pointFragment.getViewModel();
                Intrinsics.checkNotNull(benefit);
                MutableLiveData benefitData = vm4.benefit;
                if (!Intrinsics.areEqual(benefitData.getValue(), benefit)) {
                    benefitData.setValue(benefit);
                    break;
                }
                break;
            case 5:
                DeliveryInfo deliveryInfo = (DeliveryInfo) obj;
                PointViewModel vm5 = pointFragment.getViewModel();
                Intrinsics.checkNotNull(deliveryInfo);
                MutableLiveData deliveryChargeData = vm5.deliveryCharge;
                if (!Intrinsics.areEqual(deliveryChargeData.getValue(), deliveryInfo)) {
                    deliveryChargeData.setValue(deliveryInfo);
                    break;
                }
                break;
            case 6:
                List items = (List) obj;
                MenuDetailAdapter mda = pointFragment.pointAdapter;
                Intrinsics.checkNotNull(items);
                // The mask 6, binary 110, has only bit 0 clear, the position of the items argument
                // and the only non-null one; 5 (101) and 3 (011) below clear bits 1 and 2 the same
                // way.
                MenuDetailAdapter.updateItemsAndCharge(mda, items, null, null, 6);
                break;
            case 7:
                List promoItems = (List) obj;
                MenuDetailAdapter ma = pointFragment.pointAdapter;
                Intrinsics.checkNotNull(promoItems);
                MenuDetailAdapter.updateItemsAndCharge(ma, null, promoItems, null, 5);
                break;
            // Every caseIndex above 7 lands here and expects an RcpCharge, so a value of another
            // type throws ClassCastException.
            default:
                RcpCharge rcpCharge = (RcpCharge) obj;
                MenuDetailAdapter ma2 = pointFragment.pointAdapter;
                Intrinsics.checkNotNull(rcpCharge);
                MenuDetailAdapter.updateItemsAndCharge(ma2, null, null, rcpCharge, 3);
                break;
        }
        return unit;
    }

    // The fragment observes its sources with these observers.
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
