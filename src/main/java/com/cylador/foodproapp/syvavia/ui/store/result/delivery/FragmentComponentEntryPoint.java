/*
 * Memberless interface that the fragment base casts its Hilt component to during injection.
 */
package com.cylador.foodproapp.syvavia.ui.store.result.delivery;

public interface FragmentComponentEntryPoint {
}
