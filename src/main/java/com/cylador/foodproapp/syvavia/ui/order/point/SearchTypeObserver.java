package com.cylador.foodproapp.syvavia.ui.order.point;

import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter;
import com.cylador.foodproapp.syvavia.ui.store.search.WordParameter;
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * P03: the store search screen's result observer (kind 13, through FunctionObserver): each search
 * state puts the member's saved search words into the screen's list, the typed word marked in them.
 */
public final class SearchTypeObserver implements Function1 {
    public final int kind;
    public final StoreSearchWordActivity activity;

    public SearchTypeObserver(int kind, StoreSearchWordActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 13) {
            throw new IllegalStateException("observer " + kind + " is not written");
        }
        WordParameter state = (WordParameter) value;
        HomeSectionAdapter adapter = activity.getSuggestionAdapter();
        adapter.updateKeywordAndItems(state.keyword, (List) state.histories);
        return Unit.INSTANCE;
    }
}
