/*
 * Resumes AppRepository.fetchBenefits after it suspends. Only the result and label are kept.
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepYContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppRepository this$0;

    public StepYContinuation(AppRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    /**
     * Stores the result and flags label through its sign bit. It then calls fetchBenefits again
     * with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchBenefits(0, this);
    }
}
