/*
 * Suspended frame for AppRepository.query with three integer fields. Unlike most frames here, its
 * constructor takes an app.coroutine.context.Continuation.
 */
package app.address;

import app.coroutine.context.Continuation;
import fj.ContinuationImpl;

public final class StoreQueryContinuation extends ContinuationImpl {
    public int index;
    public int count;
    public int total;
    public Object result;
    public int resumeState;
    public final AppRepository store;

    public StoreQueryContinuation(AppRepository appRepository, Continuation continuation) {
        super(continuation);
        this.store = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state by setting its sign bit. The low bits are kept, so 1 becomes 0x80000001.
        this.resumeState |= Integer.MIN_VALUE;
        return this.store.query(0, 0, 0, this);
    }
}
