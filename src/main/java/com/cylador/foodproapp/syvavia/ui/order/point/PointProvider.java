/*
 * Supplies, by caseIndex, the hosting activity's ViewModelStore, creation extras or factory, or
 * else the fragment itself, so view models built from them are scoped to the activity and shared
 * with it.
 */
package com.cylador.foodproapp.syvavia.ui.order.point;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PointProvider extends Lambda implements Function0 {
    public final int caseIndex;
    public final PointFragment fragment;

    public PointProvider(PointFragment fragment, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // requireActivity throws IllegalStateException while the fragment is not attached.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
