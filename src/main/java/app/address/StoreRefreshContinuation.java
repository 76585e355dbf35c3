/*
 * Suspended frame for AppRepository.updateLocation. It keeps only the value last delivered and a
 * resume state, and resumes by calling updateLocation(this).
 */
package app.address;

import fj.ContinuationImpl;

public final class StoreRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final AppRepository repository;

    public StoreRefreshContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, leaving the low bits of the state intact.
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.updateLocation(this);
    }
}
