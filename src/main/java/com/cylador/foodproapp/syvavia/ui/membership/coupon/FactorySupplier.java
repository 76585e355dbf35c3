/*
 * Supplies the ViewModelProvider.Factory for a view model whose owner is resolved lazily. The
 * owner's own default factory is used when it offers one; otherwise the coupon fragment's default
 * factory is used. Both kinds run the same steps.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class FactorySupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final CouponFragment fragment;
    /**
     * Holds a kotlin.Lazy whose value must be a ViewModelStoreOwner; reading it in invoke resolves
     * the owner on first use, and any other type makes the cast throw ClassCastException.
     */
    public final Object stateLazy;

    public FactorySupplier(CouponFragment couponFragment, kotlin.Lazy lazyValue, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = couponFragment;
        this.stateLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        Factory savedStateRegistryOwner;
        int caseKind = this.kind;
        Object stateLazy = this.stateLazy;
        CouponFragment couponFragment = this.fragment;
        switch (caseKind) {
            case 0:
                // An owner that does not implement HasDefaultViewModelProviderFactory becomes null
                // here and goes straight to the fragment's factory.
                ViewModelStoreOwner stateValue = (ViewModelStoreOwner) ((kotlin.Lazy) stateLazy).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory owner = stateValue instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) stateValue : null;
                if (owner != null) {
                    savedStateRegistryOwner = owner.getDefaultViewModelProviderFactory();
                    // A null factory from the owner also falls through to the fragment's factory.
                    if (savedStateRegistryOwner != null) {
                        return savedStateRegistryOwner;
                    }
                }
                savedStateRegistryOwner = couponFragment.getDefaultViewModelProviderFactory();
                break;
            default:
                // Same resolution as kind 0: the owner's default factory first, the fragment's
                // default factory otherwise.
                ViewModelStoreOwner stateValue2 = (ViewModelStoreOwner) ((kotlin.Lazy) stateLazy).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory owner2 = stateValue2 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) stateValue2 : null;
                if (owner2 != null) {
                    savedStateRegistryOwner = owner2.getDefaultViewModelProviderFactory();
                    if (savedStateRegistryOwner != null) {
                        return savedStateRegistryOwner;
                    }
                }
                savedStateRegistryOwner = couponFragment.getDefaultViewModelProviderFactory();
                break;
        }
        return savedStateRegistryOwner;
    }
}
