/*
 * Holds the saved result, resume label and a position for OrderRepository.updateStatus; resuming
 * stores the result, sets the label's sign bit and re-enters updateStatus with 0 and itself as
 * continuation.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateStatusContinuation extends ContinuationImpl {
    public int position;
    public Object result;
    public int resumeLabel;
    public final OrderRepository owner;

    public UpdateStatusContinuation(OrderRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.updateStatus(0, this);
    }
}
