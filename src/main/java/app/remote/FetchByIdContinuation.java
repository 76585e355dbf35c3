package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * This is a continuation frame for fetchById. savedValue holds an int that has to outlive a
 * suspension.
 */
public final class FetchByIdContinuation extends ContinuationImpl {
    public int savedValue;
    public Object result;
    public int label;
    public final OrderRepository repository;

    public FetchByIdContinuation(OrderRepository orderRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return repository.fetchById(0, this);
    }
}
