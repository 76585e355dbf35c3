/*
 * Holds the saved state of a suspended PaymentViewModel.loadHistoryPayment call, with an extra int
 * field, savedInt. When resumed, it stores the result and re-enters that method with null, 0 and
 * itself.
 */
package com.cylador.foodproapp.syvavia.ui.order.payment;

public final class PaymentRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final PaymentViewModel viewModel;

    public PaymentRetryContinuation(PaymentViewModel paymentViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set on label tells the re-entered method that this is a resume, not a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadHistoryPayment(null, 0, this);
    }
}
