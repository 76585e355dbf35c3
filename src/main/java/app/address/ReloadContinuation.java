/*
 * Suspension state for AppRepository.reload. Resuming stores the result, sets label's sign bit and
 * calls reload again with this continuation.
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public final AppRepository repository;
    public int label;
    public Object result;

    public ReloadContinuation(AppRepository ar, ContinuationImpl continuation) {
        super(continuation);
        this.repository = ar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.reload(this);
    }
}
