/*
 * Declares an empty interface in this package, with no methods or constants.
 */
package com.cylador.foodproapp.syvavia.ui.address;

public interface AddressSelectionListener {
}
