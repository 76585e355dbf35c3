/*
 * Holds the suspended state of AddressResolver.searchWithFallback: a text, a Pair, a count, the
 * value last delivered and a resume state. Resuming calls that method again with this frame.
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Pair;

public final class LocationGetContinuation extends ContinuationImpl {
    public String text;
    public Pair pair;
    public int count;
    public Object result;
    public int resumeState;
    public final AddressResolver resolver;

    public LocationGetContinuation(AddressResolver addressResolver, ContinuationImpl continuation) {
        super(continuation);
        this.resolver = addressResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set. For example, a state of 2 becomes 0x80000002 and its low bits
        // are unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        return this.resolver.searchWithFallback(0, null, this);
    }
}
