/*
 * Keeps the state of a suspended fetchTotals call. Resuming it records the value, flags the label
 * and calls fetchTotals again.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of OrderRepository.fetchTotals.
public final class FetchTotalsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderRepository repository;

    public FetchTotalsContinuation(OrderRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value delivered on resumption is stored before fetchTotals is re-entered.
        this.result = result;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchTotals(this);
    }
}
