/*
 * Empty interface in the address package; it declares no methods.
 */
package com.cylador.foodproapp.syvavia.ui.address;

public interface AddressCallbacks {
}
