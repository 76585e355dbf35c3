/*
 * Holds the saved result, resume label, an id and a name for OrderRepository.submit; resuming
 * stores the result, sets the label's sign bit and re-enters submit with 0, itself as
 * continuation, then null.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
    public int id;
    public String name;
    public Object result;
    public int resumeLabel;
    public final OrderRepository owner;

    public SubmitContinuation(OrderRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.submit(0, this, null);
    }
}
