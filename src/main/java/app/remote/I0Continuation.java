/*
 * Stores the resumed value in result and sets the top bit of label with Integer.MIN_VALUE. It then
 * re-enters OrderRepository.fetchIndexed(0, this), passing itself as that call's continuation.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class I0Continuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderRepository repository;

    public I0Continuation(OrderRepository orderRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchIndexed(0, this);
    }
}
