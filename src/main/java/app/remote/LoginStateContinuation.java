/*
 * Holds resume state for a suspended ApiRepository.requestRecord call: invokeSuspend records the
 * resumed value in result, marks label and re-enters requestRecord with 0 and itself, so
 * requestRecord reads its saved progress here.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginStateContinuation extends ContinuationImpl {
    public int savedArgument;
    public final ApiRepository repository;
    public Object result;
    public int label;

    public LoginStateContinuation(ApiRepository apiRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the callee it is resuming
        this.label |= Integer.MIN_VALUE;
        return this.repository.requestRecord(0, this);
    }
}
