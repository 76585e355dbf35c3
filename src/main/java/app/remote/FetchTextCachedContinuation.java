/*
 * Keeps the state of a suspended fetchTextCached call. When resumed, it stores the value and
 * re-invokes fetchTextCached with this frame.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of OrderRepository.fetchTextCached.
public final class FetchTextCachedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderRepository repository;

    public FetchTextCachedContinuation(OrderRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        // The first argument is always null on this path. Only the frame itself carries state into
        // the call.
        return this.repository.fetchTextCached(null, this);
    }
}
