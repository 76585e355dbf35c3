/*
 * Resumes CartRepository.loadCart after it suspends. Only the result and label are kept.
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReposContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartRepository this$0;

    public ReposContinuation(CartRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    /**
     * Stores the result and sets the sign bit of label. It then re-enters loadCart with this
     * object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCart(null, this);
    }
}
