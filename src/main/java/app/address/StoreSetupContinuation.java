/*
 * Suspended frame for AppRepository.initStorage, reached through the field named label. Resuming
 * calls initStorage(null, this).
 */
package app.address;

import fj.ContinuationImpl;

public final class StoreSetupContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final AppRepository label;

    public StoreSetupContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.label = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit. A state of 1 reads as 0x80000001.
        this.resumeState |= Integer.MIN_VALUE;
        return this.label.initStorage(null, this);
    }
}
