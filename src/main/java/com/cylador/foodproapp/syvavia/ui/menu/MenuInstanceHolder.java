/*
 * Static package-private slot for one MenuViewModel, next to a constant zero flag.
 */
package com.cylador.foodproapp.syvavia.ui.menu;

public final class MenuInstanceHolder {

   static MenuViewModel instance;
   public static final int defaultFlag = 0;
}
