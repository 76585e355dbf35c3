/*
 * Holds resume state for OrderRepository.load: invokeSuspend stores the result, flags the state,
 * and re-enters load with itself.
 */
package app.remote;

import fj.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final OrderRepository owner;
    public String text;

    public SuspendCallContinuation(OrderRepository orderRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = orderRepository;
    }

    @Override // fj.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, following Kotlin's continuation convention.
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
