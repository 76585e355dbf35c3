/*
 * Keeps the state of a suspended clearCart call between suspension and resumption. When it is
 * resumed, invokeSuspend stores the incoming value and calls clearCart again with this object as
 * the continuation.
 */
package app.remote;

import fj.ContinuationImpl;

// Suspend state of OrderRepository.clearCart.
public final class ClearCartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderRepository repository;

    public ClearCartContinuation(OrderRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Whatever clearCart returns here goes straight back to the caller of invokeSuspend.
        this.result = result;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.clearCart(this);
    }
}
