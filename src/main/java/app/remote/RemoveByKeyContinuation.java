/*
 * Holds the saved result and resume label for OrderRepository.removeByKey; resuming stores the
 * result, sets the label's sign bit and re-enters removeByKey with null and itself as
 * continuation, returning its value.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveByKeyContinuation extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final OrderRepository owner;

    public RemoveByKeyContinuation(OrderRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.removeByKey(null, this);
    }
}
