/*
 * Continuation frame for OrderRepository.requestById: it keeps the resume result and label, and on
 * invokeSuspend re-enters requestById with 0, itself and null.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestByIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderRepository repository;

    public RequestByIdContinuation(OrderRepository orderRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return repository.requestById(0, this, null);
    }
}
