/*
 * Suspended frame for AppRepository.menu. It keeps three integers, a FreeEventMenu and a boolean,
 * and resuming calls menu(0, 0, null, false, this).
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.menu.FreeEventMenu;

public final class StoreTrackContinuation extends ContinuationImpl {
    public int index;
    public int count;
    public int total;
    public FreeEventMenu menu;
    public boolean flag;
    public Object result;
    public int resumeState;
    public final AppRepository repository;

    public StoreTrackContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE makes the state negative and keeps its low bits, so 2
        // becomes 0x80000002.
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.menu(0, 0, null, false, this);
    }
}
