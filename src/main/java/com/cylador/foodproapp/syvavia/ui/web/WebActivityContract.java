/*
 * Declares an empty interface, so implementing it adds no methods or behaviour.
 */
package com.cylador.foodproapp.syvavia.ui.web;

public interface WebActivityContract {
}
