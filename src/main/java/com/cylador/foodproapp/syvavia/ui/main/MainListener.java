/*
 * Declares an empty interface with no methods to implement.
 */
package com.cylador.foodproapp.syvavia.ui.main;

public interface MainListener {}
