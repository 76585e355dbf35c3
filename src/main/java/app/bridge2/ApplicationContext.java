package app.bridge2;

/* library copy (a library's mapped value pair reader; Play Services availability check): imports of the cases aside below
import app.animation.CallbackDispatcher;
import app.coroutine.context.Completion;
*/

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/* library copy (ML Kit telemetry, Play Services): imports of the cases aside below
import apiclient.ApiSettings;
*/

/* library copy (Play Services availability): imports of the cases aside below
import availability.ApiAvailability;
*/

/* library copy (a library role that only stores its target, kind 10; no app role): imports of the cases aside below
import binding.BindingTarget;
*/

/* library copy (CameraX SurfaceProcessorNode's future callback, onSuccess/onFailure below): import of its supertype, aside below
import callbacks.ResultCallback;
*/

import com.cylador.foodproapp.syvavia.db.AppDatabase_Impl;
/* Order history and library copy: imports of the cases aside below
import com.cylador.foodproapp.syvavia.ui.duration.DurationTask;
import com.google.android.gms.internal.measurement.b6_2;
*/
import com.lantevik.utils.LLog;

/* library copy (a library's mapped value pair reader; no app role): imports of the cases aside below
import reading.ValueReader;
*/

/* library copy (RecyclerView's ViewBoundsCheck): imports of the cases aside below
import layout.BoundsCallback;
import layout.BoundsMatcher;
*/

/* library copy (kotlin-reflect signatures): imports of the cases aside below
import signature.SignatureTable;
*/

/* library copy (CameraX use case attach state): imports of the cases aside below
import camera.AttachInfo;
import camera.SessionSetup;
import camera.SetupCollector;
import camera.StreamSettings;
import camera.UseCaseSetup;
*/

/* library copy (Play Services availability check): imports of the cases aside below
import async.Coroutines;
import async.DispatcherPool;
*/

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.EmptyLists;

/* library copy (kotlin-reflect): imports of the cases aside below
import descriptors.ParamTransform;
*/

/* library copy (Firebase ComponentDiscovery): imports of the cases aside below
import discovery.DiscoverySpec;
*/

/* library copy (kotlin-reflect signature enhancement): imports of the cases aside below
import enhancement.FunctionBuilder;
import enhancement.FunctionInfo;
import enhancement.TypeInfo;
*/

/* library copy (Kotlin's StringsKt under a minified name; wrapText calls the real one): imports of the cases aside below
import format.AmountFormatter;
*/

/* library copy (kotlin-reflect): imports of the cases aside below
import functions.Block;
*/

/* library copy (gesture detection internals): imports of the cases aside below
import gestures.GestureListener;
*/

/* library copy (gesture detection internals): imports of the cases aside below
import input.TouchDetector;
*/

/* library copy (androidx.core WindowInsetsAnimationCompat bounds): imports of the cases aside below
import insets.InsetValues;
*/

/* library copy (CameraX logger): imports of the cases aside below
import logging.CameraLogger;
*/

/* library copy (CameraX SurfaceProcessorNode): imports of the cases aside below
import processing.SurfaceLink;
import processing.SurfaceResult;
import processing.SurfaceSink;
*/

/* library copy (Firebase ComponentDiscovery): imports of the cases aside below
import registrars.RegistrarLoader;
*/

/* library copy (Glide ResourceDecoderRegistry): imports of the cases aside below
import registry.DecoderEntry;
*/

/* library copy (a library's mapped value pair reader; no app role): imports of the cases aside below
import sources.ValueSource;
*/

/* library copy (ML Kit telemetry): imports of the cases aside below
import telemetry.TelemetryOptions;
*/

/* library copy (ML Kit telemetry): imports of the cases aside below
import telemetryclient.TelemetryClient;
*/

/* library copy (Kotlin's StringsKt under a minified name; wrapText calls the real one): imports of the cases aside below
import text.StringUtils;
*/

/* library copy (Kotlin's Pair under a minified name, for kotlin-reflect and gesture cases): imports of the cases aside below
import tuples.Couple;
*/

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/* library copy (CameraX SurfaceProcessorNode): imports of the cases aside below
import targets.TargetNames;
*/

/* library copy (a library's scheduled task; no app role): imports of the cases aside below
import scheduling.ScheduledTask;
*/

/* library copy (gesture detection internals): imports of the cases aside below
import touch.TouchTarget;
*/

/* library copy (Retrofit's OkHttpCall callback): imports of the cases aside below
import network.DetailViewModel;
import network.Failures;
import network.ParsedResponse;
import network.ResponseCallback;
*/

/* library copy (Retrofit's call callback): imports of the cases aside below
import transport.DrinkCategories;
*/

/**
 * Each instance plays one role, chosen by kind. Every method casts state and holder to the types
 * its role's constructor stored, so calling a method meant for another kind fails with
 * ClassCastException.
 */
/* supertypes of the roles aside below (library copies and other parts), aside
public final class ApplicationContext implements ValueReader, ResultCallback {
*/
public final class ApplicationContext {
    // Selects which of the roles below this instance plays; set by the constructors.
    public final int kind;
    public Object state;
    public final Object holder;

    /**
     * Kind 6 gets an ordered bucket list plus a map from bucket to entries, for getOrAddBucket and
     * getResourceClasses. Every other kind gets the Paint and Rect that measureTextWidth and
     * wrapText draw on.
     */
    public ApplicationContext(int kind) {
        this.kind = kind;
        switch(kind) {
            case 6:
                this.state = new ArrayList();
                this.holder = new HashMap();
                break;
            default:
                this.state = new Paint();
                this.holder = new Rect();
        }

    }

    /* library copy (ML Kit telemetry client, "mlkit:vision"): aside
    public ApplicationContext(Context context) {
        this.kind = 7;
        // Starts at -1 before any value is stored.
        this.holder = new AtomicLong(-1L);
        TelemetryOptions options = new TelemetryOptions("mlkit:vision");
        this.state = new TelemetryClient(context, null, TelemetryClient.API, options, ApiSettings.DEFAULT);
    }
    */

    /* library copy (RecyclerView's ViewBoundsCheck): aside
    public ApplicationContext(BoundsCallback callback) {
        this.kind = 3;
        this.state = callback;
        BoundsMatcher matcher = new BoundsMatcher();
        // Starts with no flags; every lookup writes its own flags before matching.
        matcher.flags = 0;
        this.holder = matcher;
    }
    */

    /* library copy (a library role that only stores its target; no app role): aside
    public ApplicationContext(BindingTarget target) {
        this.kind = 10;
        this.holder = target;
    }
    */

    public ApplicationContext(AppDatabase_Impl database) {
        this.kind = 0;
        this.state = database;
        EntityInsertAdapter entityInsertAdapter = new EntityInsertAdapter(3);
        this.holder = entityInsertAdapter;
    }

    /* library copy (gesture detection internals): aside
    public ApplicationContext(TouchTarget touchTarget) {
        this.kind = 12;
        this.holder = touchTarget;
        this.state = null;
    }
    */

    /* library copy (Play Services GoogleApiAvailability): aside
    public ApplicationContext(Context context, ApiAvailability googleApiAvailability) {
        this.kind = 11;
        this.state = context;
        this.holder = googleApiAvailability;
    }
    */

    /**
     * Takes state first. The four-argument form below takes holder first.
     */
    public ApplicationContext(Object state, Object holder, int kind) {
        this.kind = kind;
        this.state = state;
        this.holder = holder;
    }

    public ApplicationContext(Object holder, Object state, int kind, boolean swapped) {
        this.kind = kind;
        this.holder = holder;
        this.state = state;
    }

    public ApplicationContext(String cameraId) {
        this.kind = 5;
        // Insertion order is kept, so the collect methods list use cases in the order they were
        // first added.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.holder = linkedHashMap;
        this.state = cameraId;
    }

    /* library copy (kotlin-reflect signatures): aside
    public ApplicationContext(SignatureTable table, String className) {
        this.kind = 13;
        this.holder = table;
        this.state = className;
    }
    */

    /* library copy (a library's scheduled task cancel; no app role): aside
    public void cancelTask() {
        // cancel(true) may interrupt a task that is already running. state is cleared even when it
        // held no task, so a second call does nothing.
        ScheduledTask task = (ScheduledTask) this.state;
        if (task != null) {
            ((AtomicBoolean) task.cancelled).set(true);
            ((ScheduledFuture) task.future).cancel(true);
        }
        this.state = null;
    }
    */

    /* library copy (Firebase ComponentDiscovery): aside
    public ArrayList discoverRegistrars() {
        ArrayList registrars = new ArrayList();
        DiscoverySpec spec = (DiscoverySpec) this.holder;
        Context context = (Context) this.state;
        Class serviceClass = (Class) spec.serviceClass;
        BaseBundle metadata = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                // 128 is PackageManager.GET_META_DATA; without it metaData comes back null.
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, serviceClass), 128);
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", serviceClass + " has no service info.");
                } else {
                    metadata = serviceInfo.metaData;
                }
            }
        }
        catch (PackageManager.NameNotFoundException e) {
            Log.w("ComponentDiscovery", "Application info not found.");
        }
        List names;
        // Any failure to read metadata ends here with an empty result, never an exception.
        if (metadata == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            names = Collections.emptyList();
        } else {
            ArrayList found = new ArrayList();
            names = found;
            for (String key : metadata.keySet()) {
                if ("com.google.firebase.components.ComponentRegistrar".equals(metadata.get(key))
                        && key.startsWith("com.google.firebase.components:")) {
                    // The prefix "com.google.firebase.components:" is 31 characters long, so key
                    // "com.google.firebase.components:a.B" yields "a.B". Only keys whose value is
                    // exactly the ComponentRegistrar name are taken.
                    found.add(key.substring(31));
                }
            }
        }
        for (String name : (List<String>) names) {
            registrars.add(new RegistrarLoader(0, name));
        }
        return registrars;
    }
    */

    /**
     * Scans from fromIndex toward toIndex, excluding toIndex, in either direction. It returns the
     * first child matching preferredFlags, or else the last child matching acceptableFlags, or
     * null. A flag set of 0 skips that test. Equal indexes return null at once.
     */
    /* library copy (RecyclerView's ViewBoundsCheck): aside
    public View findOneViewWithinBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        BoundsMatcher matcher = (BoundsMatcher) this.holder;
        BoundsCallback callback = (BoundsCallback) this.state;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptable = null;
        while (fromIndex != toIndex) {
            View child = callback.getChildAt(fromIndex);
            int childStart = callback.getChildStart(child);
            int childEnd = callback.getChildEnd(child);
            // The matcher is shared, so all four bounds are rewritten for each child before any
            // test.
            matcher.parentStart = parentStart;
            matcher.parentEnd = parentEnd;
            matcher.childStart = childStart;
            matcher.childEnd = childEnd;
            if (preferredFlags != 0) {
                matcher.flags = preferredFlags;
                if (matcher.matches()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                matcher.flags = acceptableFlags;
                if (matcher.matches()) {
                    acceptable = child;
                }
            }
            fromIndex += step;
        }
        return acceptable;
    }
    */

    /* library copy (Retrofit's OkHttpCall callback): aside
    public void handleResponse(DrinkCategories rawResponse) {
        ParsedResponse response;

        DetailViewModel call = (DetailViewModel) this.holder;
        try {
            response = call.parseResponse(rawResponse);
        }
        catch(Throwable e) {
            // A parse failure goes to onFailure and onResponse is never called. Only what
            // throwIfFatal lets through is reported.
            Failures.throwIfFatal(e);
            this.reportFailure(e);
            return;
        }

        try {
            ((ResponseCallback) this.state).onResponse(call, response);
        } catch (Throwable e) {
            // An exception thrown by onResponse is printed only; it is never passed to onFailure.
            Failures.throwIfFatal(e);
            e.printStackTrace();
        }
    }
    */

    /* library copy (Retrofit's OkHttpCall callback): aside
    public void reportFailure(Throwable error) {
        try {
            ((ResponseCallback) this.state).onFailure((DetailViewModel) this.holder, error);
        }
        catch(Throwable e) {
            Failures.throwIfFatal(e);
            e.printStackTrace();
        }
    }
    */

    /* library copy (CameraX SurfaceProcessorNode): aside
    @Override
    public void onSuccess(Object result) {
        SurfaceResult output = (SurfaceResult) result;
        ((SurfaceSink) ((CartCallbacks) this.holder).sink).accept(output);
    }
    */

    /* library copy (CameraX SurfaceProcessorNode): aside
    @Override
    public void onFailure(Throwable error) {
        int targets = ((SurfaceLink) this.state).targets;
        // For target code 2, cancellation is expected and logged only at debug level.
        if (targets == 2 && error instanceof CancellationException) {
            CameraLogger.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
            return;
        }
        StringBuilder message = new StringBuilder();
        message.append("Downstream node failed to provide Surface. Target: ");
        message.append(TargetNames.describe(targets));
        CameraLogger.warn("SurfaceProcessorNode", message.toString(), error);
    }
    */

    /* library copy (a library's mapped value pair reader; no app role): aside
    @Override
    public long readFirst() {
        // The dispatcher's result is unboxed, so a null result throws NullPointerException.
        return (Long) ((CallbackDispatcher) this.state).apply(((ValueSource) this.holder).firstRaw());
    }
    */

    /* library copy (a library's mapped value pair reader; no app role): aside
    @Override
    public long readSecond() {
        return (Long) ((CallbackDispatcher) this.state).apply(((ValueSource) this.holder).secondRaw());
    }
    */

    /* library copy (CameraX UseCaseAttachState): aside
    public SetupCollector collectActiveAndAttached() {
        SetupCollector collector = new SetupCollector();
        ArrayList names = new ArrayList();
        Iterator entries = ((LinkedHashMap)this.holder).entrySet().iterator();

        while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            AttachInfo info = (AttachInfo)entry.getValue();
            // Both flags must be set; collectAttached below needs only attached.
            if (info.active && info.attached) {
                String name = (String)entry.getKey();
                collector.add(info.sessionSetup);
                names.add(name);
            }
        }

        CameraLogger.debug("UseCaseAttachState", "Active and attached use case: " + names + " for camera: " + (String)this.state);
        return collector;
    }
    */

    /* library copy (CameraX UseCaseAttachState): aside
    public SetupCollector collectAttached() {
        SetupCollector collector = new SetupCollector();
        ArrayList names = new ArrayList();
        Iterator entries = ((LinkedHashMap)this.holder).entrySet().iterator();

        while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            AttachInfo info = (AttachInfo)entry.getValue();
            if (info.attached) {
                String name = (String)entry.getKey();
                collector.add(info.sessionSetup);
                names.add(name);
            }
        }

        CameraLogger.debug("UseCaseAttachState", "All use case: " + names + " for camera: " + (String)this.state);
        return collector;
    }
    */

    /* library copy (CameraX UseCaseAttachState): aside
    public Collection getAttachedSessionSetups() {
        ArrayList setups = new ArrayList();
        Iterator entries = ((LinkedHashMap)this.holder).entrySet().iterator();

        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            if (((AttachInfo)entry.getValue()).attached) {
                setups.add(((AttachInfo)entry.getValue()).sessionSetup);
            }
        }

        // The view wraps a fresh list, so later changes to the map do not show in it.
        return Collections.unmodifiableCollection(setups);
    }
    */

    /* library copy (CameraX UseCaseAttachState): aside
    public Collection getAttachedUseCaseSetups() {
        ArrayList setups = new ArrayList();
        Iterator entries = ((LinkedHashMap)this.holder).entrySet().iterator();

        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            if (((AttachInfo)entry.getValue()).attached) {
                setups.add(((AttachInfo)entry.getValue()).useCaseSetup);
            }
        }

        return Collections.unmodifiableCollection(setups);
    }
    */

    /**
     * The name is recorded once, on first use. That order sets the search order in
     * getResourceClasses.
     */
    public synchronized List getOrAddBucket(String bucket) {
        if (!((ArrayList) this.state).contains(bucket)) {
            ((ArrayList) this.state).add(bucket);
        }

        List list = (List) ((HashMap) this.holder).get(bucket);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.holder).put(bucket, list);
        }
        return list;
    }

    /* library copy (Glide ResourceDecoderRegistry): aside
    public synchronized ArrayList getResourceClasses(Class<?> dataClass, Class<?> resourceClass) {
        ArrayList list = new ArrayList();
        Iterator it = ((ArrayList) this.state).iterator();
        while (it.hasNext()) {
            List entries = (List) ((HashMap) this.holder).get(it.next());
            if (entries == null) continue;

            for (DecoderEntry entry : (List<DecoderEntry>) entries) {
                // An entry matches when its data class is dataClass or a supertype of it, and its
                // resource class is resourceClass or a subtype of it. Results keep first-seen
                // order without duplicates.
                boolean matches = entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass);
                if (matches && !list.contains(entry.resourceClass)) {
                    list.add(entry.resourceClass);
                }
            }
        }

        return list;
    }
    */

    /* library copy (Play Services availability check, SuspendTaskLambda case 15): aside
    public Object run(Completion completion) {
        DurationTask task = new DurationTask(15, null, this);
        return Coroutines.runInContext(DispatcherPool.worker, task, completion);
    }
    */

    /**
     * An unknown name counts as not attached.
     */
    /* library copy (CameraX UseCaseAttachState): aside
    public boolean isAttached(String name) {
        LinkedHashMap attachments = (LinkedHashMap) this.holder;
        if (!attachments.containsKey(name))
            return false;

        return ((AttachInfo) attachments.get(name)).attached;
    }
    */

    /* library copy (RecyclerView's ViewBoundsCheck): aside
    public boolean isViewWithinBounds(View view) {
        BoundsMatcher matcher = (BoundsMatcher) this.holder;
        BoundsCallback callback = (BoundsCallback) this.state;

        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();

        int childStart = callback.getChildStart(view);
        int childEnd = callback.getChildEnd(view);

        matcher.parentStart = parentStart;
        matcher.parentEnd = parentEnd;
        matcher.childStart = childStart;
        matcher.childEnd = childEnd;

        // A fixed flag set, unlike findOneViewWithinBounds, whose flags come from the caller.
        matcher.flags = 24579;
        return matcher.matches();
    }
    */

    // Breaks the text into lines that each measure narrower than maxWidth.
    // The gift card detail's message lines (a3.k_2 case 8)
    public List wrapText(int maxWidth, String text) {
        List empty = kotlin.collections.CollectionsKt.emptyList();
        try {
            // An empty text or a non-positive width yields no lines. Any throwable below is logged
            // and also yields no lines, dropping lines already built.
            if (text.length() == 0 || maxWidth <= 0)
                return empty;

            // Fitting means measuring strictly less than maxWidth.
            if (measureTextWidth(text) < maxWidth)
                return kotlin.collections.CollectionsKt.listOf(text);

            Iterable words = kotlin.text.StringsKt.split(text, new String[]{" "}, false, 0);
            ArrayList cleaned = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(words, 10));
            for (String word : (Iterable<String>) words) {
                cleaned.add(kotlin.text.StringsKt.trim((CharSequence) word).toString());
            }

            ArrayList lines = new ArrayList();
            Iterator it = cleaned.iterator();

            restart:
            while (true) {
                String line = "";
                int offset;
                while (true) {
                    boolean hasNext = it.hasNext();
                    offset = 0;
                    if (!hasNext)
                        break;

                    String word = (String) it.next();
                    // The first word of a line is taken without a leading space.
                    String candidate = line.length() > 0 ? line + " " + word : line + word;

                    if (measureTextWidth(candidate) >= maxWidth) {
                        // Greedy step: if the line without the new word fits, it is emitted and
                        // the word starts the next line.
                        if (line.length() > 0 && measureTextWidth(line) < maxWidth) {
                            lines.add(line);
                            line = word;
                            continue;
                        }
                        // Otherwise the candidate is cut into fitting segments until the rest
                        // fits; that rest becomes the current line.
                        do {
                            String segment = fitSegment(candidate, offset, maxWidth);
                            // When nothing fits, the rest of this candidate is not carried over.
                            // The next word starts a fresh line.
                            if (segment == null || segment.length() == 0)
                                continue restart;

                            lines.add(segment);
                            offset += segment.length();
                            if (offset >= candidate.length())
                                continue restart;

                            line = candidate.substring(offset);
                        } while (measureTextWidth(line) >= maxWidth);
                        continue;
                    }
                    line = candidate;
                }

                // offset is 0 here, since it is reset before each hasNext check.
                String last = kotlin.text.StringsKt.trim((CharSequence) line).toString();
                if (last.length() != 0) {
                    if (measureTextWidth(last) >= maxWidth) {
                        String segment;
                        for (; offset < last.length(); offset += segment.length()) {
                            segment = fitSegment(last, offset, maxWidth);
                            if (segment == null || segment.length() == 0)
                                return lines;

                            lines.add(segment);
                        }
                        return lines;
                    }
                    lines.add(last);
                    return lines;
                }
                return lines;
            }
        } catch (Throwable th) {
            LLog.e(th);
            return empty;
        }
    }

    // Longest part of the text from start that measures narrower than maxWidth, or null.
    public String fitSegment(String text, int start, int maxWidth) {
        int trimmed = 0;
        try {
            // Candidates shrink by one character from the end, longest first, so a search can cost
            // up to length - start + 1 measurements. The last candidate is the empty string, which
            // measures 0.
            for (; text.length() - trimmed >= start; trimmed++) {
                String segment = text.substring(start, text.length() - trimmed);
                if (measureTextWidth(segment) < maxWidth) {
                    return segment;
                }
            }
        }
        catch (Throwable th) {
            LLog.e(th);
        }
        return null;
    }

    public int measureTextWidth(String text) {
        // Every call overwrites this one shared Rect, so measuring must not run on several threads
        // at once.
        Rect rect = (Rect) this.holder;
        try {
            if (text.length() == 0)
                return 0;

            ((Paint) this.state).getTextBounds(text, 0, text.length(), rect);
            // The bounds width plus 1. An empty text measures 0 without touching the Paint, and a
            // failure gives -1.
            return rect.width() + 1;
        } catch (Throwable th) {
            LLog.e(th);
            return -1;
        }
    }

    /* library copy (gesture detection internals): aside
    public void flushPending(TouchDetector detector, MotionEvent event) {
        // Holds a pending event and its listener. The event is delivered at most once, then
        // cleared. A null listener drops the event.
        Couple pending = (Couple) this.state;
        if (pending != null) {
            MotionEvent motionEvent = (MotionEvent) pending.first;

            GestureListener listener = (GestureListener) pending.second;

            if (listener != null) {
                listener.handle(detector, motionEvent);
            }
        }

        this.state = null;
    }
    */

    /* library copy (CameraX UseCaseAttachState): aside
    public void updateUseCase(String name, SessionSetup sessionSetup, UseCaseSetup useCaseSetup, StreamSettings streamSettings, List values) {
        LinkedHashMap attachments = (LinkedHashMap) this.holder;
        // Only use cases already in the map are updated; other names are ignored.
        if (!attachments.containsKey(name)) {
            return;
        }
        AttachInfo info = new AttachInfo(sessionSetup, useCaseSetup, streamSettings, values);
        AttachInfo previous = (AttachInfo) attachments.get(name);
        // Only the setups are replaced; the attached and active flags carry over from the old
        // entry.
        info.attached = previous.attached;
        info.active = previous.active;
        attachments.put(name, info);
    }
    */

    /* library copy (kotlin-reflect signature enhancement): aside
    public void defineFunction(String name, Block block) {
        Map signatures = ((SignatureTable) this.holder).signatures;
        FunctionBuilder builder = new FunctionBuilder(this, name);
        // The block must set the builder's parameters and return type; they are read only after it
        // returns.
        block.invoke(builder);

        String internalName = (String) this.state;

        ArrayList parameters = builder.parameters;
        ArrayList parameterTypes = new ArrayList(ArrayUtils.sizeOrDefault(parameters, 10));
        for (Couple parameter : (ArrayList<Couple>) parameters) {
            parameterTypes.add((String) parameter.first);
        }

        String returnType = (String) builder.returnType.first;

        StringBuilder sb2 = new StringBuilder();
        sb2.append(name);
        sb2.append('(');
        sb2.append(CollectionUtils.join(parameterTypes, "", null, null, ParamTransform.INSTANCE, 30));
        sb2.append(')');
        sb2.append(returnType.length() > 1 ? b6_2.h(';', "L", returnType) : returnType);
        String jvmDescriptor = sb2.toString();

        // The key is state, a dot, the name, the joined parameter types in parentheses, then the
        // return part. A return type of one character is appended as is. A later definition with
        // the same key replaces the earlier one.
        String key = internalName + "." + jvmDescriptor;
        TypeInfo returnInfo = (TypeInfo) builder.returnType.second;

        ArrayList parameterInfos = new ArrayList(ArrayUtils.sizeOrDefault(parameters, 10));
        for (Couple parameter : (ArrayList<Couple>) parameters) {
            parameterInfos.add((TypeInfo) parameter.second);
        }

        signatures.put(key, new FunctionInfo(returnInfo, parameterInfos));
    }
    */

    @Override
    public String toString() {
        // Only kind 8 has its own text form.
        switch (kind) {
            /* library copy (androidx.core WindowInsetsAnimationCompat.BoundsCompat): case 8 of switch (kind), aside
            case 8:
                return "Bounds{lower=" + (InsetValues) state + " upper=" + (InsetValues) holder + "}";
            */
            default:
                return super.toString();
        }
    }

    /** The Paint of a measuring instance (every kind but 6), as GiftCardDetailActivity reads it (binder.paint). */
    public final Paint getPaint() {
        return (Paint) this.state;
    }
}
