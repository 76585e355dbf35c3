/*
 * Keeps the suspended state of NiceGiftPaymentRepository.checkRcp, which is an RcpArgument and
 * four ints, and resumes that method.
 */
package app.address;

import app.order.RcpArgument;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceEContinuation extends ContinuationImpl {
    public RcpArgument L$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public final NiceGiftPaymentRepository this$0;

    public ServiceEContinuation(NiceGiftPaymentRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    /**
     * Saves the result and sets the sign bit of label. It then re-enters checkRcp with this object
     * as its continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkRcp(null, 0, this);
    }
}
