/*
 * Keeps the suspended state of NiceGiftPaymentRepository.preparePayment and resumes that method.
 * That state is a context, an order argument, a repository reference and two ints.
 */
package app.address;

import android.content.Context;

import app.order.OrderArgument;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCContinuation extends ContinuationImpl {
    public Context L$0;
    public OrderArgument L$1;
    public NiceGiftPaymentRepository L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final NiceGiftPaymentRepository this$0;

    public ServiceCContinuation(NiceGiftPaymentRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    /**
     * Records the result and flags label as a resumption through its sign bit. It then calls
     * preparePayment again with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.preparePayment(null, 0, this);
    }
}
