/*
 * Continuation for WithdrawViewModel.verifyIdentification. It stores the resumed result, sets the
 * sign bit of label, and calls verifyIdentification again with null arguments and itself.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw;

public final class WithdrawSuspendContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final WithdrawViewModel owner;
    public Object result;

    public WithdrawSuspendContinuationB(WithdrawViewModel withdrawViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = withdrawViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyIdentification(null, null, this);
    }
}
