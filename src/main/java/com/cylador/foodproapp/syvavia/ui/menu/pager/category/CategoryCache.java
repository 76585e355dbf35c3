/*
 * Holds one package-visible static CategoryViewModel reference, with a version constant of 0.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.category;

public final class CategoryCache {
    public static final int version = 0;
    static CategoryViewModel cache;
}
