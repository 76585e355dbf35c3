/*
 * Keeps the suspended state of NiceGiftPaymentRepository.completePayment, which is an RcpArgument,
 * a PaymentResult and one int, and resumes it.
 */
package app.address;

import app.order.PaymentResult;
import app.order.RcpArgument;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceFContinuation extends ContinuationImpl {
    public RcpArgument L$0;
    public PaymentResult L$1;
    public int I$0;
    public Object result;
    public int label;
    public final NiceGiftPaymentRepository this$0;

    public ServiceFContinuation(NiceGiftPaymentRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    /**
     * Stores the delivered result and marks a resumption in the sign bit of label. It then calls
     * completePayment again with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.completePayment(null, 0, this);
    }
}
