/*
 * Wraps a binder with its interface descriptor and transaction id, passing all three to the
 * superclass unchanged.
 */
package app.core2;

import android.os.IBinder;

public final class ServiceBinderProxy extends com.google.android.gms.internal.measurement.x_2 {
    public ServiceBinderProxy(IBinder delegate, String interfaceDescriptor, int magicTransactionId) {
        super(delegate, interfaceDescriptor, magicTransactionId);
    }
}
