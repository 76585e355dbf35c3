/*
 * Empty marker type that the fragment's generated component is cast to before injection.
 */
package com.cylador.foodproapp.syvavia.ui.settings.simple;

public interface OrderSettingSimpleCallback {}
