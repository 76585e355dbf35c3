/*
 * Empty interface that BaseStoreFragment casts its Hilt component to while attaching.
 */
package com.cylador.foodproapp.syvavia.ui.order.store;

public interface StoreEntryPoint {
}
