/*
 * Keeps the suspended state of AppRepository.syncStores, which is one int, and resumes that
 * method.
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepWContinuation extends ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;
    public final AppRepository this$0;

    public StepWContinuation(AppRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    /**
     * Records the result and flags the sign bit of label. It then calls syncStores again with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncStores(0, this);
    }
}
