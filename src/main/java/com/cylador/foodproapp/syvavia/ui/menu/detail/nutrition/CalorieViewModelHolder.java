/*
 * Holds a package-visible static NutritionViewModel slot, never assigned here, and a zero index
 * constant.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition;

public final class CalorieViewModelHolder {
    public static final int defaultIndex = 0;
    static NutritionViewModel instance;
}
