/*
 * Holds one static view model reference, null at start, and an index constant of zero.
 */
package com.cylador.foodproapp.syvavia.ui.store.result.delivery;

public final class DeliveryViewModelHolder {
    static DeliveryStoreResultViewModel viewModel = null;
    public static final int INDEX = 0;
}
