/*
 * Static, package-visible StoreDetailViewModel slot with a DEFAULT constant of 0.
 */
package com.cylador.foodproapp.syvavia.ui.store.detail;

public final class StoreDetailModuleHolder {
    public static final int DEFAULT = 0;
    static StoreDetailViewModel component;
}
