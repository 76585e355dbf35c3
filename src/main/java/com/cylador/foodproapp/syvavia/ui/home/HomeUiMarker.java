/*
 * An empty interface: a class gains only a type by implementing it.
 */
package com.cylador.foodproapp.syvavia.ui.home;

public interface HomeUiMarker {
}
