package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;

import app.databinding.CouponBinding;

import delivery.DeliveryInfo;

import java.util.List;

import app.order.CartState;
import app.order.RcpCharge;

import o3.i0_2;

/**
 * Observer callbacks for the coupon list fragment; kind picks which stream the value came from and
 * where it goes.
 */
public final class SyvaviaUiCallback implements nj.b_2 {

    public final int kind;
    public final SyvaviaCouponListFragment owner;

    public SyvaviaUiCallback(SyvaviaCouponListFragment couponListFragment, int kind) {
        this.kind = kind;
        this.owner = couponListFragment;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0:
                // Lazy list items only replace the lazy adapter's items; mask 6 leaves benefits
                // and charge unchanged.
                List lazyItems = (List) obj;
                oj.k_2.c(lazyItems);
                CouponAdapter.updateState(this.owner.lazyAdapter, lazyItems, null, null, 6);
                break;
            case 1:
                // The value is negated, so true means not loading.
                this.owner.setLoading(!((Boolean) obj).booleanValue());
                break;
            case 2:
                List benefits = (List) obj;
                CouponViewModel viewModel = this.owner.getCouponViewModel();
                oj.k_2.c(benefits);
                i0_2 observableBoolean = viewModel.itemsSource;
                // Each view model field is written only when the value differs, which avoids
                // needless change notifications.
                if (!oj.k_2.a(observableBoolean.d(), benefits)) {
                    observableBoolean.k(benefits);
                }
                // Both adapters get the benefits so whichever list is shown stays current; mask 5
                // updates only benefits.
                CouponAdapter.updateState(this.owner.adapter, null, benefits, null, 5);
                CouponAdapter.updateState(this.owner.lazyAdapter, null, benefits, null, 5);
                break;
            case 3:
                CartState status = (CartState) obj;
                CouponViewModel viewModel2 = this.owner.getCouponViewModel();
                oj.k_2.c(status);
                i0_2 observableBoolean2 = viewModel2.basketSource;
                if (!oj.k_2.a(observableBoolean2.d(), status)) {
                    observableBoolean2.k(status);
                }
                return zi.y_2.a;
            case 4:
                Boolean flag = (Boolean) obj;
                CouponViewModel viewModel3 = this.owner.getCouponViewModel();
                oj.k_2.c(flag);
                i0_2 observableBoolean3 = viewModel3.flag;
                if (!oj.k_2.a(observableBoolean3.d(), flag)) {
                    observableBoolean3.k(flag);
                }
                return zi.y_2.a;
            case 5:
                RcpBenefit selectedBenefit = (RcpBenefit) obj;
                CouponViewModel viewModel4 = this.owner.getCouponViewModel();
                oj.k_2.c(selectedBenefit);
                i0_2 observableBoolean4 = viewModel4.benefitSource;
                if (!oj.k_2.a(observableBoolean4.d(), selectedBenefit)) {
                    observableBoolean4.k(selectedBenefit);
                }
                return zi.y_2.a;
            case 6:
                DeliveryInfo deliveryInfo = (DeliveryInfo) obj;
                CouponViewModel viewModel5 = this.owner.getCouponViewModel();
                oj.k_2.c(deliveryInfo);
                i0_2 observableBoolean5 = viewModel5.deliverySource;
                if (!oj.k_2.a(observableBoolean5.d(), deliveryInfo)) {
                    observableBoolean5.k(deliveryInfo);
                }
                return zi.y_2.a;
            case 7:
                Boolean visible = (Boolean) obj;
                CouponBinding couponBinding = this.owner.binding;
                if (couponBinding != null) {
                    // true shows the full adapter and false the lazy one; a null binding means the
                    // view is gone and throws.
                    couponBinding.listView.setAdapter(visible.booleanValue() ? this.owner.adapter : this.owner.lazyAdapter);
                    return zi.y_2.a;
                }
                oj.k_2.l("binding");
                throw null;
            case 8:
                RcpCharge charge = (RcpCharge) obj;
                oj.k_2.c(charge);
                // Mask 3 updates only the charge, on both adapters.
                CouponAdapter.updateState(this.owner.adapter, null, null, charge, 3);
                CouponAdapter.updateState(this.owner.lazyAdapter, null, null, charge, 3);
                break;
            default:
                List items = (List) obj;
                oj.k_2.c(items);
                // Any kind above 8 fills the full adapter's items.
                CouponAdapter.updateState(this.owner.adapter, items, null, null, 6);
                break;
        }
        return zi.y_2.a;
    }
}
