/*
 * Suspended frame for AddressResolver.searchKeyword. The resolver is kept in the field named
 * label, and resuming calls searchKeyword(0, null, this).
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationRepoContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final AddressResolver label;

    public LocationRepoContinuation(AddressResolver addressResolver, ContinuationImpl continuation) {
        super(continuation);
        this.label = addressResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of the resume state and keeps its low bits.
        this.resumeState |= Integer.MIN_VALUE;
        return this.label.searchKeyword(0, null, this);
    }
}
