/*
 * Empty marker interface; the Hilt delivery fragment casts its generated component to it.
 */
package com.cylador.foodproapp.syvavia.ui.settings.delivery;

public interface DeliveryFragmentComponent {
}
