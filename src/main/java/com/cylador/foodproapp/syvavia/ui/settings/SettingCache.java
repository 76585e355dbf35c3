/*
 * Package-visible static OrderSettingViewModel reference with a zero index constant.
 */
package com.cylador.foodproapp.syvavia.ui.settings;

public final class SettingCache {
    public static final int defaultIndex = 0;

    static OrderSettingViewModel cachedSettingState;
}
