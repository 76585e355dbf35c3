/*
 * Keeps the state of PointChargeViewModel.processPointCharge across suspension: the context, the
 * payment option and two flags, plus the resumed result and the state label.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.charge;

import android.content.Context;

import charge.PointCharge;

public final class PointChargeSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public PointCharge paymentOption;
    public boolean sendMail;
    public boolean completed;
    public Object result;
    public int label;
    public final PointChargeViewModel this$0;

    public PointChargeSaveContinuation(PointChargeViewModel pointChargeViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pointChargeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label marks this call as a resume of the suspended
        // processPointCharge before re-entering it.
        this.label |= 0x80000000;
        return this.this$0.processPointCharge(null, null, false, this);
    }
}
