/*
 * Keeps the RcpArgument that NiceGiftPaymentRepository.requestRcp needs after it suspends, and
 * resumes that method.
 */
package app.address;

import app.order.RcpArgument;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CouponJContinuation extends ContinuationImpl {
    public RcpArgument L$0;
    public Object result;
    public int label;
    public final NiceGiftPaymentRepository this$0;

    public CouponJContinuation(NiceGiftPaymentRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    /**
     * Saves the delivered result and marks a resumption in the sign bit of label. It then calls
     * requestRcp again with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestRcp(null, null, this);
    }
}
