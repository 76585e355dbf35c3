package com.cylador.foodproapp.syvavia.ui.menu.pager.group;

import functions.LazyProvider;

import internal.AbstractLazyInitializer;

import lang.LazyValue;

import lifecycle.ContextWrapper2;
import lifecycle.SuccessState;

/**
 * Both kinds behave the same. They prefer the owner's factory and fall back to the fragment's
 * factory when the owner is not a SuccessState or gives null.
 */
public final class MenuGroupStoreProvider extends AbstractLazyInitializer implements LazyProvider {
    public final Object lazyOwner;
    public final MenuGroupFragment fragment;
    public final int kind;

    public MenuGroupStoreProvider(final MenuGroupFragment fragment, final LazyValue lazyOwner, final int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final var owner = ((LazyValue) lazyOwner).getValue();
                final ContextWrapper2 ret;
                if (owner instanceof SuccessState) {
                    final var success = (SuccessState) owner;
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
                final var owner = ((LazyValue) lazyOwner).getValue();
                final ContextWrapper2 ret;
                if (owner instanceof SuccessState) {
                    final var success = (SuccessState) owner;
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
