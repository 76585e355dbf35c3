/*
 * Resumes LoginOrderRepository.fetchEmail after a suspension. Only the result and label are kept;
 * no other locals are saved.
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoginOrderRepository this$0;

    public LoaderContinuation(LoginOrderRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    /**
     * Stores the result and flags the sign bit of label. It then re-enters fetchEmail with this
     * object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchEmail(null, this);
    }
}
