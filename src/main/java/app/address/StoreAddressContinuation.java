/*
 * Holds the suspended state of AppRepository.storeAddress: an Address, a DeliveryAvailability, the
 * value last delivered and a resume state. Resuming calls storeAddress again with a null address
 * and this frame.
 */
package app.address;

import com.cylador.foodproapp.syvavia.data.common.Address;

import delivery.DeliveryAvailability;
import fj.ContinuationImpl;

public final class StoreAddressContinuation extends ContinuationImpl {
    public Address address;
    public DeliveryAvailability availability;
    public Object result;
    public int resumeState;
    public final AppRepository store;

    public StoreAddressContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.store = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set. A state of 2 becomes 0x80000002 with its low bits kept.
        this.resumeState |= Integer.MIN_VALUE;
        return this.store.storeAddress(null, this);
    }
}
