/*
 * Holds resume state for a suspended ApiRepository.updateRecord call: invokeSuspend records the
 * resumed value in result, marks label and re-enters updateRecord with 0, nulls and itself,
 * returning its result.
 */
package app.remote;

import fj.ContinuationImpl;

public final class PackingMessageContinuation extends ContinuationImpl {
    public final ApiRepository repository;
    public Object result;
    public int label;

    public PackingMessageContinuation(ApiRepository apiRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the callee it is resuming
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateRecord(0, null, null, null, this);
    }
}
