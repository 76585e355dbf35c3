/*
 * Continuation for WithdrawViewModel.validateAccount. It gives that method slots for an
 * AccountResult, a Context, a name and three ints, together with the label and the last result. On
 * resume it passes itself back into validateAccount.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw;

import android.content.Context;

public final class WithdrawSuspendContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.account.AccountResult data;
    public Context context;
    public int count;
    public String name;
    public final WithdrawViewModel owner;
    public int size;
    public int stage;
    public int label;
    public Object result;

    public WithdrawSuspendContinuationA(WithdrawViewModel withdrawViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = withdrawViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is ORed in; the lower bits of label are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.validateAccount(null, this);
    }
}
