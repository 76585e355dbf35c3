/*
 * Empty marker interface; the base fragment casts its generated component to it when it attaches.
 */
package com.cylador.foodproapp.syvavia.ui.menu.total;

public interface MenuTotalHost {
}
