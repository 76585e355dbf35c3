/*
 * Keeps the suspended state of AppRepository.loadStoreDetail, which is one int, and resumes that
 * method.
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepQContinuation extends ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;
    public final AppRepository this$0;

    public StepQContinuation(AppRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    /**
     * Stores the result and sets the sign bit of label. It then calls loadStoreDetail again with
     * this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadStoreDetail(0, this);
    }
}
