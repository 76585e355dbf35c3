/*
 * Resumes a suspended refreshBenefitWithoutPlaceCheck call; besides the outcome and the step
 * label, it keeps one pending charge to use after the suspension.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.order.RcpCharge;

/** Continuation state of {@link OrderCheckViewModel#refreshBenefitWithoutPlaceCheck}. */
public final class OrderViewModelPContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    /**
     * Charge obtained before a suspension, read again when the call resumes.
     */
    public RcpCharge pendingResult;

    public final OrderCheckViewModel viewModel;

    public OrderViewModelPContinuation(OrderCheckViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshBenefitWithoutPlaceCheck(this);
    }
}
