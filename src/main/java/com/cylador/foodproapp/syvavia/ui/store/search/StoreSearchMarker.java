/*
 * Declares an empty interface, so implementing it adds no methods to a type.
 */
package com.cylador.foodproapp.syvavia.ui.store.search;

public interface StoreSearchMarker {
}
