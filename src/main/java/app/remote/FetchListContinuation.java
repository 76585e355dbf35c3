/*
 * Keeps the state of a suspended fetchList call. On resumption it records the incoming value,
 * flags the label, and re-enters fetchList with itself.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of OrderRepository.fetchList.
public final class FetchListContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Progress marker for fetchList. Setting bit 31 turns any label negative: for example, 1
     * becomes -2147483647.
     */
    public int label;
    public final OrderRepository repository;

    public FetchListContinuation(OrderRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchList(this);
    }
}
