/*
 * Resumes AppRepository.fetchStores after it suspends. Only the delivered result and label are
 * saved.
 */
package app.address;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepBContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppRepository this$0;

    public StepBContinuation(AppRepository repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    /**
     * Stores the result and flags label through its sign bit. It then calls fetchStores again with
     * this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchStores(0, this);
    }
}
