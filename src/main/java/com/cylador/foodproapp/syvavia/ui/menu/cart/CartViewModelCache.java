/*
 * Holds a package-visible static CartViewModel reference and a zero index.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart;

public final class CartViewModelCache
{
    static CartViewModel instance;
    public static final int index = 0;
}
