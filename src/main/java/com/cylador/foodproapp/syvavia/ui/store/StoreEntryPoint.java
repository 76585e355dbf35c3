package com.cylador.foodproapp.syvavia.ui.store;

/**
 * Marker type; injectIfNeeded casts the generated component to it before reading the analytics
 * repository.
 */
public interface StoreEntryPoint {
}
