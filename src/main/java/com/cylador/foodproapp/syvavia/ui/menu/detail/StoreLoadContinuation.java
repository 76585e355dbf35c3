/*
 * Resumption state for MenuDetailViewModel.submitOrder. On resume it saves the result, sets the
 * top bit of labelBits and calls submitOrder again, with zeros and nulls for the leading arguments
 * and itself as the continuation.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

public final class StoreLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelBits;
    public final MenuDetailViewModel owner;

    public StoreLoadContinuation(MenuDetailViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= 0x80000000;
        return owner.submitOrder(0, 0, null, null, this);
    }
}
