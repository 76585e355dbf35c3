/*
 * Holds the saved result and resume label for OrderRepository.purgeExpired; resuming stores the
 * result, sets the label's sign bit with Integer.MIN_VALUE and re-enters purgeExpired with itself
 * as its continuation.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurgeExpiredContinuation extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final OrderRepository owner;

    public PurgeExpiredContinuation(OrderRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.purgeExpired(this);
    }
}
