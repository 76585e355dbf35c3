/*
 * Declares an empty interface that BaseMenuFragment casts its generated component to.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.group;

public interface MenuGroupEntryPoint {
}
