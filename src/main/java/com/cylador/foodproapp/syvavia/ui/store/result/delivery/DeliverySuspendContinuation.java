/*
 * Carries the suspended state of the view model's isStoreAvailable call. On resume it stores the
 * result, sets the top bit of label, and calls isStoreAvailable again with itself as continuation
 * and 0 as the first argument.
 */
package com.cylador.foodproapp.syvavia.ui.store.result.delivery;

public final class DeliverySuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final DeliveryStoreResultViewModel owner;
    public int label;

    public DeliverySuspendContinuation(DeliveryStoreResultViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isStoreAvailable(0, this);
    }
}
