/*
 * Zero-argument function that reads from the fragment's host activity by mode: 0 gives the
 * view-model store, 1 the default creation extras and 2 the default provider factory, and any
 * other value returns the fragment itself.
 */
package com.cylador.foodproapp.syvavia.ui.order.carrier;

import kotlin.jvm.internal.Lambda;

public final class CarrierFragmentProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;

    public final OrderCarrierFragment fragment;

    public CarrierFragmentProvider(final OrderCarrierFragment fragment, final int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {

            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so modes 0 to 2 must run while it is attached.
                return fragment.requireActivity().getViewModelStore();

            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();

            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }

        return fragment;
    }
}
