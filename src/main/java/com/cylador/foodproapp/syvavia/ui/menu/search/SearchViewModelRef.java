/*
 * Holds a package-visible static SearchViewModel field and a DEFAULT_MODE constant of 0.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search;

public final class SearchViewModelRef {
    static SearchViewModel viewModel;

    public static final int DEFAULT_MODE = 0;
}
