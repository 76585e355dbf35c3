/*
 * Binder callback stub that adapts incoming Google Maps listener calls to local listener objects.
 * Each constructor fixes an interface descriptor and a kind number. dispatchTransaction switches
 * on that kind to unpack the incoming parcel, wrap received binders into map or marker objects,
 * and call the stored delegate. Transaction code 1 is served for every kind, and the info window
 * adapter also serves code 2; any other code returns false.
 */
package maps.listeners;

import adapter.CartAdapter;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import binder.BinderStub;

import com.google.android.gms.maps.model.LatLng;
import com.lantevik.utils.LLog;

import app.parcel2.Preconditions;

import app.databinding.ToggleItemBinding;
import app.databinding.ItemMessageBinding;

import mapdelegate.MapDelegateProxy;

import remote.ParcelHelper;
import remote.RemoteObject;
import remote.RemoteObjectStub;

import tuples.Pair2;

import wrapping.WrappedObject;

import markers.MapMarker;

import mapcore.GoogleMap;

public final class InfoWindowAdapterStub extends BinderStub {
    /**
     * Holds the listener given to the constructor, which is cast back to the interface matching
     * kind on each call.
     */
    public final Object delegate;
    // Selects which listener interface the delegate implements.
    public final int kind;

    /**
     * Each constructor pairs one descriptor with one kind: 4 for map click, 2 for info window
     * click, 3 for info window adapter, 1 for map ready and 0 for marker click.
     */
    public InfoWindowAdapterStub(OnMapClickListener mapClickListener) {
        super("com.google.android.gms.maps.internal.IOnMapClickListener", 4);
        this.kind = 4;
        this.delegate = mapClickListener;
    }

    public InfoWindowAdapterStub(OnInfoWindowClickListener infoWindowClickListener) {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener", 4);
        this.kind = 2;
        this.delegate = infoWindowClickListener;
    }

    public InfoWindowAdapterStub(CartAdapter cartAdapter) {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter", 4);
        this.kind = 3;
        this.delegate = cartAdapter;
    }

    public InfoWindowAdapterStub(OnMapReadyCallback mapReadyCallback) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 4);
        this.kind = 1;
        this.delegate = mapReadyCallback;
    }

    public InfoWindowAdapterStub(OnMarkerClickListener markerClickListener) {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 4);
        this.kind = 0;
        this.delegate = markerClickListener;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        GoogleMap googleMap;
        boolean z = false;
        boolean z2;
        switch (this.kind) {
            case 1:
                if (i == 1) {
                    MapDelegateProxy mapDelegate;
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    // A null binder gives a null map delegate rather than an error, so the
                    // GoogleMap is then built around null.
                    if (readStrongBinder == null) {
                        mapDelegate = null;
                    } else {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                        // When the binder is in this process, its local interface object is
                        // reused; otherwise a proxy is created to make calls across the binder.
                        mapDelegate = queryLocalInterface instanceof MapDelegateProxy ? (MapDelegateProxy) queryLocalInterface : new MapDelegateProxy(readStrongBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 4);
                    }
                    ParcelHelper.enforceNoDataAvail(parcel);
                    googleMap = new GoogleMap(mapDelegate);
                    ((OnMapReadyCallback) this.delegate).onMapReady(googleMap);
                    parcel2.writeNoException();
                    z2 = true;
                } else {
                    z2 = false;
                }
                return z2;
            case 2:
                if (i == 1) {
                    // The clicked marker arrives as a binder and is wrapped in a MapMarker before
                    // it is handed to the listener.
                    RemoteObject markerObject = RemoteObjectStub.asInterface(parcel.readStrongBinder());
                    ParcelHelper.enforceNoDataAvail(parcel);
                    MapMarker mapMarker = new MapMarker(markerObject);
                    OnInfoWindowClickListener onInfoWindowClickListener = (OnInfoWindowClickListener) this.delegate;
                    onInfoWindowClickListener.onInfoWindowClick(mapMarker);
                    parcel2.writeNoException();
                    z2 = true;
                } else {
                    z2 = false;
                }
                return z2;
            case 3:
                if (i == 1) {
                    RemoteObject markerObject = RemoteObjectStub.asInterface(parcel.readStrongBinder());
                    ParcelHelper.enforceNoDataAvail(parcel);
                    MapMarker mapMarker = new MapMarker(markerObject);
                    CartAdapter cartAdapter = (CartAdapter) this.delegate;
                    // This stays null when markerInfo returns null or any step throws, and the
                    // reply then carries a wrapped null view.
                    Object root = null;
                
                    try {
                        // info.first supplies the label text and info.second supplies the checked
                        // state of the bound item view.
                        Pair2 info = cartAdapter.markerInfo(mapMarker);
                        if (info != null) {
                            ToggleItemBinding binding = (ToggleItemBinding) cartAdapter.binding;
                            ItemMessageBinding bindingImpl = (ItemMessageBinding) binding;
                            bindingImpl.label = (String) info.first;
                            synchronized (bindingImpl) {
                                // Each property sets its own dirty bit under the binding's lock, 1
                                // for the label and 2 for checked, before a property change is
                                // notified and a rebind is requested.
                                bindingImpl.mDirtyFlags |= 1;
                            }
                            bindingImpl.notifyPropertyChanged(63);
                            bindingImpl.requestRebind();

                            bindingImpl = (ItemMessageBinding) binding;
                            bindingImpl.checked = (Boolean) info.second;
                            synchronized (bindingImpl) {
                                bindingImpl.mDirtyFlags |= 2;
                            }
                            bindingImpl.notifyPropertyChanged(6);
                            bindingImpl.requestRebind();
                            ((ToggleItemBinding) cartAdapter.binding).executePendingBindings();
                            root = ((ToggleItemBinding) cartAdapter.binding).mRoot;
                        }
                    } catch (Throwable th) {
                        // The error is logged and swallowed, so the no-exception reply below is
                        // still written.
                        LLog.e(th);
                    }
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, new WrappedObject(root));
                } else if (i != 2) {
                    return false;
                } else {
                    // Code 2 passes the marker to checkNotNull and then always replies with a
                    // wrapped null.
                    RemoteObject markerObject = RemoteObjectStub.asInterface(parcel.readStrongBinder());
                    ParcelHelper.enforceNoDataAvail(parcel);
                    Preconditions.checkNotNull(markerObject);
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, new WrappedObject(null));
                }
                return true;
            case 4:
                if (i == 1) {
                    int initFlag = ParcelHelper.initFlag;
                    // A leading int says whether a LatLng follows; when it is zero, the listener
                    // receives null.
                    LatLng latLng = (LatLng) (parcel.readInt() != 0 ? LatLng.CREATOR.createFromParcel(parcel) : null);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    OnMapClickListener onMapClickListener = (OnMapClickListener) this.delegate;
                    onMapClickListener.onMapClick(latLng);
                    parcel2.writeNoException();
                    z2 = true;
                } else {
                    z2 = false;
                }
                return z2;
            default:
                if (i == 1) {
                    RemoteObject markerObject = RemoteObjectStub.asInterface(parcel.readStrongBinder());
                    ParcelHelper.enforceNoDataAvail(parcel);
                    MapMarker mapMarker2 = new MapMarker(markerObject);
                    OnMarkerClickListener onMarkerClickListener = (OnMarkerClickListener) this.delegate;
                    boolean onMarkerClick = onMarkerClickListener.onMarkerClick(mapMarker2);
                    parcel2.writeNoException();
                    // The listener's boolean result is sent back to the caller as 1 or 0 after the
                    // no-exception header.
                    if (onMarkerClick) {
                        z = true;
                    }
                    parcel2.writeInt(z ? 1 : 0);
                    return true;
                }
        }
        // This is reached when the marker-click kind receives any code other than 1.
        return false;
    }
}
