package app.dispatch2;

import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.os.StrictMode;
import android.util.ArrayMap;
import android.util.Size;
import android.view.Surface;

import androidx.camera.view.PreviewView;
import androidx.work.impl.WorkDatabase;

/* library copy (CameraX lifecycle binding): imports of the cases aside below
import binding.LifecycleBinding;
*/

/* library copy (CameraX effects: the output surfaces' close action of cases 23 and 25, written nowhere): imports of the cases aside below
import callbacks.SurfaceCloseAction;
*/

/* library copy (CameraX): imports of the cases aside below
import camera.CameraHandle;
import camera.CameraRegistry;
import camera.CameraUnit;
import camera.CaptureCallback;
import camera.ControlListener;
import camera.DeferrableSurface;
import camera.ImmediateSource;
import camera.SourceObserver;
import camera.UseCaseState;
import camera.ValueResult;
*/

/* library copy (CameraX camera2): imports of the cases aside below
import camera2.CameraWorker;
import camera2.CaptureControl;
import camera2.ResultListener;
import camera2.ResultListenerSet;
*/

/* library copy (WorkManager): imports of the cases aside below
import cancel.CancelUtil;
*/

/* library copy: imports of the cases aside below
import db.ReleaseHandle;
*/

/* library copy (Room/WorkManager): imports of the cases aside below
import dbutil.QueryUtil;
*/

/* library copy (CameraX): imports of the cases aside below
import dispatch.CaseRunnable;
*/

/* library copy (Firebase components events): imports of the cases aside below
import events.Event;
*/

/* library copy (WorkManager): imports of the cases aside below
import executors.WorkExecutor;
*/

/* library copy (androidx.concurrent futures): imports of the cases aside below
import futures.ResultFuture;
import futures.ResultSink;
*/

/* library copy: imports of the cases aside below
import gl.GlChecks;
*/

/* library copy (Firebase components events): imports of the cases aside below
import handler.EventHandler;
*/

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/* library copy (a library job; no app role): imports of the cases aside below
import jobs.Job;
*/

/* library copy (WorkManager constraint trackers): imports of the cases aside below
import listeners.ChangeListener;
*/

/* library copy (CameraX LiveData observables): imports of the cases aside below
import live.LiveValue;
import live.Owner;
import live.ValueObserver;
*/

/* library copy (CameraX logger): imports of the cases aside below
import logging.Logger;
*/

/* library copy (CameraX LiveDataObservable): imports of the cases aside below
import observables.LiveDataSource;
*/

/* library copy (CameraX effects): imports of the cases aside below
import overlay.DualProcessor;
import overlay.DualRenderer;
import overlay.TextureReleaser;
*/

/* library copy (CameraX effects): imports of the cases aside below
import render.FrameProcessor;
import render.GlRenderer;
import render.OutputSurface;
import render.SurfaceReleaser;
*/

/* library copy (WorkManager): imports of the cases aside below
import schedule.TokenHolder;
*/

/* library copy (Firebase/Play Services sequential executor): imports of the cases aside below
import serial.OrderedExecutor;
*/

/* library copy (Room): imports of the cases aside below
import sql.Database;
import sql.Query;
*/

/* library copy (CameraX preview): imports of the cases aside below
import surface.OutputEvent;
import surface.PreviewBinding;
import surface.SurfaceOrder;
*/

/* library copy (androidx.concurrent futures): imports of the cases aside below
import tasks.TaskHolder;
*/

/* library copy (Firebase/Play Services thread factory): imports of the cases aside below
import threads.TaskFuture;
import threads.ThreadConfig;
*/

/* library copy (WorkManager constraint trackers): imports of the cases aside below
import trackers.StateTracker;
*/

/* library copy (CameraX effects): imports of the cases aside below
import util.Sink;
*/

/* library copy (WorkManager): imports of the cases aside below
import work.WorkController;
import work.WorkToken;
*/

/* library copy (WorkManager): imports of the cases aside below
import workdata.PreferenceEntry;
import workdata.WorkDao;
import workdata.WorkLauncher;
*/

/** Runs one of several small tasks on two captured objects, chosen by kind. */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run; values outside 0 to 28 fall to the default branch, which expects
     * a CameraWorker and a use case id.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order is first, second, then kind; each kind casts first and second to fixed types,
     * so a mismatched pair fails with ClassCastException at run time.
     */
    public TaskRunner(Object object, Object object2, int n) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void run() {
        switch (kind) {
            /* library copy (Firebase components lazy set): case 0 of switch (kind), aside
            case 0:
                {
                    LazySet set = (LazySet) first;
                    inject.ValueProvider provider = (inject.ValueProvider) second;
                    // Checking values and appending happen under the set's lock, so a provider is
                    // either queued in pending or resolved into values, never both and never lost.
                    synchronized (set) {
                        if (set.values == null) {
                            set.pending.add(provider);
                        } else {
                            set.values.add(provider.get());
                        }
                    }
                    return;
                }
            */
            /* library copy (CameraX PreviewView): case 1 of switch (kind), aside
            case 1:
                {
                    PreviewBinding binding = (PreviewBinding) first;
                    SurfaceOrder request = (SurfaceOrder) second;
                    ((PreviewView) binding.view).o.d(request);
                    return;
                }
            */
            /* library copy (CameraX PreviewView's surface implementation: its request cleared): case 2 of switch (kind), aside
            case 2:
                {
                    view.SurfaceViewer viewer = (view.SurfaceViewer) first;
                    SurfaceOrder request = (SurfaceOrder) second;
                    // Only clears the viewer's request and target when this exact request is still
                    // current, so a stale callback cannot wipe a newer request.
                    SurfaceOrder current = viewer.request;
                    if (current != null && current == request) {
                        viewer.request = null;
                        viewer.target = null;
                    }
                    // The releaser is released whether or not the request matched, and nulled so
                    // it runs at most once.
                    ReleaseHandle releaser = viewer.releaser;
                    if (releaser != null) {
                        releaser.release();
                        viewer.releaser = null;
                    }
                    return;
                }
            */
            /* library copy (Firebase/Play Services thread factory): case 3 of switch (kind), aside
            case 3:
                {
                    ThreadConfig config = (ThreadConfig) first;
                    Runnable task = (Runnable) second;
                    // Priority and strict mode policy are applied to the current thread before the
                    // task, so they govern everything the task does; a null policy leaves the
                    // thread's policy unchanged.
                    android.os.Process.setThreadPriority(config.priority);
                    StrictMode.ThreadPolicy policy = config.policy;
                    if (policy != null) {
                        StrictMode.setThreadPolicy(policy);
                    }
                    task.run();
                    return;
                }
            */
            /* library copy (androidx.concurrent futures): case 4 of switch (kind), aside
            case 4:
                {
                    Callable callable = (Callable) first;
                    ResultFuture future = (TaskFuture) ((TaskHolder) second).future;
                    try {
                        // Any checked or unchecked Exception from the callable completes the
                        // future exceptionally; Errors propagate and leave the future unset.
                        future.set(callable.call());
                    } catch (Exception e) {
                        future.setException(e);
                    }
                    return;
                }
            */
            /* library copy (Firebase/Play Services sequential executor): case 5 of switch (kind), aside
            case 5:
                {
                    OrderedExecutor executor = (OrderedExecutor) first;
                    Runnable task = (Runnable) second;
                    try {
                        task.run();
                    } finally {
                        // Scheduling the next task in finally keeps the ordered queue moving even
                        // when this task throws.
                        executor.scheduleNext();
                    }
                    return;
                }
            */
            /* library copy (CameraX): case 6 of switch (kind), aside
            case 6:
                {
                    CameraHandle handle = (CameraHandle) first;
                    ValueObserver observer = (ValueObserver) second;
                    handle.getInfo().getState().removeObserver(observer);
                    return;
                }
            */
            /* library copy (CameraX): case 7 of switch (kind), aside
            case 7:
                {
                    CameraUnit unit = (CameraUnit) first;
                    ControlListener listener = (ControlListener) second;
                    unit.getControl().detach(listener);
                    return;
                }
            */
            /* library copy (CameraX camera repository): case 8 of switch (kind), aside
            case 8:
                {
                    CameraRegistry registry = (CameraRegistry) first;
                    CameraHandle handle = (CameraHandle) second;
                    // Removal and the emptiness check share the registry lock so only the last
                    // released handle completes the release future, and exactly once.
                    synchronized (registry.lock) {
                        registry.releasing.remove(handle);
                        if (registry.releasing.isEmpty()) {
                            // The completer and future are cleared after completion so a later
                            // release round starts fresh.
                            registry.releaseCompleter.complete(null);
                            registry.releaseCompleter = null;
                            registry.releaseFuture = null;
                        }
                    }
                    return;
                }
            */
            /* library copy (CameraX Observable): case 9 of switch (kind), aside
            case 9:
                {
                    ImmediateSource source = (ImmediateSource) first;
                    SourceObserver observer = (SourceObserver) second;
                    Exception error;
                    try {
                        // These dead throws only let the compiler accept the catch clauses below;
                        // reading an immediate value never actually fails.
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        observer.onNewData(source.result.value);
                        return;
                    } catch (ExecutionException e) {
                        error = e;
                    } catch (InterruptedException e) {
                        error = e;
                    }
                    observer.onError(error);
                    return;
                }
            */
            /* library copy (CameraX DeferrableSurface): case 10 of switch (kind), aside
            case 10:
                {
                    DeferrableSurface surface = (DeferrableSurface) first;
                    String stackTrace = (String) second;
                    try {
                        // Blocks until termination; on success the active surface count drops by
                        // one and is logged next to the total.
                        surface.terminationFuture.get();
                        surface.logState("Surface terminated", DeferrableSurface.activeCount.decrementAndGet(),
                                DeferrableSurface.totalCount.get());
                        return;
                    } catch (Exception e) {
                        Logger.error("DeferrableSurface",
                                "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
                        // On failure the surface state is read under its lock and the task throws,
                        // so the error surfaces on the executing thread rather than being
                        // swallowed.
                        synchronized (surface.lock) {
                            Object[] args = new Object[3];
                            Boolean closed = surface.closed;
                            int useCount = surface.useCount;
                            args[0] = surface;
                            args[1] = closed;
                            args[2] = useCount;
                            String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                    args);
                            throw new IllegalArgumentException(message, e);
                        }
                    }
                }
            */
            /* library copy (CameraX LiveDataObservable): case 11 of switch (kind), aside
            case 11:
                {
                    LiveDataSource source = (LiveDataSource) first;
                    ResultSink sink = (ResultSink) second;
                    ValueResult result = (ValueResult) ((LiveValue) source.liveData).getValue();
                    // A null value means the live data never received a result; the sink fails
                    // instead of receiving null.
                    if (result == null) {
                        sink.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
                    } else {
                        sink.set(result.value);
                    }
                    return;
                }
            */
            /* library copy (CameraX LiveDataObservable): case 12 of switch (kind), aside
            case 12:
                {
                    Map.Entry entry = (Map.Entry) first;
                    ValueResult result = (ValueResult) second;
                    SourceObserver observer = (SourceObserver) entry.getKey();
                    observer.onNewData(result.value);
                    return;
                }
            */
            /* library copy (CameraX LiveDataObservable): case 13 of switch (kind), aside
            case 13:
                {
                    LiveDataSource source = (LiveDataSource) first;
                    SourceObserver observer = (SourceObserver) second;
                    // Unlike kind 11, an uninitialized source is silently skipped, so the observer
                    // only hears about real values.
                    ValueResult result = (ValueResult) ((LiveValue) source.liveData).getValue();
                    if (result != null) {
                        observer.onNewData(result.value);
                    }
                    return;
                }
            */
            /* library copy (WorkManager): case 14 of switch (kind), aside
            case 14:
                {
                    TokenHolder holder = (TokenHolder) first;
                    WorkToken token = (WorkToken) second;
                    ((WorkLauncher) holder.launcher).stopWork(token, 3);
                    return;
                }
            */
            /* library copy (Firebase components events): case 15 of switch (kind), aside
            case 15:
                ((EventHandler) first).handle((Event) second);
                return;
            */
            /* library copy (CameraX lifecycle binding): case 16 of switch (kind), aside
            case 16:
                LifecycleBinding.attach((LifecycleBinding) first, (Owner) second);
                return;
            */
            /* library copy (a library job and latch; no app role): case 17 of switch (kind), aside
            case 17:
                {
                    Job job = (Job) first;
                    CountDownLatch latch = (CountDownLatch) second;
                    try {
                        job.run();
                    } finally {
                        // Counting down in finally guarantees waiters on the latch are released
                        // even if the job throws.
                        latch.countDown();
                    }
                    return;
                }
            */
            case 18:
                {
                    Image[] images = (Image[]) first;
                    ByteBuffer buffer = (ByteBuffer) second;
                    // Every image is closed before the shared buffer is reset; clear only resets
                    // position and limit, the bytes stay.
                    for (Image image : images) {
                        image.close();
                    }
                    ((Buffer) buffer).clear();
                    return;
                }
            /* library copy (WorkManager constraint trackers): case 19 of switch (kind), aside
            case 19:
                {
                    Iterable listeners = (List) first;
                    StateTracker tracker = (StateTracker) second;
                    for (ChangeListener listener : (Iterable<ChangeListener>) listeners) {
                        // Every listener receives the same current state read at call time, in
                        // list order.
                        listener.onChanged(tracker.currentState);
                    }
                    return;
                }
            */
            /* library copy (WorkManager): case 20 of switch (kind), aside
            case 20:
                {
                    WorkDatabase workDatabase = (WorkDatabase) first;
                    WorkController controller = (WorkController) second;
                    WorkDao dao = workDatabase.z();
                    // Selects ids of work specs whose state is not 2, 3 or 5; each is then
                    // cancelled one by one.
                    Query query = Query.acquire(0, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5)");
                    Database database = dao.database;
                    // Room style access forbids the main thread, so this kind must run on a
                    // background executor.
                    database.checkNotMainThread();
                    Cursor cursor = QueryUtil.query(database, query, false);
                    ArrayList list;
                    try {
                        int count = cursor.getCount();
                        list = new ArrayList<>(count);
                        while (cursor.moveToNext()) {
                            list.add(cursor.getString(0));
                        }
                    } finally {
                        // Cursor and query are released even if reading rows throws; cancellations
                        // only start after the cursor is closed.
                        cursor.close();
                        query.release();
                    }
                    for (String id : (ArrayList<String>) list) {
                        CancelUtil.cancel(controller, id);
                    }
                    Long now = System.currentTimeMillis();
                    // The cancel-all time is recorded only after every matching id has been
                    // cancelled.
                    PreferenceEntry preference = new PreferenceEntry("last_cancel_all_time_ms", now);
                    workDatabase.u().insertPreference(preference);
                    return;
                }
            */
            /* library copy (WorkManager): case 21 of switch (kind), aside
            case 21:
                {
                    WorkController controller = (WorkController) first;
                    String id = ((UUID) second).toString();
                    CancelUtil.cancel(controller, id);
                    return;
                }
            */
            /* library copy (CameraX effects): case 22 of switch (kind), aside
            case 22:
                {
                    FrameProcessor processor = (FrameProcessor) first;
                    OutputSurface output = (OutputSurface) second;
                    Surface surface = output.getSurface(processor.executor, new SurfaceCloseAction(processor, output, 1));
                    processor.renderer.registerOutputSurface(surface);
                    // The mapping is stored after registration so the close action can later find
                    // and unregister this surface.
                    processor.outputSurfaces.put(output, surface);
                    return;
                }
            */
            /* library copy (CameraX effects' DefaultSurfaceProcessor input surface): case 23 of switch (kind), aside
            case 23:
                {
                    FrameProcessor processor = (FrameProcessor) first;
                    SurfaceOrder request = (SurfaceOrder) second;
                    // Counts inputs handed out; the releaser and cancel listener created below are
                    // expected to balance it.
                    processor.inputCount++;
                    GlRenderer renderer = processor.renderer;
                    // Surface textures must be created on the initialized GL thread, so both are
                    // checked before the texture is built.
                    GlChecks.checkInitialized((AtomicBoolean) renderer.initialized, true);
                    GlChecks.checkGlThread((Thread) renderer.glThread);
                    int textureId = renderer.textureId;
                    SurfaceTexture texture = new SurfaceTexture(textureId);
                    Size resolution = request.resolution;
                    // Buffer size follows the requested resolution, e.g. a 1920x1080 request gives
                    // 1920x1080 frames.
                    texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                    Surface surface = new Surface(texture);
                    WorkExecutor executor = processor.executor;
                    // Cancel listener and release callback run on the processor's executor, the
                    // same one that owns the renderer.
                    request.addCancelListener(executor, new CaseRunnable(processor, request, 16));
                    request.provideSurface(surface, executor, new SurfaceReleaser(processor, request, texture, surface));
                    // Frame callbacks are delivered on the processor's handler.
                    texture.setOnFrameAvailableListener(processor, processor.handler);
                    return;
                }
            */
            /* library copy (CameraX effects): case 24 of switch (kind), aside
            case 24:
                {
                    OutputSurface output = (OutputSurface) first;
                    ((Sink) ((AtomicReference) second).get()).accept(new OutputEvent(output));
                    return;
                }
            */
            /* library copy (CameraX effects' DualSurfaceProcessor input surface): case 25 of switch (kind), aside
            case 25:
                {
                    DualProcessor processor = (DualProcessor) first;
                    SurfaceOrder request = (SurfaceOrder) second;
                    processor.inputCount++;
                    DualRenderer renderer = processor.renderer;
                    boolean primary = request.isPrimary;
                    Size resolution = request.resolution;
                    GlChecks.checkInitialized((AtomicBoolean) renderer.initialized, true);
                    GlChecks.checkGlThread((Thread) renderer.glThread);
                    // Primary and secondary requests bind to separate textures of the same
                    // renderer.
                    int textureId = primary ? renderer.primaryTextureId : renderer.secondaryTextureId;
                    SurfaceTexture texture = new SurfaceTexture(textureId);
                    texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                    Surface surface = new Surface(texture);
                    request.provideSurface(surface, processor.executor, new TextureReleaser(processor, texture, surface));
                    if (primary) {
                        processor.primaryTexture = texture;
                    } else {
                        // Only the secondary texture gets a frame listener, so new secondary
                        // frames drive rendering while the primary texture is just stored for
                        // reading.
                        processor.secondaryTexture = texture;
                        texture.setOnFrameAvailableListener(processor, processor.handler);
                    }
                    return;
                }
            */
            /* library copy (CameraX effects): case 26 of switch (kind), aside
            case 26:
                {
                    DualProcessor processor = (DualProcessor) first;
                    OutputSurface output = (OutputSurface) second;
                    Surface surface = output.getSurface(processor.executor, new SurfaceCloseAction(processor, output, 2));
                    processor.renderer.registerOutputSurface(surface);
                    processor.outputSurfaces.put(output, surface);
                    return;
                }
            */
            /* library copy (CameraX camera2): case 27 of switch (kind), aside
            case 27:
                {
                    CaptureControl control = (CaptureControl) first;
                    CaptureCallback callback = (CaptureCallback) second;
                    view.CallbackRegistry registry = control.callbacks;
                    ((HashSet) registry.callbacks).remove(callback);
                    ((ArrayMap) registry.executors).remove(callback);
                    return;
                }
            */
            /* library copy (CameraX camera2): case 28 of switch (kind), aside
            case 28:
                {
                    ResultListenerSet listenerSet = (ResultListenerSet) first;
                    TotalCaptureResult result = (TotalCaptureResult) second;
                    // Finished listeners are gathered first and removed after the loop, because
                    // removing from the set while iterating it would throw
                    // ConcurrentModificationException.
                    HashSet done = new HashSet<>();
                    HashSet listeners = (HashSet) listenerSet.listeners;
                    for (ResultListener listener : (HashSet<ResultListener>) listeners) {
                        // A listener returning true is done and gets no further results.
                        if (listener.onCaptureResult(result)) {
                            done.add(listener);
                        }
                    }
                    if (!done.isEmpty()) {
                        listeners.removeAll(done);
                    }
                    return;
                }
            */
            /* library copy (CameraX camera2): default of switch (kind), aside
            default:
                {
                    CameraWorker worker = (CameraWorker) first;
                    String useCaseId = (String) second;
                    worker.debugLog("Use case " + useCaseId + " INACTIVE", null);
                    LinkedHashMap states = (LinkedHashMap) worker.useCaseTable.entries;
                    if (states.containsKey(useCaseId)) {
                        UseCaseState state = (UseCaseState) states.get(useCaseId);
                        state.active = false;
                        // An inactive use case stays in the table while still attached; it is
                        // dropped only when neither active nor attached.
                        if (!state.attached) {
                            states.remove(useCaseId);
                        }
                    }
                    // The capture session is refreshed even when the id was unknown.
                    worker.updateCaptureSession();
                    return;
                }
            */
            default:
                throw new IllegalArgumentException("TaskRunner case " + kind + " is not in the build");
        }
    }
}
