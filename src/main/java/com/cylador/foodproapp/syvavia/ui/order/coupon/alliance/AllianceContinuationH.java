/*
 * Continuation object for a suspended refreshCoupons call on AllianceCouponViewModel: result
 * receives the resumed value, and each resume re-enters refreshCoupons with this same object.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.alliance;

public final class AllianceContinuationH extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public final AllianceCouponViewModel viewModel;

    public int label;

    public AllianceContinuationH(AllianceCouponViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label keeps its low bits; only the sign bit is forced on before re-entering.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshCoupons(this);
    }
}
