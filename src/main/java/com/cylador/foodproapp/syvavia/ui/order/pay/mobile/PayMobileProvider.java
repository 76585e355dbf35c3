/*
 * Supplies, by caseId, the host activity's ViewModelStore, its default creation extras, its
 * default factory, or the fragment itself. The activity branches call requireActivity and so throw
 * IllegalStateException when the fragment is not attached.
 */
package com.cylador.foodproapp.syvavia.ui.order.pay.mobile;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PayMobileProvider extends Lambda implements Function0 {
    public final int caseId;
    public final MobilePayFragment fragment;

    public PayMobileProvider(MobilePayFragment fragment, int caseId) {
        super(0);
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any caseId above 2 returns the fragment.
        switch (caseId) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
