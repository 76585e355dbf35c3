/*
 * Keeps the suspended state of AppRepository.resolveDelivery, which is one object, and resumes
 * that method.
 */
package app.address;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepRContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final AppRepository this$0;

    public StepRContinuation(AppRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    /**
     * Records the result and flags label as a resumption. It then re-enters resolveDelivery with
     * this object as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveDelivery(null, null, this);
    }
}
