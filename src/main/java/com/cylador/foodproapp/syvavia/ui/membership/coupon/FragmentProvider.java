/*
 * Supplies view model parts from the coupon fragment's hosting activity: kind 0 gives its
 * ViewModelStore, kind 1 its default creation extras, any other kind its default factory.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon;

public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final CouponFragment fragment;

    public FragmentProvider(CouponFragment couponFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = couponFragment;
    }

    @Override
    public final Object invoke() {
        int caseKind = this.kind;
        CouponFragment couponFragment = this.fragment;
        switch (caseKind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so invoke must run while it is attached.
                return couponFragment.requireActivity().getViewModelStore();
            case 1:
                return couponFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return couponFragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
