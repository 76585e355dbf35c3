/*
 * Declares the empty entry-point interface that StampBaseFragment casts its generated component
 * to.
 */
package com.cylador.foodproapp.syvavia.ui.membership.stamp;

public interface StampEntryPoint {
}
