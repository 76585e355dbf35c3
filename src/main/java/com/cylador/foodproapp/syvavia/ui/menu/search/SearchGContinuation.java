package com.cylador.foodproapp.syvavia.ui.menu.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchGContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final SearchViewModel viewModel;

    public SearchGContinuation(SearchViewModel paramSearchViewModel, ContinuationImpl paramContinuationImpl) {
        super(paramContinuationImpl);
        this.viewModel = paramSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        this.result = paramObject;
        // Setting the sign bit marks a resume, so loadSuggestions can tell this continuation is
        // resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadSuggestions(null, this);
    }
}
