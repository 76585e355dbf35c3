/*
 * Logs barcode events at most once per event type every 30 seconds, handing each due event to a
 * background executor. The constructor starts two tasks through TaskExecutor. The task stored in
 * remoteConfigTask supplies the instance id once it has succeeded; until then, the version
 * registered for the model type is used. lastLoggedTimes is the state that gates logging.
 */
package app.core2;

import android.content.Context;
import android.os.SystemClock;

import common.AppVersion;
import common.BackgroundExecutor;
import common.EventLogger;
import common.TaskExecutor;
import events.EventPayload;
import functions.IndexedCallable;
import modules.ModuleVersions;
import suppliers.IndexedSupplier;
import tasks.CartItem;
import versions.VersionRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ThrottledBarcodeLogger {
    public static LoggerState sharedState;
    public final String appVersion;
    public final CartItem cachedIdTask;
    public final CartItem remoteConfigTask;
    public final EventLogger logger;
    public final ClientInfo clientInfo;
    public final String modelType;
    public static final BaseHistoryBinding optionalModules;
    /**
     * In seconds; isLogDue converts it to milliseconds.
     */
    private static final long LOGGING_INTERVAL = 30;
    public final HashMap lastLoggedTimes = new HashMap();
    public final HashMap eventCounts = new HashMap();
    public final String packageName;
    public final int moduleLoadStatus;

    static {
        // Model type mapped to the optional module that provides it
        Object[] moduleEntries = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        Objects.requireNonNull(moduleEntries[0]);
        Objects.requireNonNull(moduleEntries[1]);
        optionalModules = new BaseHistoryBinding(0, moduleEntries);
    }

    public ThrottledBarcodeLogger(Context context, EventLogger logger, ClientInfo clientInfo, String modelType) {
        packageName = context.getPackageName();
        appVersion = AppVersion.get(context);
        this.logger = logger;
        this.clientInfo = clientInfo;
        EventTransformer.ensureInitialized();
        this.modelType = modelType;
        TaskExecutor cachedIdBuilder = TaskExecutor.getInstance();
        IndexedCallable cachedIdCallback = new IndexedCallable(2, this);
        remoteConfigTask = cachedIdBuilder.schedule(cachedIdCallback);
        TaskExecutor remoteConfigBuilder = TaskExecutor.getInstance();
        IndexedSupplier remoteConfigCallback = new IndexedSupplier(logger, 1);
        cachedIdTask = remoteConfigBuilder.schedule(remoteConfigCallback);
        // -1 marks a model type with no entry in optionalModules; otherwise the version of the
        // listed module is looked up.
        moduleLoadStatus = optionalModules.containsKey(modelType)
                ? ModuleVersions.getVersion(context, (String) optionalModules.get(modelType), false)
                : -1;
    }

    public static long percentile(ArrayList list, double pct) {
        // rank is ceil(pct / 100 × size), and the element at rank − 1 is returned, clamped to 0.
        // For example, size 10 and pct 90 give index 8, and pct 0 gives index 0. The list must be
        // non-empty and hold Long values, and the result is a percentile only if the caller passes
        // it sorted ascending.
        int rank = (int) Math.ceil((pct / 100.0d) * list.size());
        return ((Long) list.get(Math.max(rank - 1, 0))).longValue();
    }

    public final void logEvent(EventSupplier event, IncludeTabBinding eventType) {
        long now = SystemClock.elapsedRealtime();
        if (!isLogDue(eventType, now)) {
            return;
        }
        // The time is stored before the payload is built, so a createPayload that throws still
        // throttles the next call.
        lastLoggedTimes.put(eventType, now);
        EventPayload clientInfo = event.createPayload();
        String instanceId = resolveInstanceId();
        Runnable workItem = new LogTask(this, clientInfo, eventType, instanceId, 0);
        BackgroundExecutor.INSTANCE.execute(workItem);
    }

    public final String resolveInstanceId() {
        CartItem idTask = remoteConfigTask;
        // Falls back to the version registered for modelType whenever the task is not successful.
        if (idTask.isSuccessful()) {
            return (String) idTask.getResult();
        } else {
            String modelType = this.modelType;
            return VersionRegistry.instance.getVersion(modelType);
        }
    }

    public final boolean isLogDue(IncludeTabBinding eventType, long currentTime) {
        // Due when this type was never logged or more than 30,000 ms have passed; for example,
        // last 10,000 and now 40,000 is not due, but now 40,001 is.
        return lastLoggedTimes.get(eventType) == null
                || currentTime - ((Long) lastLoggedTimes.get(eventType)).longValue()
                > TimeUnit.SECONDS.toMillis(LOGGING_INTERVAL);
    }
}
