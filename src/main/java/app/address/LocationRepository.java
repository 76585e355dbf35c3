package app.address;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.WorkSource;

import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.location.LocationRequest;
import com.lantevik.utils.LLog;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the location client, a tracking flag and the best last-known fix. loadLastKnownLocations
 * updates the fix only while holding lock.
 */
public final class LocationRepository {
    public final ic.b_2 client;
    public final LocationTrackerHolder trackerHolder;
    public final km.q0_2 trackingState;
    public final km.g0_2 tracking;
    public final km.q0_2 lastLocationState;
    public final km.g0_2 lastLocation;
    public final Object lock = new Object();

    /**
     * Tracking starts FALSE and the fix starts null. loadLastKnownLocations reads from the system
     * only while the fix is still null.
     */
    public LocationRepository(ic.b_2 fusedLocationProviderClient) {
        this.client = fusedLocationProviderClient;
        this.trackerHolder = new LocationTrackerHolder(this);
        km.q0_2 createStateFlow = km.k0_2.a(Boolean.FALSE);
        this.trackingState = createStateFlow;
        this.tracking = new km.g0_2(createStateFlow);
        km.q0_2 createStateFlow2 = km.k0_2.a(null);
        this.lastLocationState = createStateFlow2;
        this.lastLocation = new km.g0_2(createStateFlow2);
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
        ob.f_2 api = this.client;
        LLog.d("");
        km.q0_2 stateFlow = this.trackingState;
        // When tracking already reads TRUE, a call keyed by the holder's simple class name is
        // issued first. The new registration is built with that same name as its key.
        if ((Boolean) stateFlow.getValue()) {
            api.getClass();
            String listenerType = LocationTrackerHolder.class.getSimpleName();
            qb.b0_2.f(listenerType, "Listener type must not be empty");
            api.b(new pb.g_2(listenerType, locationTrackerHolder), 2418).f(k0.a_2.d, mg.a_2.c);
        }
        // This is set before the registration message is sent, so tracking reads TRUE in the
        // meantime.
        stateFlow.j(null, Boolean.TRUE);
        // The interval is 10 seconds (10000 ms), and the same value fills the other millisecond
        // arguments of the request.
        long millis = TimeUnit.SECONDS.toMillis(10L);
        qb.b0_2.a("intervalMillis must be greater than or equal to 0", millis >= 0L);
        WorkSource workSource = new WorkSource(null);
        LocationRequest locationRequest = new LocationRequest(100, millis, millis, Math.max(0L, millis), Long.MAX_VALUE, Long.MAX_VALUE, Integer.MAX_VALUE, 0.0f, true, millis, 0, 0, false, workSource, null);
        Looper mainLooper = Looper.getMainLooper();
        api.getClass();
        // Falls back to the current thread's looper. If that is also null, the check fails.
        if (mainLooper == null) {
            mainLooper = Looper.myLooper();
            qb.b0_2.i("invalid null looper", mainLooper);
        }
        String simpleName = LocationTrackerHolder.class.getSimpleName();
        nb.i listenerHolder = new nb.i(mainLooper, locationTrackerHolder, simpleName);
        i4_2 unregisterCall = new i4_2();
        unregisterCall.c = api;
        unregisterCall.a = true;
        unregisterCall.b = listenerHolder;
        bc.a_2 registerCall = new bc.a_2(unregisterCall, locationRequest, 6);
        pb.i registration = new pb.i();
        registration.a = true;
        registration.c = registerCall;
        registration.d = unregisterCall;
        registration.e = listenerHolder;
        registration.b = 2436;
        qb.b0_2.a("Must set unregister function", (i4_2) registration.d != null);
        qb.b0_2.a("Must set holder", (nb.i) registration.e != null);
        pb.g_2 listenerKey = (pb.g_2) ((nb.i) registration.e).b;
        qb.b0_2.i("Key must not be null", listenerKey);
        nb.i holder;
        int methodKey;
        g9.a_2 registerMethod = new g9.a_2(registration, holder = (nb.i) registration.e, registration.a, methodKey = registration.b);
        b0.a_2 unregisterMethod = new b0.a_2(registration, listenerKey);
        qb.b0_2.i("Listener has already been released.", (pb.g_2) holder.b);
        pb.d_2 apiManager = api.i;
        apiManager.getClass();
        zc.h_2 taskSource = new zc.h_2();
        apiManager.b(taskSource, methodKey, api);
        pb.x_2 registerTask = new pb.x_2(new pb.v_2(registerMethod, unregisterMethod), taskSource);
        AtomicInteger atomicInteger = apiManager.i;
        pb.u_2 runnerMessage = new pb.u_2(registerTask, atomicInteger.get(), api);
        Handler handler = apiManager.n;
        handler.sendMessage(handler.obtainMessage(8, runnerMessage));
        zc.n_2 task = taskSource.a;
        // The state changes only when the task's k() result differs from it, so an equal value is
        // never written again.
        if (task != null) {
            boolean successful = task.k();
            if (((Boolean) stateFlow.getValue()).booleanValue() != successful) {
                stateFlow.j(null, successful);
            }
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
                        km.q0_2 locationFlow = this.lastLocationState;
                        // Repeats until h accepts the swap from the value just read, recomputing
                        // the choice against each fresh read.
                        while (true) {
                            Object value = locationFlow.getValue();
                            Location location = (Location) value;
                            Object obj = location;
                            if (isBetterLocation(lastKnownLocation, (Location) obj)) {
                                obj = lastKnownLocation;
                            }
                            if (locationFlow.h(value, obj)) {
                                break;
                            }
                        }
                    }
                    Location lastKnownLocation2 = systemService.getLastKnownLocation("network");
                    if (lastKnownLocation2 != null) {
                        km.q0_2 locationFlow2 = this.lastLocationState;
                        while (true) {
                            Object value2 = locationFlow2.getValue();
                            Location location2 = (Location) value2;
                            Object obj2 = location2;
                            if (isBetterLocation(lastKnownLocation2, (Location) obj2)) {
                                obj2 = lastKnownLocation2;
                            }
                            if (locationFlow2.h(value2, obj2)) {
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
}
