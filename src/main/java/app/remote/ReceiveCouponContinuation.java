/*
 * Holds resume state for a suspended ApiRepository.submitOrder call: invokeSuspend records the
 * resumed value in result, marks label and re-enters submitOrder with a null argument and itself,
 * returning what submitOrder returns.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveCouponContinuation extends ContinuationImpl {
    public final ApiRepository repository;
    public Object result;
    public int label;

    public ReceiveCouponContinuation(ApiRepository apiRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the callee it is resuming
        this.label |= Integer.MIN_VALUE;
        return this.repository.submitOrder(null, this);
    }
}
