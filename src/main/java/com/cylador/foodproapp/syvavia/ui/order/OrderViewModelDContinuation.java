/*
 * Resumes a suspended submitOrderLog call; it keeps only the awaited outcome and the step label,
 * because the call saves no other values across suspension.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state of {@link OrderCheckViewModel#submitOrderLog}. */
public final class OrderViewModelDContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final OrderCheckViewModel viewModel;

    public OrderViewModelDContinuation(OrderCheckViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The two null arguments are not needed to resume; this object carries the progress made
        // so far.
        return this.viewModel.submitOrderLog(null, null, this);
    }
}
