/*
 * An empty interface that declares no methods for implementers to provide.
 */
package com.cylador.foodproapp.syvavia.ui.order;

public interface OrderEventListener {}
