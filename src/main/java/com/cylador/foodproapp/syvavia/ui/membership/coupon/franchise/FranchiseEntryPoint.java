/*
 * Empty interface that the franchise dialog's component is cast to during attach.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise;

public interface FranchiseEntryPoint {}
