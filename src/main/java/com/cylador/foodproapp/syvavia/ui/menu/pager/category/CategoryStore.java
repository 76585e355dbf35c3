/*
 * Holds a single package-visible static CategoryViewModel reference, alongside a version constant
 * of 0.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.category;

public final class CategoryStore {
    public static final int version = 0;
    static CategoryViewModel store;
}
