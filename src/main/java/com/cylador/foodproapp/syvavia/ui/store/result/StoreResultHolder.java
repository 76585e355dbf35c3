/*
 * Holds a static StoreResultViewModel reference and a request code of 0.
 */
package com.cylador.foodproapp.syvavia.ui.store.result;

public final class StoreResultHolder {
    static StoreResultViewModel instance;

    public static final int REQUEST_CODE = 0;
}
