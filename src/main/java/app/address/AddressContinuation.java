/*
 * Holds the saved inputs, the partial result and the resume point of a suspended
 * AddressResolver.resolveAddress call. When resumed, invokeSuspend re-enters resolveAddress with
 * this object as the continuation.
 */
package app.address;

import com.cylador.foodproapp.syvavia.data.common.Address;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Saved state of a suspended AddressResolver.resolveAddress call.
public final class AddressContinuation extends ContinuationImpl {
    public Address address;
    public String query;
    public Address resolved;
    public Object result;
    public int label;
    public final AddressResolver this$0;

    public AddressContinuation(AddressResolver addressResolver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = addressResolver;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit on label marks this call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveAddress(null, this);
    }
}
