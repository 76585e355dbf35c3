/*
 * Holds one static GroupViewModel slot and a default index constant.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.group;

public final class MenuGroupRegistry {

    public static final int DEFAULT_INDEX = 0;

    static GroupViewModel instance;

}
