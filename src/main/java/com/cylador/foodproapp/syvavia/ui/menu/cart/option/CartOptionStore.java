/*
 * Holds a static view-model reference and a zero mode constant.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart.option;

public final class CartOptionStore {

   static CartOptionViewModel store;
   public static final int MODE_DEFAULT = 0;
}
