/*
 * Holds a static view-model reference and a mode constant of zero.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart.option;

public final class CartOptionCache {

   static CartOptionViewModel instance;
   public static final int MODE_NONE = 0;
}
