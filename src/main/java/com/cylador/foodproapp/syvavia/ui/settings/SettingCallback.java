/*
 * Single-method callback that receives the chosen OrderType.
 */
package com.cylador.foodproapp.syvavia.ui.settings;

import app.type.OrderType;

public interface SettingCallback {
    void onResult(OrderType option);
}
