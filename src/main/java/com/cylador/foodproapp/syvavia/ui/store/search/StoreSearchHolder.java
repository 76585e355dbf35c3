/*
 * Holds one static SearchViewModel reference shared across the package, plus a default index of
 * zero.
 */
package com.cylador.foodproapp.syvavia.ui.store.search;

public final class StoreSearchHolder {
    static SearchViewModel instance;
    public static final int defaultIndex = 0;
}
