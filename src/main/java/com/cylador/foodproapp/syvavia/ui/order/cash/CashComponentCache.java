/*
 * Keeps a package-visible static CashSettingViewModel slot and a constant INDEX of 0.
 */
package com.cylador.foodproapp.syvavia.ui.order.cash;

public final class CashComponentCache {
    static CashSettingViewModel instance;
    public static final int INDEX = 0;
}
