/*
 * Supplies the view model factory for a coupon history fragment whose store owner is resolved
 * lazily. Each invoke reads the owner from the Lazy passed in, forcing it on first use. The
 * fragment itself is consulted only when the owner gives no factory.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.history;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class HistoryStoreProvider extends Lambda implements Function0 {
    public final Object ownerLazy;
    public final CouponHistoryFragment fragment;
    public final int id;

    public HistoryStoreProvider(CouponHistoryFragment couponHistoryFragment, Lazy lazy, int i) {
        super(0);
        this.id = i;
        this.fragment = couponHistoryFragment;
        this.ownerLazy = lazy;
    }

    // Prefers the owner's own factory and falls back to the fragment's default one.
    @Override
    public final Object invoke() {
        Factory defaultViewModelProviderFactory;
        // Both branches run identical steps, so id never changes the result.
        switch (this.id) {
            case 0:
                // The cast throws ClassCastException if the Lazy yields something that is not a
                // ViewModelStoreOwner.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
                // Owners that do not implement HasDefaultViewModelProviderFactory become null
                // here, sending control to the fragment's factory below.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            default:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                if (factoryOwner2 != null && (defaultViewModelProviderFactory = factoryOwner2.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
        }
    }
}
