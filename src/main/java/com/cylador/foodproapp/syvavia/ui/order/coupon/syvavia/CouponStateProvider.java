/*
 * Supplies, by kind, the hosting activity's ViewModelStore, its default creation extras or its
 * default factory, and for any other kind the fragment itself. A view model built from kinds 0 to
 * 2 is therefore scoped to the activity and shared across it.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

public final class CouponStateProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SyvaviaCouponFragment owner;

    public CouponStateProvider(SyvaviaCouponFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return owner.requireActivity().getViewModelStore();
            case 1:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return owner;
        }
    }
}
