package com.cylador.foodproapp.syvavia.ui.membership.coupon;

import o3.a1_2;
import o3.e1_2;

/**
 * Both kinds use the owner's own factory when it has one, and otherwise fall back to the
 * fragment's factory.
 */
public final class FactorySupplier extends oj.m_2 implements nj.a_2 {

    public final int kind;
    public final CouponFragment fragment;
    public final Object stateLazy;

    public FactorySupplier(CouponFragment couponFragment, zi.g_2 lazyValue, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = couponFragment;
        this.stateLazy = lazyValue;
    }

    @Override
    public final Object a() {
        a1_2 savedStateRegistryOwner;
        int caseKind = this.kind;
        Object stateLazy = this.stateLazy;
        CouponFragment couponFragment = this.fragment;
        switch (caseKind) {
            case 0:
                e1_2 stateValue = (e1_2) ((zi.g_2) stateLazy).getValue();
                o3.l_2 owner = stateValue instanceof o3.l_2 ? (o3.l_2) stateValue : null;
                // A null factory from the owner also falls back to the fragment.
                if (owner != null) {
                    savedStateRegistryOwner = owner.k();
                    if (savedStateRegistryOwner != null) {
                        return savedStateRegistryOwner;
                    }
                }
                savedStateRegistryOwner = couponFragment.k();
                break;
            default:
                e1_2 stateValue2 = (e1_2) ((zi.g_2) stateLazy).getValue();
                o3.l_2 owner2 = stateValue2 instanceof o3.l_2 ? (o3.l_2) stateValue2 : null;
                if (owner2 != null) {
                    savedStateRegistryOwner = owner2.k();
                    if (savedStateRegistryOwner != null) {
                        return savedStateRegistryOwner;
                    }
                }
                savedStateRegistryOwner = couponFragment.k();
                break;
        }
        return savedStateRegistryOwner;
    }
}
