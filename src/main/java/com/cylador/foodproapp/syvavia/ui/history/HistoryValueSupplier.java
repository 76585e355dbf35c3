/*
 * Returns, by kind, the host activity's ViewModelStore, its default creation extras, its default
 * factory, or the fragment itself. The first three let a view model be obtained from the activity,
 * so the activity's other fragments share it.
 */
package com.cylador.foodproapp.syvavia.ui.history;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HistoryValueSupplier extends Lambda implements Function0 {
    public final int kind;
    public final HistoryFragment fragment;

    public HistoryValueSupplier(HistoryFragment historyFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = historyFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws if the fragment is not attached.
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
