/*
 * Carries the suspended state of HistoryDetailViewModel.loadItem, with item holding the Rcp across
 * suspensions; invokeSuspend stores the resumed value, sets the sign bit of label and calls
 * loadItem again with this object.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.order.Rcp;

public final class LoadItemContinuation extends ContinuationImpl {
    public Rcp item;
    public int label;
    public final HistoryDetailViewModel owner;
    public Object result;

    public LoadItemContinuation(HistoryDetailViewModel detailViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = detailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        var detailViewModel = this.owner;
        return detailViewModel.loadItem(null, this);
    }
}
