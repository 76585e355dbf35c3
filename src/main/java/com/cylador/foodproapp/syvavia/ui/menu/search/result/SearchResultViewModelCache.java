/*
 * Holds one package-visible static MenuSearchViewModel slot and a public version constant of zero.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search.result;

public final class SearchResultViewModelCache {
    static MenuSearchViewModel viewModel;
    public static final int version = 0;
}
