/*
 * Binder callback that forwards map camera events to an address search activity. The kind chosen
 * at construction fixes both the listener descriptor it registers under and how an incoming call
 * is handled.
 */
package maps.listeners;

import android.os.Parcel;

import binder.BinderStub;

import com.cylador.foodproapp.syvavia.ui.address.AddressSearchActivity;

import remote.ParcelHelper;

public final class CameraListenerStub extends BinderStub {
    public final AddressSearchActivity activity;
    public final int kind;

    public CameraListenerStub(AddressSearchActivity activity, int kind) {
        // kind 1 registers as the move-canceled listener and 2 as the idle listener; any other
        // value, such as 0, registers as the move-started listener.
        super(kind != 1 ? kind != 2 ? "com.google.android.gms.maps.internal.IOnCameraMoveStartedListener" : "com.google.android.gms.maps.internal.IOnCameraIdleListener" : "com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener", 4);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Each kind serves only transaction code 1, returning true after writing a no-exception
        // reply; any other code returns false and leaves the reply untouched.
        boolean z = true;
        switch (this.kind) {
            case 0:
                if (i == 1) {
                    int readInt = parcel.readInt();
                    ParcelHelper.enforceNoDataAvail(parcel);

                    // The move-started event carries an int reason, and only a value of 1 marks
                    // the move as gesture-driven; anything else clears the flag.
                    this.activity.cameraMovedByGesture = readInt == 1;
                    parcel2.writeNoException();
                    return z;
                }
                z = false;
                return z;
            case 1:
                if (i == 1) {
                    // Canceled and idle events both resync the activity from the map's current
                    // camera.
                    this.activity.updateCameraFromMap();

                    parcel2.writeNoException();
                    return z;
                }
                z = false;
                return z;
            default:
                if (i == 1) {
                    this.activity.updateCameraFromMap();

                    parcel2.writeNoException();
                    return z;
                }
                z = false;
                return z;
        }
    }
}
