/*
 * Empty marker interface; injectFragment casts the generated component to it before reading
 * dependencies.
 */
package com.cylador.foodproapp.syvavia.ui.more;

public interface MoreEntryPoint {
}
