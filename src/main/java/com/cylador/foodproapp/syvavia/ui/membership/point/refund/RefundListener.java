/*
 * Declares no members, so implementing it adds no methods.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.refund;

public interface RefundListener {
}
