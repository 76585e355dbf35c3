/*
 * Suspended frame for AppRepository.queries. It keeps three integer fields, and resuming calls
 * queries(0, 0, 0, this).
 */
package app.address;

import fj.ContinuationImpl;

public final class StoreSyncContinuation extends ContinuationImpl {
    public int index;
    public int count;
    public int total;
    public Object result;
    public int resumeState;
    public final AppRepository store;

    public StoreSyncContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.store = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the low bits that identify the state survive. For example,
        // 2 becomes 0x80000002.
        this.resumeState |= Integer.MIN_VALUE;
        return this.store.queries(0, 0, 0, this);
    }
}
