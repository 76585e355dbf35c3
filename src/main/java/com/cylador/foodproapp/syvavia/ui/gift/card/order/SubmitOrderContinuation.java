/*
 * Suspension frame for GiftOrderPaymentViewModel.submitGiftPayment. It stores the resumed result,
 * marks the label as resumed and calls the method again. The insert, key and flag fields are there
 * for that method to keep values while it is suspended.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.order;

import com.cylador.foodproapp.syvavia.data.membership.GiftOrderInsert;

public final class SubmitOrderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public GiftOrderInsert insert;
    public String key;
    public boolean flag;
    public int label;
    public Object result;
    public final GiftOrderPaymentViewModel this$0;

    public SubmitOrderContinuation(GiftOrderPaymentViewModel giftOrderPaymentViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = giftOrderPaymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitGiftPayment(null, this);
    }
}
