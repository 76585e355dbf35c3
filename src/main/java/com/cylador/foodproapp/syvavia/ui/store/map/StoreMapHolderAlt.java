/*
 * Holds a second static StoreMapViewModel slot and a request code of 0.
 */
package com.cylador.foodproapp.syvavia.ui.store.map;

public final class StoreMapHolderAlt {
    static StoreMapViewModel instance;

    public static final int REQUEST_CODE_ALT = 0;
}
