package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Surface;
import android.widget.Toast;

/* library copy (WorkManager's work-multiprocess, not among the build's libraries: the remote worker's interrupt, a): imports aside
import androidx.work.multiprocess.RemoteListenableDelegatingWorker;
*/

/* library copy (CameraX core under minified names: the camera2 session, effects renderer and init roles): imports aside
import b0.a2_2;
import b0.b0_2;
import b0.c2_2;
import b0.d2_2;
import b0.t1_2;
import b0.v_2;
import b0.w_2;
*/

/* library copy (minified AndroidX activity of SceneView's camera permission request, h, and CameraX's init): imports aside
import c.o_2;
*/

import com.cylador.foodproapp.syvavia.R;
/* library copy (CameraX's resolver n case 11 under a Play measurement name): imports aside
import com.google.android.gms.internal.measurement.b6_2;
*/
import com.google.firebase.FirebaseCommonRegistrar;

/* library copy (CameraX's resolvers n): imports aside
import d1.p_2;
*/

/* library copy (CameraX camera2: the kind 12 constructor; datatransport's store: d, apply_2): imports aside
import g1.i;
*/

/* library copy (CameraX camera2 under minified names: capture sessions and surfaces): imports aside
import h0.d0_2;
import h0.i1_2;
import h0.j1_2;
import h0.x0_2;
import h0.y0_2;
*/

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/* library copy (CameraX's resolvers n cases 12, 13): imports aside
import lc.ze_2;
*/

/* library copy (work-multiprocess's ParcelConverters.marshall of a, under an app package name): imports aside
import app.binding.adapters.w9_2;
*/

/* library names (Kotlin's Intrinsics and Lazy) of the library copies below: imports aside
import oj.k_2;
import oj.m_2;
*/

/* library names (androidx concurrent-futures' CallbackToFutureAdapter Resolver and Completer) of the library copies below: imports aside
import p1.j;
*/

/* library copy (work-multiprocess's remote callback): imports aside
import t5.l_2;
*/

/* library copy (CameraX camera2's SynchronizedCaptureSession, apply): imports aside
import u.n1_2;
import u.s0_2;
*/

/* library names (Play Services' Task) of Firebase's e and g (library copies): imports aside
import zc.n_2;
*/

/* library name (Kotlin's Unit) of the library copies below: imports aside
import zi.y_2;
*/

/**
 * One class serving many callback interfaces; kind chooses the branch, and target and payload hold
 * that branch's two captured values, so their runtime types depend entirely on kind and a wrong
 * pairing fails with ClassCastException.
 */
/* supertypes of the roles aside below (library copies: CameraX, datatransport, Firebase, work-multiprocess, SceneView), aside
public final class CallbackHandler implements ff.e_2, j, i1_2, gb.b_2, fb.g_2, e.b_2, c2_2, t5.j, l0.a_2, zc.c_2, zc.a_2 {
*/
public final class CallbackHandler {
    // Selects which behaviour the shared interface methods run.
    public final int kind;
    public final Object target;
    public final Object payload;

    /* library copy (CameraX camera2: Camera2CameraImpl's kind 12): aside
    public CallbackHandler(i unusedSource, d0_2 camera2Cam, ArrayList results) {
        this.kind = 12;
        this.target = camera2Cam;
        this.payload = results;
    }
    */

    /* library copy (WorkManager's work-multiprocess: RemoteListenableDelegatingWorker's interrupt): aside
    @Override
    public void a(IInterface binder, l_2 callback) throws RemoteException {
        String workIdObj = (String) target;
        RemoteListenableDelegatingWorker stateHolder = (RemoteListenableDelegatingWorker) payload;
        t5.c_2 service = (t5.c_2) binder;
        byte[] blob = w9_2.a(new u5.e_2(workIdObj, stateHolder.f));
        k_2.e("marshall(remoteWorkRequest)", blob);
        t5.a_2 proxyBinder = (t5.a_2) service;
        Parcel messageParcel = Parcel.obtain();
        try {
            // The interface token must come first; the receiving stub checks it before reading the
            // byte array and the callback in this same order.
            messageParcel.writeInterfaceToken(t5.c_2.g);
            messageParcel.writeByteArray(blob);
            messageParcel.writeStrongInterface(callback);
            // Flag 1 makes this a one-way transaction, so no reply parcel is passed and the call
            // returns without waiting for the remote side.
            proxyBinder.a.transact(1, messageParcel, null, 1);
        } finally {
            messageParcel.recycle();
        }
    }
    */

    /* library copy (CameraX camera2's SynchronizedCaptureSession, "SyncCaptureSessionBase"): aside
    @Override
    public le.b_2 apply(Object input) {
        switch (kind) {
            case 19: {
                s0_2 sysObj = (s0_2) target;
                y0_2 afterC2 = (a2_2) payload;
                sysObj.b();
                afterC2.a();
                return sysObj.n();
            }
            default: {
                n1_2 sysObj = (n1_2) target;
                ArrayList<y0_2> surfaceList = (ArrayList<y0_2>) payload;
                List<Surface> surfaces = (List<Surface>) input;
                kg.a_2.a("SyncCaptureSessionBase", "[" + sysObj + "] getSurface done with results: " + surfaces);
                l0.j tError;
                // An empty surface list fails the session open outright rather than opening a
                // session with nothing to render to.
                if (surfaces.isEmpty()) {
                    IllegalArgumentException errInst = new IllegalArgumentException("Unable to open capture session without surfaces");
                    tError = new l0.j(1, errInst);
                } else if (surfaces.contains(null)) {
                    // A null entry marks a surface that could not be obtained; its index in the
                    // result list matches the index of the requested surface in payload, so the
                    // error can name which one closed.
                    y0_2 badSurface = (y0_2) surfaceList.get(surfaces.indexOf(null));
                    x0_2 err = new x0_2("Surface closed", badSurface);
                    tError = new l0.j(1, err);
                } else {
                    tError = l0.h_2.d(surfaces);
                }
                return tError;
            }
        }
    }
    */

    /* library copy (CameraX effects' OpenGL renderer: its input format): aside
    @Override
    public void b(b0.l_2 config) {
        q0.d_2 d2Instance = (q0.d_2) this.target;
        d2_2 snap = (d2_2) this.payload;
        q0.e_2 glRenderer;
        s0.f_2 mode;
        // YUV is chosen only when both the snapshot and the configuration ask for it; anything
        // else falls back to DEFAULT.
        if (snap.c.a() && config.d) {
            mode = s0.f_2.YUV;
        } else {
            mode = s0.f_2.DEFAULT;
        }
        glRenderer = d2Instance.a;
        // These two checks run before any state change, so a call from the wrong thread or after
        // release fails without touching the renderer.
        s0.i.d((AtomicBoolean) glRenderer.d, true);
        s0.i.c((Thread) glRenderer.f);
        s0.f_2 prevObj = (s0.f_2) glRenderer.n;
        // The renderer is rebuilt only when the mode actually changes, so repeated calls with the
        // same mode cost nothing.
        if (prevObj != mode) {
            glRenderer.n = mode;
            glRenderer.m(glRenderer.c);
        }
    }
    */

    /* library copy (Google's datatransport SQLiteEventStore: event deletes and dropped-event counts): aside
    @Override
    public Object d() {
        switch (kind) {
            case 7: {
                eb.j fetchTask = (eb.j) target;
                Iterable<?> ids = (Iterable<?>) payload;
                fb.i repository = (fb.i) (fb.d_2) fetchTask.c;
                // With no ids the IN list would be empty and the statement invalid, so nothing is
                // deleted and no SQL runs.
                if (ids.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in " + fb.i.A(ids);
                    repository.a().compileStatement(statement).execute();
                }
                return null;
            }
            default: {
                eb.j fetchTask = (eb.j) target;
                HashMap<String, Integer> updates = (HashMap<String, Integer>) payload;
                // Each entry is recorded as a count of dropped events under the invalid-payload
                // reason for that key; the Integer is widened to long before the call.
                for (java.util.Map.Entry<String, Integer> entry : updates.entrySet()) {
                    fb.c_2 store = (fb.c_2) fetchTask.i;
                    long remaining = (long) ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    ((fb.i) store).v(remaining, bb.c_2.INVALID_PAYLOD, key);
                }
                return null;
            }
        }
    }
    */

    /* library copy (Firebase Messaging: the intent's completion): aside
    @Override
    public void e(n_2 task) {
        ((yf.g_2) target).a((Intent) payload);
    }
    */

    /* library copy (Firebase Instance ID: its pending request map): aside
    @Override
    public Object g(n_2 task) {
        yf.i instanceid = (yf.i) target;
        String pair = (String) payload;
        // Removal is done under the lock on the owning object so concurrent lookups never see a
        // half-updated map; the task itself is passed through unchanged.
        synchronized (instanceid) {
            ((n1.e_2) instanceid.b).remove(pair);
            return task;
        }
    }
    */

    /* library copy (SceneView's ARCore camera permission answer, sceneview_camera_permission_required): aside
    @Override
    public void h(Object arg) {
        Object boxedParam = arg;
        o_2 scope = (o_2) this.target;
        ii.a_2 target = (ii.a_2) payload;
        // The denial path runs only when the permission was refused and is still not held, so a
        // grant obtained some other way is not reported.
        if (!((Boolean) boxedParam) && !a2.c_2.f(scope, "android.permission.CAMERA")) {
            target.j = true;
            Toast.makeText(
                    scope,
                    scope.getString(R.string.sceneview_camera_permission_required),
                    Toast.LENGTH_LONG
            ).show();
            e.h_2 launcher = target.i;
            // The launcher must have been registered earlier; when it is null this reports the
            // uninitialised property and throws.
            if (launcher == null) {
                k_2.l("appSettingsLauncher");
                throw null;
            }
            Intent emptyIntent = new Intent();
            // Opens this app's own details screen in system settings, where the user can grant the
            // camera permission by hand.
            emptyIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            emptyIntent.setData(Uri.fromParts("package", scope.getPackageName(), null));
            launcher.a(emptyIntent);
        }
    }
    */

    /* library copy (CameraX camera2's capture session state callbacks): aside
    @Override
    public void j(j1_2 arg) {
        switch (kind) {
            case 3: {
                t1_2 sysObj = (t1_2) target;
                i1_2 afterObj = (i1_2) payload;
                afterObj.j(sysObj);
                return;
            }
            default: {
                e6.d_2 sysObj = (e6.d_2) target;
                i1_2 afterObj = (i1_2) payload;
                afterObj.j(sysObj);
                return;
            }
        }
    }
    */

    /* library copy (Firebase Common: FirebaseCommonRegistrar's library version components and component tracing): aside
    @Override
    public Object k(b6.e_2 container) {
        switch (kind) {
            case 1: {
                String name = (String) target;
                ae.d0_2 source = (ae.d0_2) payload;
                Context context = (Context) container.a(Context.class);
                String value;
                // source.a picks which attribute is read; each case yields an empty string when
                // the value cannot be found rather than null.
                switch (source.a) {
                    case 1: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        value = "";
                        break;
                    }
                    case 2: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                            break;
                        }
                        value = "";
                        break;
                    }
                    case 3: {
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        // The embedded feature is only checked on API 26 and above; on older
                        // releases such a device ends with an empty value.
                        if (sdkInt >= 26 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                            break;
                        }
                        value = "";
                        break;
                    }
                    default: {
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                            break;
                        }
                        value = "";
                        break;
                    }
                }
                return new ag.a_2(name, value);
            }
            default: {
                String traceName = (String) target;
                ff.b_2 component = (ff.b_2) payload;
                try {
                    // beginSection and endSection must pair on the same thread; the finally block
                    // closes the section even when creating the component throws.
                    Trace.beginSection(traceName);
                    return component.f.k(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
    */

    /* library copy (CameraX's CallbackToFutureAdapter resolvers: "CameraX initInternal" and the others): aside
    @Override
    public Object n(p1.i completer) {
        switch (kind) {
            case 2: {
                w_2 v2Instance = (w_2) this.target;
                Context context = (Context) this.payload;
                Executor executors = v2Instance.d;
                // The start time is taken before the work is queued, so the elapsed time measured
                // later includes any wait in the executor.
                long timeStampVal = SystemClock.elapsedRealtime();
                executors.execute(new v_2(v2Instance, context, executors, 1, completer, timeStampVal));
                return "CameraX initInternal";
            }
            case 4: {
                d2_2 scope = (d2_2) this.target;
                ((AtomicReference) this.payload).set(completer);
                return "SurfaceRequest-surface-recreation(" + scope.hashCode() + ")";
            }
            case 6: {
                Executor executor = (Executor) this.target;
                m_2 lazy = (m_2) this.payload;
                AtomicBoolean cancelled = new AtomicBoolean(false);
                // Registered before the work is queued, so a cancellation arriving at any point
                // sets the flag that the running task checks.
                completer.a(new e5.o_2(cancelled, 1), e5.l_2.INSTANCE);
                executor.execute(new p_2(cancelled, completer, (nj.a_2) lazy));
                return y_2.a;
            }
            case 11: {
                ah.b_2 tag = (ah.b_2) this.target;
                n2.b_2 pending = (n2.b_2) tag.b;
                // Only one completer is kept at a time; an older pending one is cancelled before
                // the new value replaces it.
                if (pending != null) {
                    p1.i old = (p1.i) pending.a;
                    Objects.requireNonNull(old);
                    old.c();
                }
                Object payload = this.payload;
                tag.b = new n2.b_2(completer, payload);
                return b6_2.l("PendingValue ", payload);
            }
            case 12: {
                d0_2 camera2Cam = (d0_2) this.target;
                ArrayList results = (ArrayList) this.payload;
                g1.h_2 captureResult = new g1.h_2(completer, camera2Cam);
                // The completer is added to results before the callback is registered, so a result
                // arriving at once still finds it in the list.
                results.add(captureResult);
                camera2Cam.z(ze_2.a(), captureResult);
                return "waitForCaptureResult";
            }
            case 13: {
                g1.d0_2 glSurfaceInstance = (g1.d0_2) this.target;
                Surface providedSurface = (Surface) this.payload;
                kg.a_2.a("TextureViewImpl", "Surface set on Preview.");
                // The completer is handed to the request and completes once the surface is no
                // longer in use.
                glSurfaceInstance.h.b(providedSurface, ze_2.a(), new g0.c_2(2, completer));
                return "provideSurface[request=" + glSurfaceInstance.h + " surface=" + providedSurface + "]";
            }
            case 15: {
                q0.d_2 d2Instance = (q0.d_2) this.target;
                b0_2 scope = (b0_2) this.payload;
                Map map = Collections.EMPTY_MAP;
                d2Instance.e(new p_2(d2Instance, scope, completer), new eb.a_2(1));
                return "Init GlRenderer";
            }
            case 17: {
                r0.e_2 d2Instance = (r0.e_2) this.target;
                b0_2 scope = (b0_2) this.payload;
                Map map = Collections.EMPTY_MAP;
                d2Instance.e(new p_2(d2Instance, scope, completer), new eb.a_2(1));
                return "Init GlRenderer";
            }
            default: {
                u.x0_2 sysObj = (u.x0_2) this.target;
                b0.d0_2 context = (b0.d0_2) this.payload;
                sysObj.b.execute(new p_2(sysObj, completer, context, 20));
                return "startFocusAndMetering";
            }
        }
    }
    */

    /**
     * General constructor for branches whose target and payload need no extra typing; the argument
     * order here differs from the field order.
     */
    public CallbackHandler(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /* library copy (CameraX: kind 6's constructor): aside
    public CallbackHandler(Executor executor, nj.a_2 lazy) {
        this.kind = 6;
        this.target = executor;
        this.payload = (m_2) lazy;
    }
    */

    /* library copy (CameraX effects: kind 15's constructor): aside
    public CallbackHandler(q0.d_2 d2Instance, b0_2 executor) {
        this.kind = 15;
        Map map = Collections.EMPTY_MAP;
        this.target = d2Instance;
        this.payload = executor;
    }
    */

    /* library copy (CameraX effects: kind 17's constructor): aside
    public CallbackHandler(r0.e_2 d2Instance, b0_2 executor) {
        this.kind = 17;
        Map map = Collections.EMPTY_MAP;
        this.target = d2Instance;
        this.payload = executor;
    }
    */

    /* library copy (Google's datatransport SQLiteEventStore: loading events by priority): aside
    @Override
    public Object apply_2(Object database) {
        fb.i repository = (fb.i) target;
        ya.i transportContext = (ya.i) payload;
        SQLiteDatabase db = (SQLiteDatabase) database;
        fb.a_2 config = repository.d;
        // Events of the requested priority are loaded first, up to the page size in config.b.
        List<fb.b_2> persisted = repository.l(db, transportContext, config.b);
        for (va.d_2 priority : va.d_2.values()) {
            if (priority != transportContext.c) {
                // The remaining room is recomputed on each pass; for example a page size of 200
                // with 150 already loaded leaves 50 for the next priority, and the loop stops once
                // nothing is left.
                int cap = config.b - ((ArrayList<?>) persisted).size();
                if (cap <= 0) break;
                x6.g_2 contextBuilder = ya.i.a();
                contextBuilder.F(transportContext.a);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                contextBuilder.d = priority;
                contextBuilder.c = transportContext.b;
                persisted.addAll(repository.l(db, contextBuilder.u(), cap));
            }
        }
        HashMap<Long, Set<fb.h_2>> map = new HashMap<Long, Set<fb.h_2>>();
        // Builds a comma-separated id list such as "event_id IN (3,7,9)"; with no events it
        // becomes "event_id IN ()".
        StringBuilder queryBuilder = new StringBuilder("event_id IN (");
        for (int i = 0; i < ((ArrayList<?>) persisted).size(); i++) {
            queryBuilder.append((long) ((ArrayList<fb.b_2>) persisted).get(i).a);
            if (i < ((ArrayList<?>) persisted).size() - 1) {
                queryBuilder.append(',');
            }
        }
        queryBuilder.append(')');
        Cursor cursor = db.query("event_metadata", new String[]{ "event_id", "name", "value" }, queryBuilder.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Metadata rows are grouped by event id; a Set keeps a repeated name and value
                // pair from being added twice.
                Set<fb.h_2> metas = (Set<fb.h_2>) map.get(eventId);
                if (metas == null) {
                    metas = new HashSet<fb.h_2>();
                    map.put(eventId, metas);
                }
                fb.h_2 metaInstance = new fb.h_2(cursor.getString(1), cursor.getString(2));
                metas.add(metaInstance);
            }
        } finally {
            cursor.close();
        }
        // Events are rebuilt in place through the iterator, which keeps the original order; events
        // without metadata rows are left as they were.
        ListIterator<fb.b_2> outIt = ((ArrayList<fb.b_2>) persisted).listIterator();
        while (outIt.hasNext()) {
            fb.b_2 prev = (fb.b_2) outIt.next();
            long eventId = prev.a;
            if (map.containsKey(eventId)) {
                ta.a2_2 metadataBuilder = prev.c.c();
                Set<fb.h_2> metas = map.get(eventId);
                for (fb.h_2 meta : metas) {
                    metadataBuilder.b(meta.a, meta.b);
                }
                outIt.set(new fb.b_2(eventId, prev.b, metadataBuilder.c()));
            }
        }
        return persisted;
    }
    */
}
