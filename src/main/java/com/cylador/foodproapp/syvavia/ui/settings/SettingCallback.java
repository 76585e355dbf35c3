package com.cylador.foodproapp.syvavia.ui.settings;

import w8.SettingOption;

/**
 * Receives the option chosen in a settings selection.
 */
public interface SettingCallback {
    void onResult(SettingOption option);
}
