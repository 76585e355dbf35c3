/*
 * Holds the suspended state of HistoryViewModel.placeOrder: the saved locals, the last result and
 * the resume label.
 */
package com.cylador.foodproapp.syvavia.ui.history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.order.Rcp;

public final class ListContinuation extends ContinuationImpl {
    public Rcp item;
    public String key;
    public Object result;
    public int label;
    public final HistoryViewModel owner;

    public ListContinuation(HistoryViewModel historyViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = historyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks a resume. placeOrder is re-entered with null arguments and
        // this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.placeOrder(null, null, this);
    }
}
