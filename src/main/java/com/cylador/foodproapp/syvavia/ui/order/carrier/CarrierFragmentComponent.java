/*
 * Declares no members; the carrier base fragment only casts its generated component to it.
 */
package com.cylador.foodproapp.syvavia.ui.order.carrier;

public interface CarrierFragmentComponent {
}
