/*
 * Picks the view model factory for a lazily resolved owner. It uses the owner's own default
 * factory when the owner provides a non-null one, and the fragment's factory otherwise. Both kinds
 * run the same steps, so kind does not change the result.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.group;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class MenuGroupStoreProvider extends Lambda implements Function0 {
    /**
     * Stored as Object and cast back to Lazy on each invoke; the constructor only accepts a Lazy.
     */
    public final Object lazyOwner;
    public final MenuGroupFragment fragment;
    public final int kind;

    public MenuGroupStoreProvider(final MenuGroupFragment fragment, final Lazy lazyOwner, final int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Reading the Lazy resolves the owner on the first invoke, so the owner is created
                // no earlier than this call.
                final var owner = ((Lazy) lazyOwner).getValue();
                final Factory ret;
                // Owners without a default factory and owners that return null both fall back to
                // the fragment's factory.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    final var success = (HasDefaultViewModelProviderFactory) owner;
                    ret = success.getDefaultViewModelProviderFactory();
                    if(ret != null) {
                        return ret;
                    } else {
                        return fragment.getDefaultViewModelProviderFactory();
                    }
                } else {
                    return fragment.getDefaultViewModelProviderFactory();
                }
            }
            default: {
                // Same branch logic as kind 0, step for step.
                final var owner = ((Lazy) lazyOwner).getValue();
                final Factory ret;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    final var success = (HasDefaultViewModelProviderFactory) owner;
                    ret = success.getDefaultViewModelProviderFactory();
                    if(ret != null) {
                        return ret;
                    } else {
                        return fragment.getDefaultViewModelProviderFactory();
                    }
                } else {
                    return fragment.getDefaultViewModelProviderFactory();
                }
            }
        }
    }
}
