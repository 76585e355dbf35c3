/*
 * Holds a second static StoreResultViewModel slot and a request code of 0.
 */
package com.cylador.foodproapp.syvavia.ui.store.result;

public final class StoreResultHolderAlt {
    static StoreResultViewModel instance;

    public static final int REQUEST_CODE_ALT = 0;
}
