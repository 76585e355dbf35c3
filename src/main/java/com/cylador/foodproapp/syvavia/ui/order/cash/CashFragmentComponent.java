/*
 * No members; the cash base fragment only casts its generated component to this type.
 */
package com.cylador.foodproapp.syvavia.ui.order.cash;

public interface CashFragmentComponent {
}
