/*
 * Holds a static, package-visible MapViewModel slot and a zero DEFAULT.
 */
package com.cylador.foodproapp.syvavia.ui.store.detail.map;

public final class StoreDetailMapModuleHolder {
    public static final int DEFAULT = 0;
    static MapViewModel component;
}
