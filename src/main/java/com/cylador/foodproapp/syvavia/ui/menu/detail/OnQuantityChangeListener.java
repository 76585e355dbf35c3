/*
 * A single callback that receives a row position and a quantity.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

public interface OnQuantityChangeListener {
   void onQuantityChanged(int position, int quantity);
}
