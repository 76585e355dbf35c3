/*
 * Holds a static SettingViewModel slot and a zero version constant.
 */
package com.cylador.foodproapp.syvavia.ui.home.setting;

public final class HomeSettingCache {
    public static final int version = 0;

    static SettingViewModel instance;
}
