/*
 * Suspended frame for AppRepository.latch. It keeps an Rcp, three integers and a boolean, and
 * resumes with latch(null, 0, 0, false, this).
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.order.Rcp;

public final class StoreTimedContinuation extends ContinuationImpl {
    public Rcp rcp;
    public int index;
    public int count;
    public int total;
    public boolean flag;
    public Object result;
    public int resumeState;
    public final AppRepository repository;

    public StoreTimedContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit. A state of 1 becomes 0x80000001 with its low bits unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.latch(null, 0, 0, false, this);
    }
}
