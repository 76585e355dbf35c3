/*
 * Returns a fragment chosen by kind: kind 0 gives the coupon fragment's parent, any other kind the
 * coupon fragment itself.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon;

public final class FragmentSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CouponFragment fragment;

    public FragmentSupplier(CouponFragment couponFragment, int kind) {
        this.kind = kind;
        this.fragment = couponFragment;
    }

    @Override
    public final Object invoke() {
        int caseKind = this.kind;
        CouponFragment couponFragment = this.fragment;
        switch (caseKind) {
            case 0:
                // requireParentFragment throws IllegalStateException when the fragment has no
                // parent fragment.
                return couponFragment.requireParentFragment();
            default:
                return couponFragment;
        }
    }
}
