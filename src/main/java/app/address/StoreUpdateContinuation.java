/*
 * Suspended frame for AppRepository.initialize. It keeps one untyped settings value, and resuming
 * calls initialize(this).
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreUpdateContinuation extends ContinuationImpl {
    public Object settings;
    public Object result;
    public int resumeState;
    public final AppRepository repository;

    public StoreUpdateContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set. A state of 1 becomes 0x80000001.
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.initialize(this);
    }
}
