/*
 * Function1 applying an observed value to SyvaviaCouponListFragment, with kind choosing how. Kinds
 * 0, 8 and the default feed the two adapters through CouponAdapter.updateState; kinds 2 to 6 copy
 * the value into a CouponViewModel LiveData, and kind 2 also pushes it to both adapters; kind 1
 * drives the loading state and kind 7 swaps the list adapter. Null values throw
 * NullPointerException via checkNotNull or unboxing.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;

import app.databinding.CouponBinding;

import delivery.DeliveryInfo;

import java.util.List;

import app.order.CartState;
import app.order.RcpCharge;

import androidx.lifecycle.MutableLiveData;

public final class SyvaviaUiCallback implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final SyvaviaCouponListFragment owner;

    public SyvaviaUiCallback(SyvaviaCouponListFragment couponListFragment, int kind) {
        this.kind = kind;
        this.owner = couponListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List lazyItems = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(lazyItems);
                // Kind 0 fills only lazyAdapter with the list, while the default case fills
                // adapter; constant 6 goes with the first slot here and below.
                CouponAdapter.updateState(this.owner.lazyAdapter, lazyItems, null, null, 6);
                break;
            case 1:
                // Inverted: true gives setLoading(false), false gives setLoading(true).
                this.owner.setLoading(!((Boolean) obj).booleanValue());
                break;
            case 2:
                List benefits = (List) obj;
                CouponViewModel viewModel = this.owner.getCouponViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNull(benefits);
                MutableLiveData observableBoolean = viewModel.itemsSource;
                // setValue notifies observers even for an equal value, so the check skips
                // redundant updates; setValue also requires the main thread.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(observableBoolean.getValue(), benefits)) {
                    observableBoolean.setValue(benefits);
                }
                // The view model is updated before both adapters receive the same list in their
                // second slot.
                CouponAdapter.updateState(this.owner.adapter, null, benefits, null, 5);
                CouponAdapter.updateState(this.owner.lazyAdapter, null, benefits, null, 5);
                break;
            case 3:
                CartState status = (CartState) obj;
                CouponViewModel viewModel2 = this.owner.getCouponViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNull(status);
                MutableLiveData observableBoolean2 = viewModel2.basketSource;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(observableBoolean2.getValue(), status)) {
                    observableBoolean2.setValue(status);
                }
                // Kinds 3 to 6 only update the view model and leave the adapters untouched.
                return kotlin.Unit.INSTANCE;
            case 4:
                Boolean flag = (Boolean) obj;
                CouponViewModel viewModel3 = this.owner.getCouponViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNull(flag);
                MutableLiveData observableBoolean3 = viewModel3.flag;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(observableBoolean3.getValue(), flag)) {
                    observableBoolean3.setValue(flag);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                RcpBenefit selectedBenefit = (RcpBenefit) obj;
                CouponViewModel viewModel4 = this.owner.getCouponViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNull(selectedBenefit);
                MutableLiveData observableBoolean4 = viewModel4.benefitSource;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(observableBoolean4.getValue(), selectedBenefit)) {
                    observableBoolean4.setValue(selectedBenefit);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                DeliveryInfo deliveryInfo = (DeliveryInfo) obj;
                CouponViewModel viewModel5 = this.owner.getCouponViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNull(deliveryInfo);
                MutableLiveData observableBoolean5 = viewModel5.deliverySource;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(observableBoolean5.getValue(), deliveryInfo)) {
                    observableBoolean5.setValue(deliveryInfo);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                Boolean visible = (Boolean) obj;
                CouponBinding couponBinding = this.owner.binding;
                if (couponBinding != null) {
                    // true selects adapter and false selects lazyAdapter, matching which adapter
                    // the default case and kind 0 fill.
                    couponBinding.listView.setAdapter(visible.booleanValue() ? this.owner.adapter : this.owner.lazyAdapter);
                    return kotlin.Unit.INSTANCE;
                }
                // A binding not yet set throws UninitializedPropertyAccessException; the throw
                // null after it is never reached.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 8:
                RcpCharge charge = (RcpCharge) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(charge);
                // The charge goes to the third slot of both adapters with constant 3.
                CouponAdapter.updateState(this.owner.adapter, null, null, charge, 3);
                CouponAdapter.updateState(this.owner.lazyAdapter, null, null, charge, 3);
                break;
            default:
                List items = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(items);
                // Replaces only adapter's first-slot list; lazyAdapter is left as it was.
                CouponAdapter.updateState(this.owner.adapter, items, null, null, 6);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
