/*
 * Carries the suspended state of HistoryDetailViewModel.submit, keeping a key string and an Rcp
 * between suspensions; invokeSuspend stores the resumed value, sets the sign bit of label and
 * re-enters submit with this object.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.order.Rcp;

public final class SubmitContinuation extends ContinuationImpl {
    public String key;
    public Rcp item;
    public int label;
    public final HistoryDetailViewModel owner;
    public Object result;

    public SubmitContinuation(HistoryDetailViewModel detailViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = detailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submit(null, null, this);
    }
}
