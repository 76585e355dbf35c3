/*
 * An empty interface that declares no methods and serves only as a type tag.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

public interface MenuDetailMarker {
}
