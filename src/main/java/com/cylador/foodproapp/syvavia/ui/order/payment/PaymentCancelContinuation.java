/*
 * Holds the saved state of a suspended PaymentViewModel.checkCouponReloadPayment call. When
 * resumed, it stores the result and calls that method again, passing itself as the continuation.
 */
package com.cylador.foodproapp.syvavia.ui.order.payment;

public final class PaymentCancelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentViewModel viewModel;

    public PaymentCancelContinuation(PaymentViewModel paymentViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the re-entry as a resume of this frame rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.checkCouponReloadPayment(null, this);
    }
}
