/*
 * Holds the suspended state of HistoryViewModel.checkoutOrder: the saved Rcp, the last result and
 * the resume label.
 */
package com.cylador.foodproapp.syvavia.ui.history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.order.Rcp;

public final class LoadContinuation extends ContinuationImpl {
    public Rcp item;
    public Object result;
    public int label;
    public final HistoryViewModel owner;

    public LoadContinuation(HistoryViewModel historyViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = historyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resume. checkoutOrder is re-entered with a null order and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkoutOrder((model.OrderHistory) null, this);
    }
}
