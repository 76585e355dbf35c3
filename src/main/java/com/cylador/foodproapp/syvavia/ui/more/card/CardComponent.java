/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package com.cylador.foodproapp.syvavia.ui.more.card;

public interface CardComponent {
}
