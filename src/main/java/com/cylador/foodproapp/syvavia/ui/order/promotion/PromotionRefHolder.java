/*
 * Keeps one static PromotionViewModel field, unset here, and a constant 0.
 */
package com.cylador.foodproapp.syvavia.ui.order.promotion;

public final class PromotionRefHolder {
    static PromotionViewModel instance;
    public static final int DEFAULT_VALUE = 0;
}
