/*
 * Empty interface that CashHiltFragment casts its generated component to.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.cash;

public interface CashMarker {
}
