/*
 * Empty interface with no members, so it acts only as a type.
 */
package com.cylador.foodproapp.syvavia.ui.history;

public interface HistoryMarker {
}
