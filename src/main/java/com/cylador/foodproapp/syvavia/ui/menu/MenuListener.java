/*
 * Declares no methods; implementing it adds only the type.
 */
package com.cylador.foodproapp.syvavia.ui.menu;

public interface MenuListener {
}
