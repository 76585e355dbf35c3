/*
 * Package-visible static StoreViewModel reference alongside a constant index of zero.
 */
package com.cylador.foodproapp.syvavia.ui.order.store;

public final class StoreState {
    public static final int defaultIndex = 0;

    static StoreViewModel cachedLoadParameter;
}
