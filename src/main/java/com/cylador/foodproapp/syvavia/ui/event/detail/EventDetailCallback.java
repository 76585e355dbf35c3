/*
 * Declares an empty interface with no methods, so implementing it adds no obligations.
 */
package com.cylador.foodproapp.syvavia.ui.event.detail;

public interface EventDetailCallback {
}
