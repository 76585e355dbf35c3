/*
 * Empty interface declaring no members in the expired points package.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.expired;

public interface ExpiredComponent {}
