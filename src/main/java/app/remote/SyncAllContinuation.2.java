package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for syncAll2; result holds the resumed value and resumeLabel's high bit flags a
 * resume.
 */
public final class SyncAllContinuation extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final OrderRepository owner;

    public SyncAllContinuation(OrderRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.syncAll2(this);
    }
}
