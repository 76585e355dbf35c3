/*
 * Empty interface in the profile package, declaring no methods.
 */
package com.cylador.foodproapp.syvavia.ui.more.profile;

public interface ProfileCallback {
}
