package app.address;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;
import com.lantevik.utils.LLog;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the location client, a tracking flag and the best last-known fix. loadLastKnownLocations
 * updates the fix only while holding lock.
 */
public final class LocationRepository {
    public final FusedLocationProviderClient client;
    public final LocationTrackerHolder trackerHolder;
    public final MutableStateFlow trackingState;
    public final StateFlow tracking;
    public final MutableStateFlow lastLocationState;
    public final StateFlow lastLocation;
    public final Object lock = new Object();
    // TRUE while the foreground location service should keep running; read by
    // ForegroundLocationService.updateForegroundState when no component is bound.
    public final MutableStateFlow<Boolean> availabilityState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow<Boolean> availability = FlowKt.asStateFlow(availabilityState);

    /**
     * Tracking starts FALSE and the fix starts null. loadLastKnownLocations reads from the system
     * only while the fix is still null.
     */
    public LocationRepository(FusedLocationProviderClient fusedLocationProviderClient) {
        this.client = fusedLocationProviderClient;
        this.trackerHolder = new LocationTrackerHolder(this);
        MutableStateFlow createStateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.trackingState = createStateFlow;
        this.tracking = FlowKt.asStateFlow(createStateFlow);
        MutableStateFlow createStateFlow2 = StateFlowKt.MutableStateFlow(null);
        this.lastLocationState = createStateFlow2;
        this.lastLocation = FlowKt.asStateFlow(createStateFlow2);
    }

    // Decides whether the new fix should replace the current one: much newer fixes always win,
    // much older ones never; otherwise accuracy, age and provider are weighed.
    public static boolean isBetterLocation(Location location, Location location2) {
        // A missing current fix is always replaced. A null new fix set against an existing one
        // throws inside the try, so the result is false.
        if (location2 == null) {
            return true;
        }
        try {
            long time = location.getTime() - location2.getTime();
            // 120000 ms is two minutes. A fix three minutes newer wins outright, and one three
            // minutes older loses outright.
            boolean z = time > 120000;
            boolean z2 = time < -120000;
            boolean z3 = time > 0;
            if (!z) {
                if (!z2) {
                    // Accuracy is a radius in metres, so a positive difference means the new fix
                    // is less precise. The int cast drops the fraction, so a 0.9 m difference
                    // counts as equal.
                    int accuracy = (int) (location.getAccuracy() - location2.getAccuracy());
                    boolean z4 = accuracy > 0;
                    boolean z5 = accuracy < 0;
                    boolean z6 = accuracy > 200;
                    boolean areEqual = Intrinsics.areEqual(location.getProvider(), location2.getProvider());
                    // Within two minutes, the new fix wins if it is more precise, or if it is
                    // newer and not less precise, or if it is newer, from the same provider and at
                    // most 200 m less precise. Equal times with equal accuracy lose.
                    if (!z5) {
                        if (!z3 || z4) {
                            if (!z3 || z6 || !areEqual) {
                                return false;
                            }
                        }
                    }
                    return true;
                }
                return false;
            }
        } catch (Throwable th) {
            LLog.e(th);
            return false;
        }
        return true;
    }

    /**
     * Registers for periodic updates on the main looper, or on the calling thread's looper when
     * none is returned. Tracking is set TRUE before registering.
     */
    public final void requestUpdates() {
        LocationTrackerHolder locationTrackerHolder = this.trackerHolder;
        FusedLocationProviderClient api = this.client;
        LLog.d("");
        MutableStateFlow stateFlow = this.trackingState;
        // When tracking already reads TRUE, the earlier registration of the holder is removed
        // first.
        if ((Boolean) stateFlow.getValue()) {
            api.removeLocationUpdates(locationTrackerHolder);
        }
        // This is set before the registration is sent, so tracking reads TRUE in the meantime.
        stateFlow.setValue(Boolean.TRUE);
        // The interval is 10 seconds (10000 ms), at high accuracy.
        long millis = TimeUnit.SECONDS.toMillis(10L);
        LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, millis).build();
        Looper mainLooper = Looper.getMainLooper();
        // Falls back to the current thread's looper.
        if (mainLooper == null) {
            mainLooper = Looper.myLooper();
        }
        Task task = api.requestLocationUpdates(locationRequest, locationTrackerHolder, mainLooper);
        // Once the registration completes, tracking is set back to FALSE only when it failed.
        if (task != null) {
            task.addOnCompleteListener(t -> {
                boolean successful = t.isSuccessful();
                if (!successful && ((Boolean) stateFlow.getValue()).booleanValue()) {
                    stateFlow.setValue(Boolean.FALSE);
                }
            });
        }
    }

    /**
     * Seeds the fix from the system's last known gps location, then its network location, but only
     * while no fix is held. Each candidate replaces the held fix only when isBetterLocation
     * accepts it.
     */
    public final void loadLastKnownLocations(Context context) {
        synchronized (this.lock) {
            try {
                if (this.lastLocationState.getValue() == null) {
                    LocationManager systemService = context.getSystemService(LocationManager.class);
                    Location lastKnownLocation = systemService.getLastKnownLocation("gps");
                    if (lastKnownLocation != null) {
                        MutableStateFlow locationFlow = this.lastLocationState;
                        // Repeats until compareAndSet accepts the swap from the value just read, recomputing
                        // the choice against each fresh read.
                        while (true) {
                            Object value = locationFlow.getValue();
                            Location location = (Location) value;
                            Object obj = location;
                            if (isBetterLocation(lastKnownLocation, (Location) obj)) {
                                obj = lastKnownLocation;
                            }
                            if (locationFlow.compareAndSet(value, obj)) {
                                break;
                            }
                        }
                    }
                    Location lastKnownLocation2 = systemService.getLastKnownLocation("network");
                    if (lastKnownLocation2 != null) {
                        MutableStateFlow locationFlow2 = this.lastLocationState;
                        while (true) {
                            Object value2 = locationFlow2.getValue();
                            Location location2 = (Location) value2;
                            Object obj2 = location2;
                            if (isBetterLocation(lastKnownLocation2, (Location) obj2)) {
                                obj2 = lastKnownLocation2;
                            }
                            if (locationFlow2.compareAndSet(value2, obj2)) {
                                // Returning here ends the method because the network step is the
                                // last one.
                                return;
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // Any failure, such as a missing location permission or a null LocationManager, is
                // logged. The fix is left unchanged, or keeps only the gps result if that step had
                // already succeeded.
                LLog.e(th);
            }
        }
    }

    /** Whether location updates are requested, as the location screens read it. */
    public final StateFlow getIsTracking() {
        return tracking;
    }

    /** Whether location updates are requested, as the address search reads it. */
    /** The last known position, as the order check names it. */
    public final StateFlow getCurrentLocation() {
        return lastLocation;
    }

    public final StateFlow getLocationState() {
        return tracking;
    }

    /** The best known fix, as the address search reads it. */
    public final StateFlow getPermissionState() {
        return lastLocation;
    }

    /** The best known fix, null until one is known. */
    public final StateFlow getLocation() {
        return lastLocation;
    }

    /** The best known fix, as the order detail screen reads it. */
    public final StateFlow getGpsLocation() {
        return lastLocation;
    }

    /** The best known fix, as the cart reads it. */
    public final StateFlow getLocationFlow() {
        return lastLocation;
    }

    /** Whether a position can be had now, as the cart reads it for delivery. */
    public final StateFlow<Boolean> getDeliveryFlow() {
        return this.availability;
    }

    /** Whether location updates are requested, as the order detail screen reads it. */
    public final StateFlow getLocationStatus() {
        return tracking;
    }

    /**
     * Removes the holder's periodic updates from the client and sets tracking FALSE.
     */
    public final void removeLocationUpdates() {
        this.client.removeLocationUpdates(this.trackerHolder);
        this.trackingState.setValue(Boolean.FALSE);
    }

    /**
     * Stops the updates requested for the given component and marks the service unavailable.
     */
    public final void stopListening(Context context) {
        LLog.d("");
        removeLocationUpdates();
        this.availabilityState.setValue(Boolean.FALSE);
    }

    /**
     * Drops the held fix, so the next loadLastKnownLocations reads from the system again.
     */
    public final void release() {
        synchronized (this.lock) {
            this.lastLocationState.setValue(null);
        }
    }

    /** The user's position that the delivery address is resolved from (getLocation). */
    public final StateFlow getAddressFlow() {
        return getLocation();
    }

    /** Whether a position can be had now (the location is selectable). */
    public final StateFlow<Boolean> getLocationSelect() {
        return this.availability;
    }

    // ---- The menu screen (MenuViewModel, MenuActivity).

    /** Whether the location service is to keep running ({@link #availability}), as the menu screen names it. */
    public final StateFlow<Boolean> getDistrict() {
        return this.availability;
    }

    /** The best known fix ({@link #getLocation}), as the menu screen names it. */
    public final StateFlow getStore() {
        return lastLocation;
    }
}
