/*
 * Feeds one changed source value into PointViewModel.updateParameters, with caseIndex choosing
 * which of four inputs the value replaces: promotions list, cart state, benefit or delivery info.
 * The same object serves as a Kotlin Function1 and as a LiveData Observer, and each call returns
 * Unit.
 */
package com.cylador.foodproapp.syvavia.ui.order.point;

import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;

import java.util.List;

import delivery.DeliveryInfo;
import kotlin.jvm.functions.Function1;
import app.order.CartState;
import kotlin.Unit;

public final class PointLoadObserver implements Function1, androidx.lifecycle.Observer {
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 takes the delivery info branch.
     */
    public final int caseIndex;
    public final PointViewModel viewModel;

    public PointLoadObserver(PointViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        PointViewModel vm = viewModel;
        // the last argument marks which parameters keep their current values
        switch (caseIndex) {
            case 0:
                List allPromotions = (List) p0;
                // 61 is binary 111101: each of the six low bits is set except bit 1, matching the
                // second value argument, the only non-null one.
                PointViewModel.updateParameters(vm, null, allPromotions, null, null, null, null, 61);
                break;
            case 1:
                CartState latestCartState = (CartState) p0;
                PointViewModel.updateParameters(vm, null, null, latestCartState, null, null, null, 59);
                break;
            case 2:
                RcpBenefit currentBenefit = (RcpBenefit) p0;
                PointViewModel.updateParameters(vm, null, null, null, currentBenefit, null, null, 55);
                break;
            default:
                DeliveryInfo currentCoupon = (DeliveryInfo) p0;
                PointViewModel.updateParameters(vm, null, null, null, null, currentCoupon, null, 47);
                break;
        }
        return unit;
    }

    /** The same, as the view model's MediatorLiveData sources call it. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
