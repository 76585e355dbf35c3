/*
 * Supplies a ViewModelProvider.Factory on demand. On invoke it reads the held Lazy; if that value
 * is a SuccessState whose k() gives a non-null Factory, that factory is returned, otherwise the
 * fragment's own k() result is returned. The type selector picks a switch branch, but both
 * branches run the same steps, so every type value gives the same result.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.section;

import androidx.lifecycle.ViewModelProvider.Factory;
import o3.StateValue;
import o3.SuccessState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class DefaultFactorySupplier extends Lambda implements Function0 {
    public final int type;
    public final MenuSectionFragment fragment;
    public final Object owner;

    /**
     * owner must be a kotlin Lazy whose value is a StateValue; invoke casts it without checking,
     * so any other object makes invoke throw ClassCastException.
     */
    public DefaultFactorySupplier(MenuSectionFragment menuSectionFragment, Lazy lazyValue, int i) {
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
                // getValue runs the Lazy's initializer on the first invoke and reuses the stored
                // value on later calls.
                StateValue stateValue = (StateValue) ((Lazy) obj).getValue();
                // Any other StateValue subtype, or a null value, becomes null here and falls
                // through to the fragment's factory.
                SuccessState successState = stateValue instanceof SuccessState ? (SuccessState) stateValue : null;
                if (successState != null) {
                    Factory factory = successState.k();
                    if (factory != null) {
                        return factory;
                    }
                }
                return menuSectionFragment.k();
            }
            default: {
                StateValue stateValue = (StateValue) ((Lazy) obj).getValue();
                SuccessState successState = stateValue instanceof SuccessState ? (SuccessState) stateValue : null;
                if (successState != null) {
                    Factory factory = successState.k();
                    if (factory != null) {
                        return factory;
                    }
                }
                return menuSectionFragment.k();
            }
        }
    }
}
