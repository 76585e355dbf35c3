/*
 * Keeps the state of a suspended syncPendingOrders call. When resumed, it saves the incoming value
 * and calls syncPendingOrders again with itself.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of OrderRepository.syncPendingOrders.
public final class SyncPendingOrdersContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderRepository repository;

    public SyncPendingOrdersContinuation(OrderRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming value is saved before the label changes. For example, a label of 3 ends up
        // as -2147483645.
        this.result = result;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncPendingOrders(this);
    }
}
