/*
 * Marker interface with no members, in the store map package.
 */
package com.cylador.foodproapp.syvavia.ui.store.map;

public interface StoreMapTag {}
