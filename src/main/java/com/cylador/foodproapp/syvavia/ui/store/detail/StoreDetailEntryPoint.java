/*
 * Empty interface; the fragment base casts its generated component to it.
 */
package com.cylador.foodproapp.syvavia.ui.store.detail;

public interface StoreDetailEntryPoint {
}
