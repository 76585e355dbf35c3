/*
 * Empty interface in the gift UI package; it declares no methods.
 */
package com.cylador.foodproapp.syvavia.ui.gift;

public interface GiftActionListener {
}
