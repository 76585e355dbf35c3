/*
 * Holds the suspended state of AddressResolver.refineAddress: an Address, the value last delivered
 * and a resume state. Resuming calls refineAddress again with a null address and this frame.
 */
package app.address;

import com.cylador.foodproapp.syvavia.data.common.Address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationHandleContinuation extends ContinuationImpl {
    public Address address;
    public Object result;
    public int resumeState;
    public final AddressResolver resolver;

    public LocationHandleContinuation(AddressResolver addressResolver, ContinuationImpl continuation) {
        super(continuation);
        this.resolver = addressResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit and leaves the low bits alone, so a state of 1 reads as
        // 0x80000001.
        this.resumeState |= Integer.MIN_VALUE;
        return this.resolver.refineAddress(null, this);
    }
}
