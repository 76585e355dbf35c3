/*
 * Empty interface; HiltAgreementFragment casts its generated component to this type on first
 * attach.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.charge.agreement;

public interface FragmentComponent {}
