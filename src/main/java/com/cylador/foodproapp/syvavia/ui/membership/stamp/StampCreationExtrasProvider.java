package com.cylador.foodproapp.syvavia.ui.membership.stamp;

import o3.a1_2;
import o3.e1_2;
import o3.l_2;

import oj.m_2;

/**
 * Supplies the view model factory from the owner when it provides one, else the fragment's own;
 * both kinds behave alike.
 */
public final class StampCreationExtrasProvider extends m_2 implements nj.a_2 {
    public final int kind;
    public final Object ownerLazy;
    public final StampFragment fragment;

    public StampCreationExtrasProvider(StampFragment stampFragment, zi.g_2 lazyValue, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = stampFragment;
        this.ownerLazy = lazyValue;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Resolving the lazy owner here may create it on first access.
                e1_2 stateValue = (e1_2) ((zi.g_2) this.ownerLazy).getValue();
                l_2 successState = stateValue instanceof l_2 ? (l_2) stateValue : null;
                a1_2 factory;
                if (successState != null) {
                    factory = successState.k();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = this.fragment.k();
                return factory;
            default:
                e1_2 stateValue2 = (e1_2) ((zi.g_2) this.ownerLazy).getValue();
                l_2 successState2 = stateValue2 instanceof l_2 ? (l_2) stateValue2 : null;
                a1_2 factory2;
                if (successState2 != null) {
                    factory2 = successState2.k();
                    if (factory2 != null) {
                        return factory2;
                    }
                }
                factory2 = this.fragment.k();
                return factory2;
        }
    }
}
