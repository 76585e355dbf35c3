/*
 * Stores the state of PointChargeViewModel.awaitPaymentResult across suspension points: two int
 * locals, the resumed result and the state label.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.charge;

public final class PointChargeLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final PointChargeViewModel this$0;

    public PointChargeLoadContinuation(PointChargeViewModel pointChargeViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pointChargeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label marks this call as a resume of the suspended call before
        // re-entering it.
        this.label |= 0x80000000;
        return this.this$0.awaitPaymentResult(0, 0, this);
    }
}
