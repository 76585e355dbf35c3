/*
 * Client-side FlagInterface proxy whose isEnabled answer is read as one int from a reply parcel.
 */
package app.parcel2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.x_2;

import parcels.ParcelReader;

public final class FlagProxy extends x_2 implements FlagInterface {
    public final boolean isEnabled() throws RemoteException {
        Parcel reply = f(7, R());
        int initFlag = ParcelReader.initFlag;
        // Any nonzero int in the reply counts as enabled, and zero as disabled.
        boolean z = reply.readInt() != 0;
        // The reply is recycled once the value is read, so it must not be used afterwards.
        reply.recycle();
        return z;
    }

    public FlagProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
