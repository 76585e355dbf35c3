package com.cylador.foodproapp.syvavia.ui.order;

/**
 * Marker interface with no members: the order bindings that change the order's place or store
 * hold their listener under it (OrderActivity).
 */
public interface ChangeOrderListener {}
