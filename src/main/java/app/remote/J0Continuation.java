/*
 * Stores the resumed value in result and sets the top bit of label with Integer.MIN_VALUE. It then
 * re-enters OrderRepository.load(0, this), passing itself as continuation, with savedInt as an
 * extra int slot.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class J0Continuation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final OrderRepository repository;

    public J0Continuation(OrderRepository orderRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(0, this);
    }
}
