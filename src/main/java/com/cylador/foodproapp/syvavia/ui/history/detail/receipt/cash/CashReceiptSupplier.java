/*
 * Zero-argument lambda whose kind picks what it returns for an activity-scoped ViewModel lookup.
 * Kinds 0 to 2 return the host activity's ViewModelStore, creation extras or default factory; any
 * other kind returns the fragment itself.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CashReceiptSupplier extends Lambda<Object> implements Function0<Object> {

    public final int kind;
    public final HistoryDetailCashReceiptFragment fragment;

    public CashReceiptSupplier(HistoryDetailCashReceiptFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached.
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
