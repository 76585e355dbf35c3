package com.cylador.foodproapp.syvavia.ui.order;

/**
 * Marker interface with no members: the order bindings that open the carrier choice hold their
 * handler under it (OrderActivity).
 */
public interface OrderHandler {}
