package com.cylador.foodproapp.syvavia.ui.home;

import java.util.List;

import home.model.HomeStore;

/**
 * The second sort key of the home list's store sections (k_2 case 27 sorts by the store's state first):
 * [kind] 0 keeps the frequent stores in the order the back end lists their codes
 * ({@link ContentParameter#frequencyIds}), 1 the member's own stores in theirs
 * ({@link ContentParameter#bookmarkIds}); a store whose code is not listed goes last.
 */
public final class ContentSelector implements kotlin.jvm.functions.Function1<Object, Object> {
    public final ContentParameter parameter;
    public final int kind;

    public ContentSelector(ContentParameter parameter, int kind) {
        this.parameter = parameter;
        this.kind = kind;
    }

    private int rank(HomeStore store) {
        List codes = kind == 0 ? parameter.frequencyIds : parameter.bookmarkIds;
        int index = codes.indexOf(store.fcode);
        return index < 0 ? Integer.MAX_VALUE : index;
    }

    @Override
    public Object invoke(Object store) {
        return rank((HomeStore) store);
    }
}
