/*
 * Carries the suspended state of HistoryDetailViewModel.fetch: invokeSuspend saves the resumed
 * value in result, sets the sign bit of label, and calls fetch again with this object so it can
 * read that state.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public final HistoryDetailViewModel owner;
    public Object result;

    public FetchContinuation(HistoryDetailViewModel detailViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = detailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(0, false, this);
    }
}
