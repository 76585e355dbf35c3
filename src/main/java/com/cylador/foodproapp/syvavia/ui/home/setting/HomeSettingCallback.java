/*
 * Declares an interface that has no methods of its own.
 */
package com.cylador.foodproapp.syvavia.ui.home.setting;

public interface HomeSettingCallback {}
