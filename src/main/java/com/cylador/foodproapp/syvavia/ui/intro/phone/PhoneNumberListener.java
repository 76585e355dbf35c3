/*
 * Declares an empty interface with no methods; implementing it adds no behaviour.
 */
package com.cylador.foodproapp.syvavia.ui.intro.phone;

public interface PhoneNumberListener {}
