/*
 * Empty marker interface; the Hilt history fragment casts its generated component to it.
 */
package com.cylador.foodproapp.syvavia.ui.settings.history;

public interface HistoryFragmentComponent {
}
