/*
 * Keeps MenuDetailViewModel.syncCart's suspended state: a store, the latest result and a label
 * word. On resume it saves the result, sets the label's top bit and re-enters syncCart with
 * itself.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import app.model.Config2;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Config2 store;
    public Object result;
    public int labelBits;
    public final MenuDetailViewModel owner;

    public FetchContinuation(MenuDetailViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= 0x80000000;
        return owner.syncCart(null, this);
    }
}
