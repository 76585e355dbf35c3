/*
 * Continuation frame for OrderRepository.requestByValues: it keeps the resume result and label,
 * and on invokeSuspend re-enters requestByValues with two nulls and itself.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestByValuesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderRepository repository;

    public RequestByValuesContinuation(OrderRepository orderRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return repository.requestByValues(null, null, this);
    }
}
