/*
 * Continuation state for CollectorMapper.emit: it keeps the value the call resumed with and
 * re-enters emit with itself, so the suspended call can continue from its saved point.
 */
package app.location.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import com.cylador.foodproapp.syvavia.ui.more.CollectorMapper;

public final class LocationSuspendContinuation extends ContinuationImpl {
    public Object result;
    public final CollectorMapper owner;

    /**
     * Resume point read by emit; its sign bit is set before each re-entry.
     */
    public int label;

    public LocationSuspendContinuation(CollectorMapper collectorMapper, Continuation continuation) {
        super(continuation);
        this.owner = collectorMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
