/*
 * Suspended frame for AppRepository.readState. It holds just the value last delivered and a resume
 * state, and resumes by calling readState(this).
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreLoadContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final AppRepository label;

    public StoreLoadContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.label = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE makes the state negative and leaves the low bits as they
        // were.
        this.resumeState |= Integer.MIN_VALUE;
        return this.label.readState(this);
    }
}
