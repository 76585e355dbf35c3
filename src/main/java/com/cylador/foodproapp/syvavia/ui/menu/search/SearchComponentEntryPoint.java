/*
 * A marker interface with no members, used as Hilt's injection entry-point type.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search;

public interface SearchComponentEntryPoint {

    }
