/*
 * Marker type that the login base fragment casts its Hilt component to.
 */
package com.cylador.foodproapp.syvavia.ui.intro.login;

public interface IntroLoginComponent {}
