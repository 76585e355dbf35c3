/*
 * Suspended frame for AppRepository.critical. It keeps one String argument and is reached through
 * the field named label.
 */
package app.address;

import fj.ContinuationImpl;

public final class StoreKeyContinuation extends ContinuationImpl {
    public String argument;
    public Object result;
    public int resumeState;
    public final AppRepository label;

    public StoreKeyContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.label = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of the resume state and keeps its low bits.
        this.resumeState |= Integer.MIN_VALUE;
        return this.label.critical(null, this);
    }
}
