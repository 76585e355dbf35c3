/*
 * Function0 that supplies ViewModel wiring from the fragment's host activity. Kind 0 returns its
 * ViewModelStore, kind 1 its default creation extras, kind 2 its default factory, and any other
 * kind the fragment itself. A ViewModel built from these is scoped to the activity, and
 * requireActivity throws if the fragment is detached.
 */
package com.cylador.foodproapp.syvavia.ui.settings.simple;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OrderSettingSimpleSupplier extends Lambda implements Function0 {

    public final int kind;
    public final OrderSettingSimpleFragment fragment;

    public OrderSettingSimpleSupplier(OrderSettingSimpleFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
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
