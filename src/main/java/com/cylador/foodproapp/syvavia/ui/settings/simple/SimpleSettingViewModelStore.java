/*
 * Static field holding a single SimpleOrderSettingViewModel and a zero version constant.
 */
package com.cylador.foodproapp.syvavia.ui.settings.simple;

public final class SimpleSettingViewModelStore {
    public static final int version = 0;
    static SimpleOrderSettingViewModel viewModel;
}
