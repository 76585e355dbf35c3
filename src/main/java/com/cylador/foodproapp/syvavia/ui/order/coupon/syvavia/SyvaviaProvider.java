/*
 * Function0 that, by kind, returns the host activity's ViewModelStore (0), default CreationExtras
 * (1) or default factory (2), and the fragment itself for any other kind.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

public final class SyvaviaProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final SyvaviaCouponListFragment owner;

    public SyvaviaProvider(SyvaviaCouponListFragment couponListFragment, int kind) {
        super(0);
        this.kind = kind;
        this.owner = couponListFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // this must be invoked after attach.
            return this.owner.requireActivity().getViewModelStore();
        }
        if (i == 1) {
            return this.owner.requireActivity().getDefaultViewModelCreationExtras();
        }
        if (i != 2) {
            return this.owner;
        }
        return this.owner.requireActivity().getDefaultViewModelProviderFactory();
    }
}
