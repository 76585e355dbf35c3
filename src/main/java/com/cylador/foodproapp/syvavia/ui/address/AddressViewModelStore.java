/*
 * Holds a static AddressViewModel reference and a DEFAULT_VALUE of zero.
 */
package com.cylador.foodproapp.syvavia.ui.address;

public final class AddressViewModelStore {
    static AddressViewModel viewModel;
    public static final int DEFAULT_VALUE = 0;
}
