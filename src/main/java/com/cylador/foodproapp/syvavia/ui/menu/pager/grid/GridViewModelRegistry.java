/*
 * Holds one static GridViewModel slot and a default index constant.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.grid;

public final class GridViewModelRegistry {

    public static final int DEFAULT_INDEX = 0;

    static GridViewModel instance;

}
