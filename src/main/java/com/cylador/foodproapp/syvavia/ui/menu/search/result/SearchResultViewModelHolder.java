/*
 * Same shape: a package-visible static MenuSearchViewModel slot and a public zero version
 * constant.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search.result;

public final class SearchResultViewModelHolder {
    static MenuSearchViewModel viewModel;
    public static final int version = 0;
}
