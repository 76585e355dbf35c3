/*
 * Suspended frame for AppRepository.commit, keeping one integer count. The repository is reached
 * through the field named label, and resuming calls commit(0, this).
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreWriteContinuation extends ContinuationImpl {
    public int count;
    public Object result;
    public int resumeState;
    public final AppRepository label;

    public StoreWriteContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.label = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set. A state of 2 becomes 0x80000002.
        this.resumeState |= Integer.MIN_VALUE;
        return this.label.commit(0, this);
    }
}
