package com.cylador.foodproapp.syvavia.ui.gift.card.history.id;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public boolean Z$0;
    public boolean Z$1;
    public Object L$0;
    public Iterator L$1;
    public Object L$2;
    public String L$3;
    public int I$0;
    public Object result;
    public int label;

    public final OrderHistoryDetailViewModel this$0;

    public LoadContinuation(OrderHistoryDetailViewModel orderHistoryDetailViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = orderHistoryDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Kotlin coroutine convention: setting the top bit of label marks this call as a
        // resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cancelPayments(false, null, this);
    }
}
