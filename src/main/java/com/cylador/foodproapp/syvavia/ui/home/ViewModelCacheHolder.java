/*
 * Holds one package-visible static HomeViewModel reference and a zero-valued id constant.
 */
package com.cylador.foodproapp.syvavia.ui.home;

public final class ViewModelCacheHolder {

    static HomeViewModel viewModel;

    public static final int DEFAULT_ID = 0;
}
