/*
 * An empty marker type that the Hilt component is cast to when the fragment attaches.
 */
package com.cylador.foodproapp.syvavia.ui.order.pay.mobile;

public interface PayMobileEntryPoint {}
