/*
 * Empty interface that declares no methods or constants.
 */
package com.cylador.foodproapp.syvavia.ui.order.disable;

public interface OrderDisableListener {
}
