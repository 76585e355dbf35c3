/*
 * Empty interface declaring no members, so implementing it requires nothing.
 */
package com.cylador.foodproapp.syvavia.ui.store.detail.map;

public interface StoreDetailMapEntryPoint {
}
