/*
 * Lookup table from a SearchMode ordinal to a switch case number, which StoreFragmentCallback
 * reads to choose a pager page.
 */
package com.cylador.foodproapp.syvavia.ui.store;

import search.SearchMode;

public abstract class SearchModeSwitchMap {
    public static final int[] $SwitchMap$z8$SearchMode;

    static {
        // Slots 0 and 1 get 1 and 2; any further ordinals stay 0, which callers treat as no match.
        int[] is = new int[SearchMode.values().length];
        try {
            SearchMode mode = SearchMode.Default;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SearchMode mode = SearchMode.Default;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$z8$SearchMode = is;
    }
}
