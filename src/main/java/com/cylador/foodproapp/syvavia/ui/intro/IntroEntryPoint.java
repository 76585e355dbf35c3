/*
 * An empty interface with no members, so implementing it adds no methods.
 */
package com.cylador.foodproapp.syvavia.ui.intro;

public interface IntroEntryPoint {}
