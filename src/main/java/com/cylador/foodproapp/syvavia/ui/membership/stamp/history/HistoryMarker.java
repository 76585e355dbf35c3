/*
 * Empty interface; the fragment base casts its generated component to it.
 */
package com.cylador.foodproapp.syvavia.ui.membership.stamp.history;

public interface HistoryMarker {
}
