/*
 * Marker interface; injectFragment casts the generated component to it before reading
 * dependencies.
 */
package com.cylador.foodproapp.syvavia.ui.membership;

public interface MembershipEntryPoint {

}
