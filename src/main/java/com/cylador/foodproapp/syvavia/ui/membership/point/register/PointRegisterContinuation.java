/*
 * Carries the suspended state of PointRegisterViewModel.callMembershipPointAdd between
 * resumptions, in fields that method reads and writes. invokeSuspend stores the result and calls
 * the method again with this object.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.register;

import android.content.Context;

public final class PointRegisterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context appContext;
    public String firstValue;
    public boolean flag;
    public int label;
    public Object result;
    public final PointRegisterViewModel viewModel;
    public String value;

    public PointRegisterContinuation(PointRegisterViewModel pointRegisterViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = pointRegisterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that lets the
        // suspend function recognise a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.callMembershipPointAdd(null, false, null, null, this);
    }
}
