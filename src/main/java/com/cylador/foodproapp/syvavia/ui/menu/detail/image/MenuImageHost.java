/*
 * Marker interface with no members in the menu image package.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.image;

public interface MenuImageHost {
}
