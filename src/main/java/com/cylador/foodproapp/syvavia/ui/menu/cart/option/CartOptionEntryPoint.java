/*
 * Declares an empty interface that the base fragment casts its component to.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart.option;

public interface CartOptionEntryPoint {
}
