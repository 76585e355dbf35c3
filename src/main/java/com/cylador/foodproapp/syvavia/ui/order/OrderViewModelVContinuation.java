/*
 * Resumes a suspended clearItems call, holding only the awaited outcome and the step label between
 * suspension and resumption.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state of {@link OrderCheckViewModel#clearItems}. */
public final class OrderViewModelVContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final OrderCheckViewModel viewModel;

    public OrderViewModelVContinuation(OrderCheckViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the low bits keep the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.clearItems(this);
    }
}
