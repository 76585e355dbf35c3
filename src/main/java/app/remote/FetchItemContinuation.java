/*
 * Holds the saved result and resume label for OrderRepository.fetchItem; resuming stores the
 * result, sets the label's sign bit and re-enters fetchItem with 0, 0 and itself as continuation,
 * returning its value.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchItemContinuation extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final OrderRepository owner;

    public FetchItemContinuation(OrderRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.fetchItem(0, 0, this);
    }
}
