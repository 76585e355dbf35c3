/*
 * Continuation for WithdrawViewModel.submitWithdraw. It keeps slots for a WithdrawInfo and a
 * WithdrawPayment, plus the label and the last result, and on resume it hands itself back to
 * submitWithdraw.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw;

import com.cylador.foodproapp.syvavia.data.payment.WithdrawInfo;

import account.WithdrawPayment;

public final class WithdrawSuspendContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public WithdrawInfo info;
    public int label;
    public final WithdrawViewModel owner;
    public WithdrawPayment payment;
    public Object result;

    public WithdrawSuspendContinuationC(WithdrawViewModel withdrawViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = withdrawViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is ORed in, and the lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitWithdraw(null, null, null, this);
    }
}
