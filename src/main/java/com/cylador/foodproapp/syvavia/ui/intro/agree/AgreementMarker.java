/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.cylador.foodproapp.syvavia.ui.intro.agree;

public interface AgreementMarker {
}
