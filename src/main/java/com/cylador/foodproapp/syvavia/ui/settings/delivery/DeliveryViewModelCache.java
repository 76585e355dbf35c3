/*
 * Package static slot for one delivery address view model, plus a zero constant.
 */
package com.cylador.foodproapp.syvavia.ui.settings.delivery;

public final class DeliveryViewModelCache {
    public static final int DEFAULT_VALUE = 0;
    static DeliveryAddressViewModel viewModel;
}
