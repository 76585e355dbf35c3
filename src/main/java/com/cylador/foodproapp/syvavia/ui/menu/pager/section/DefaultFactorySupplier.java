package com.cylador.foodproapp.syvavia.ui.menu.pager.section;

import o3.ContextWrapper2;
import o3.StateValue;
import o3.SuccessState;

import nj.LazyProvider;

import oj.AbstractLazyInitializer;

import zi.LazyValue;

/**
 * Lazy factory supplier: owner is the lazily built store owner, and type does not change the
 * result, since both branches are the same.
 */
public final class DefaultFactorySupplier extends AbstractLazyInitializer implements LazyProvider {
    public final int type;
    public final MenuSectionFragment fragment;
    public final Object owner;

    public DefaultFactorySupplier(MenuSectionFragment menuSectionFragment, LazyValue lazyValue, int i) {
        super(0);
        this.type = i;
        this.fragment = menuSectionFragment;
        this.owner = lazyValue;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        MenuSectionFragment menuSectionFragment = this.fragment;
        Object obj = this.owner;
        switch (i) {
            case 0: {
                StateValue stateValue = (StateValue) ((LazyValue) obj).getValue();
                // Only a SuccessState owner can supply its own factory; anything else, or a null
                // factory, falls back to the fragment's default.
                SuccessState successState = stateValue instanceof SuccessState ? (SuccessState) stateValue : null;
                if (successState != null) {
                    ContextWrapper2 factory = successState.k();
                    if (factory != null) {
                        return factory;
                    }
                }
                return menuSectionFragment.k();
            }
            default: {
                StateValue stateValue = (StateValue) ((LazyValue) obj).getValue();
                SuccessState successState = stateValue instanceof SuccessState ? (SuccessState) stateValue : null;
                if (successState != null) {
                    ContextWrapper2 factory = successState.k();
                    if (factory != null) {
                        return factory;
                    }
                }
                return menuSectionFragment.k();
            }
        }
    }
}
