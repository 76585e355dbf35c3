/*
 * Continuation frame for OrderRepository.loadById: it keeps the resume result and label, and on
 * invokeSuspend re-enters loadById with 0 and itself as the continuation.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadByIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderRepository repository;

    public LoadByIdContinuation(OrderRepository orderRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return repository.loadById(0, this);
    }
}
