package com.cylador.foodproapp.syvavia.ui.store.result.delivery;

import search.SearchMode;

/**
 * Lookup from SearchMode ordinal to switch case; unmapped ordinals stay 0 and match no case.
 */
public abstract class SearchModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SearchMode.values().length];
        try {
            SearchMode searchMode = SearchMode.Search;
            // Search maps to 1: the found stores' list (it named MyStore's index)
            mapping[searchMode.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
