/*
 * Keeps the resume point and last result of a suspended AddressResolver.searchAddress call. On
 * resume, invokeSuspend records the value and re-enters searchAddress with null and this object.
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Saved state of a suspended AddressResolver.searchAddress call.
public final class AddressUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AddressResolver this$0;

    public AddressUpdateContinuation(AddressResolver addressResolver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = addressResolver;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchAddress(null, this);
    }
}
