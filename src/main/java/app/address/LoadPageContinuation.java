/*
 * Suspension state for AppRepository.loadPage. Resuming stores the result, sets label's sign bit
 * and calls loadPage again with 0 and this continuation.
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPageContinuation extends ContinuationImpl {
    public final AppRepository repository;
    public int label;
    public Object result;
    public int index;

    public LoadPageContinuation(AppRepository ar, ContinuationImpl continuation) {
        super(continuation);
        repository = ar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.loadPage(0, this);
    }
}
