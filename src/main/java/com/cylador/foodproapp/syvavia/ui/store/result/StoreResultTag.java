/*
 * Marker interface with no members, in the store result package.
 */
package com.cylador.foodproapp.syvavia.ui.store.result;

public interface StoreResultTag {}
