/*
 * Holds the saved state of a suspended PaymentViewModel.loadPaymentEvents call. When resumed, it
 * stores the result and calls that method again, passing itself as the continuation.
 */
package com.cylador.foodproapp.syvavia.ui.order.payment;

public final class PaymentLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentViewModel viewModel;

    public PaymentLoadContinuation(PaymentViewModel paymentViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set on label tells the re-entered method that this is a resume, not a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadPaymentEvents(null, this);
    }
}
