/*
 * Continuation for a suspended checkCouponNumber call on AllianceCouponViewModel; on resume it
 * stores the value in result, sets the sign bit of label and re-enters checkCouponNumber with this
 * object.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.alliance;

import android.content.Context;

public final class AllianceContinuationI extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public String stringValue;
    public Context context;

    public int firstIntValue;

    public int secondIntValue;

    public Object result;
    public final AllianceCouponViewModel owner;
    public int label;

    public AllianceContinuationI(AllianceCouponViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null on re-entry; only this continuation is passed.
        return this.owner.checkCouponNumber(null, null, this);
    }
}
