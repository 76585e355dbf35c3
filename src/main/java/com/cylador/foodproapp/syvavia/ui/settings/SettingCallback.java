package com.cylador.foodproapp.syvavia.ui.settings;

import navigation.OrderSettingTab;

/**
 * Receives the option chosen in a settings selection.
 */
public interface SettingCallback {
    void onResult(OrderSettingTab option);
}
