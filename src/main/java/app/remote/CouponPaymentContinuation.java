/*
 * Keeps the resume state of a suspended ApiRepository.processMobilePayment call; invokeSuspend
 * saves the resumed value in result, marks label and calls processMobilePayment again with null, 0
 * and itself, returning its result unchanged.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CouponPaymentContinuation extends ContinuationImpl {
    public final ApiRepository repository;
    public Object result;
    public int label;

    public CouponPaymentContinuation(ApiRepository apiRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the callee it is resuming
        this.label |= Integer.MIN_VALUE;
        return this.repository.processMobilePayment(null, 0, this);
    }
}
