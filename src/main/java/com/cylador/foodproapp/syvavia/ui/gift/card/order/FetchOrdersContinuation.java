/*
 * Suspension frame for GiftOrderPaymentViewModel.fetchPaymentResult, which keeps the result and
 * resume state and re-enters that method when the coroutine resumes.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.order;

public final class FetchOrdersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final GiftOrderPaymentViewModel this$0;

    public FetchOrdersContinuation(GiftOrderPaymentViewModel giftOrderPaymentViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = giftOrderPaymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call as a resume of the existing frame, not a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPaymentResult(0, this);
    }
}
