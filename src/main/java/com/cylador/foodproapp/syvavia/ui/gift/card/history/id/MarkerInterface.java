/*
 * Declares an empty interface with no methods for an implementer to provide.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history.id;

public interface MarkerInterface {
}
