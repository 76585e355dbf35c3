package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for fetchById2; id survives the suspension and the high bit of resumeLabel marks a
 * resume.
 */
public final class FetchByIdContinuation extends ContinuationImpl {
    public int id;
    public Object result;
    public int resumeLabel;
    public final OrderRepository owner;

    public FetchByIdContinuation(OrderRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.fetchById2(0, this);
    }
}
