/*
 * Holds a static StoreMapViewModel reference and a request code of 0.
 */
package com.cylador.foodproapp.syvavia.ui.store.map;

public final class StoreMapHolder {
    static StoreMapViewModel instance;

    public static final int REQUEST_CODE = 0;
}
