/*
 * Declares an empty interface; the fragment base casts its generated component to it.
 */
package com.cylador.foodproapp.syvavia.ui.order.promotion;

public interface PromotionCallbacks {
}
