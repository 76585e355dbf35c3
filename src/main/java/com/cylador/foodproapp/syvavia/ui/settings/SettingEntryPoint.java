/*
 * Empty interface used as a Hilt entry-point type for the settings screen.
 */
package com.cylador.foodproapp.syvavia.ui.settings;

public interface SettingEntryPoint {
}
