/*
 * Marker type that the auth base fragment casts its Hilt component to.
 */
package com.cylador.foodproapp.syvavia.ui.intro.auth;

public interface IntroAuthComponent {}
