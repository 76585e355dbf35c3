/*
 * Holds the suspended state of OrderCheckViewModel.refreshBenefit: the RcpCharge in use, the last
 * resumed result and the step label.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import app.order.RcpCharge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderViewModelContinuation extends ContinuationImpl {
    public RcpCharge menuParameter;
    public Object result;
    public int suspendLabel;
    public final OrderCheckViewModel viewModel;

    public OrderViewModelContinuation(OrderCheckViewModel viewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of suspendLabel, then re-enters refreshBenefit with this same object,
        // which carries the stored result.
        suspendLabel |= Integer.MIN_VALUE;
        return viewModel.refreshBenefit(this);
    }
}
