/*
 * Continuation frame for OrderRepository.selectAll: it keeps the resume result and label, and on
 * invokeSuspend re-enters selectAll with itself as the continuation.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderRepository repository;

    public SelectAllContinuation(OrderRepository orderRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return repository.selectAll(this);
    }
}
