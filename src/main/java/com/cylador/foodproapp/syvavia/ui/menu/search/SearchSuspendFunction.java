/*
 * A two-argument suspend lambda bound to SearchFragment. switching_field 0 handles a String
 * keyword, and any other value handles a List. invoke builds a fresh instance through create,
 * which stores the incoming value in argument, then runs invokeSuspend on it at once and returns
 * Unit. invokeSuspend pushes the argument into wordAdapter as the keyword, or into itemAdapter as
 * the second list.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SearchSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This holds the value given to create. An instance made only through the constructor leaves
     * it null.
     */
    public Object argument;

    public final int switching_field;

    public final SearchFragment fragment;

    public SearchSuspendFunction(SearchFragment paramSearchFragment, Continuation paramContinuation, int paramInt) {
        super(2, paramContinuation);
        this.switching_field = paramInt;
        this.fragment = paramSearchFragment;
    }

    @Override
    public final Continuation create(Object paramObject, Continuation paramContinuation) {
        SearchSuspendFunction s;
        switch (this.switching_field) {
            case 0:
                s = new SearchSuspendFunction(this.fragment, paramContinuation, 0);
                s.argument = paramObject;
                return s;
            default:
                s = new SearchSuspendFunction(this.fragment, paramContinuation, 1);
                s.argument = paramObject;
                return s;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        SearchSuspendFunction function;
        switch (this.switching_field) {
            case 0:
                // A value of the wrong type fails in this cast with ClassCastException.
                function = (SearchSuspendFunction) create((String) p0, (Continuation) p1);
                // The body has no suspension point, so the update finishes inside this call and
                // its return value can be ignored.
                function.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                function = (SearchSuspendFunction) create((List) p0, (Continuation) p1);
                function.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        switch (this.switching_field) {
            case 0:
                // This rethrows only if the resume value is a failed Result. invoke always passes
                // Unit, so the check passes on that path.
                ResultKt.throwOnFailure(paramObject);
                // Mask 2 marks the second parameter as defaulted, so only the keyword is changed.
                HomeSectionAdapter.updateKeywordAndItems$default(this.fragment.wordAdapter, (String) this.argument, null, 2);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(paramObject);
                // Mask 1 marks the first list as defaulted, so only the second (selection) list is
                // replaced. SearchCallback case 0 does the reverse.
                GiftCardOrderAdapter.updateItemsAndSelectionLists$default(this.fragment.itemAdapter, null, (List) this.argument, 1);
                return Unit.INSTANCE;
        }
    }
}
