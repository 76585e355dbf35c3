/*
 * Suspension frame for GiftOrderPaymentViewModel.requestOrderInsert, which stores the resumed
 * result and state label and calls back into that method to continue it.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.order;

public final class FetchTotalsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final GiftOrderPaymentViewModel this$0;

    public FetchTotalsContinuation(GiftOrderPaymentViewModel giftOrderPaymentViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = giftOrderPaymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label tells the method that it is being resumed with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestOrderInsert(null, this);
    }
}
