/*
 * Supplies a ViewModelProvider.Factory from a lazily resolved ViewModelStoreOwner. It uses the
 * owner's default factory when the owner provides one, and otherwise the fragment's own default
 * factory. Both kind branches run the same steps.
 */
package com.cylador.foodproapp.syvavia.ui.membership.stamp;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.internal.Lambda;

public final class StampCreationExtrasProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Stored as Object and cast back to kotlin.Lazy on each call.
     */
    public final Object ownerLazy;
    public final StampFragment fragment;

    public StampCreationExtrasProvider(StampFragment stampFragment, kotlin.Lazy lazyValue, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = stampFragment;
        this.ownerLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reading the Lazy here resolves the owner on first use, not when this provider is
                // built.
                ViewModelStoreOwner stateValue = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory successState = stateValue instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) stateValue : null;
                Factory factory;
                // An owner that does not implement HasDefaultViewModelProviderFactory, or that
                // returns a null factory, falls through to the fragment's factory.
                if (successState != null) {
                    factory = successState.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                return factory;
            default:
                ViewModelStoreOwner stateValue2 = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory successState2 = stateValue2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) stateValue2 : null;
                Factory factory2;
                if (successState2 != null) {
                    factory2 = successState2.getDefaultViewModelProviderFactory();
                    if (factory2 != null) {
                        return factory2;
                    }
                }
                factory2 = this.fragment.getDefaultViewModelProviderFactory();
                return factory2;
        }
    }
}
