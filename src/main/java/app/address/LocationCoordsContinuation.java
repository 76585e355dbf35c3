/*
 * Holds the suspended state of AddressResolver.resolveAddressFromPosition: two coordinates, a
 * Position, an Address named store, the value last delivered and a resume state. Resuming
 * re-enters that method with this frame.
 */
package app.address;

import com.cylador.foodproapp.syvavia.data.common.Address;
import com.cylador.foodproapp.syvavia.data.common.Position;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationCoordsContinuation extends ContinuationImpl {
    public double x;
    public double y;
    public Position position;
    public Address store;
    public Object result;
    public int resumeState;
    public final AddressResolver resolver;

    public LocationCoordsContinuation(AddressResolver addressResolver, ContinuationImpl continuation) {
        super(continuation);
        this.resolver = addressResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // The call passes zero coordinates. Anything needed after the suspension sits in the
        // fields above, which live on this object.
        return this.resolver.resolveAddressFromPosition(0.0d, 0.0d, this);
    }
}
