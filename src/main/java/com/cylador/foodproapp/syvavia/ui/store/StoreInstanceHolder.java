/*
 * Keeps a package-visible static StoreViewModel slot alongside a zero constant.
 */
package com.cylador.foodproapp.syvavia.ui.store;

public final class StoreInstanceHolder {
    public final static int defaultValue = 0;

    static StoreViewModel viewModel;
}
