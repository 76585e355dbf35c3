/*
 * Empty interface in the password package, declaring no methods.
 */
package com.cylador.foodproapp.syvavia.ui.more.password;

public interface PasswordListener {
}
