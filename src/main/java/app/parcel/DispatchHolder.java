/*
 * Holds two untyped slots, primary and secondary, whose meaning is set by the constructor and
 * recorded in kind; each method then casts the slots to the types its role needs. The roles cover
 * several unrelated jobs: surface and video-recorder callbacks, resource and typeface lookups, a
 * class-id registry, location-update registration over a binder, task-scheduling broadcasts, a
 * string pair with value equality, a database opener guarded by thread and file locks, a cached
 * key hasher, an extension-field writer and a status notifier. A method is only meaningful on a
 * holder built by the matching constructor; otherwise its casts fail with ClassCastException.
 */
package app.parcel;

import app.animation.CartCallbacks;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import androidx.datastore.preferences.protobuf.b1_2;

import app.errors.TlvException;

import com.cylador.foodproapp.syvavia.R;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.location.LocationRequest;

import app.encoder.ActivityConfigBinding;
import app.encoder.EncodedFrame;
import app.encoder.EncoderTask;
import app.encoder.VideoEncoder;

import app.proto.ExtendableMessage;
import app.proto.FieldDescriptor;
import app.proto.FieldSet;
import app.proto.ProtoMessage;
import app.proto.ViewDataBinding2;

import app.core.HandlerExecutor;
import app.core.HomeSectionData;

import app.location.AccountRecord;
import app.location.FusedCallbackBinder;
import app.location.LocationCallbackStub;
import app.location.LocationClient;
import app.location.LocationParcels;
import app.location.LocationUpdateRequest;
import app.location.OrderParams;
import app.location.ServiceStub;
import app.location.StatusCallback;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import app.binding.adapters.ParcelWriter;
import app.binding.adapters.ModeNames;
import app.binding.adapters.PragmaExecutor;

import app.surface.AgreeDialog;
import app.surface.SurfaceConfig;
import app.surface.LinkType;

import app.parcel2.Preconditions;
import app.parcel2.ServiceResponse;

import app.history.BaseHistoryBinding;

import app.order.OrderStateMapper;

import app.runtime.Intrinsics;
import app.sqlite.DatabaseFactory;
import app.sqlite.SqlDatabase;
import app.filelock.DbFileLock;
import app.futures.Completer;
import app.collection.KeyedMap;
import app.collection.StringMap;
import app.refresh.RefreshListener;
import app.dispatch3.TaskRunner;
import app.common.AppHelper;
import app.bridge2.IncludedLayouts;
import app.lifecycle.LifecycleListener;
import app.lifecycle.ListenerKey;
import app.connection.ConnectionListener;
import app.log.CameraLog;
import app.api.Feature;
import app.api.ListenerHolder;
import app.locationapi.LocationCallbackApi;
import app.locationapi.LocationCallbackProxy;
import app.tasks.TaskSource;
import app.room.ConnectionManager;
import app.room.DbConfig;
import app.room.JournalMode;
import app.dblock.ProcessLock;
import app.reflect.TypeRef;
import app.functions.FunctionImpl;
import app.pair.PairValue;
import app.holder.ValueHolder;
import app.recorder.MediaSpec;
import app.recorder.VideoRecorder;
import app.messaging.FrameQueue;
import app.messaging.MessengerCompat;
import app.audio.AudioSettings;
import app.strings.Strings;
import app.key.CacheKey;
import app.digest.DigestHolder;
import app.cache.HexUtil;
import app.cache.LruMap;
import app.pools.Pools;
import app.fonts.TypefaceResult;
import app.iid.IidPackageResolver;
import app.platform.Platform;
import app.apierror.StatusException;
import app.edit.EditTextWatcher;
import app.edit.WatcherEditableFactory;
import app.session.Session;

/**
 * Implements several callback and factory interfaces at once; only the ones matching the
 * constructor used are meaningful.
 */
public final class DispatchHolder implements TaskScheduler, DatabaseFactory, LifecycleListener, ConnectionListener, ActivityConfigBinding {
    public static DispatchHolder instance;
    /**
     * Fixed at construction; toString, hashCode and equals switch on it, and constructors store 2,
     * 3, 4, 5, 8, 10, 12, 13 or 15 depending on role.
     */
    public final int kind;
    /**
     * Untyped slot cast by each method to its role's type, for example a Completer, a
     * ConcurrentHashMap, an LruMap or a DatabaseFactory.
     */
    public Object primary;
    /**
     * Second untyped slot, paired with primary; several methods read it as a map, a pool, a
     * package name or the current iterator entry.
     */
    public Object secondary;

    /**
     * Stores both slots exactly as given, with no checks, so the caller decides which role this
     * holder plays.
     */
    public DispatchHolder(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onFailure(Throwable error) {
        // Cancellation on target 2 is logged at debug only; any other failure is logged as a
        // warning, with the target's mode name and the throwable attached.
        String str = "DualSurfaceProcessorNode";
        int target = ((AgreeDialog) this.primary).target;
        if (target == 2 && error instanceof CancellationException) {
            CameraLog.debug(str, "Downstream VideoCapture failed to provide Surface.");
            return;
        }
        CameraLog.warn(str, "Downstream node failed to provide Surface. Target: " + ModeNames.nameOf(target), error);
    }

    @Override
    public void onRecord(com.google.gson.internal.c_2 jsonValue) {}

    /**
     * All empty lists map to the shared BaseHistoryBinding.EMPTY, so callers can compare against
     * it; non-empty lists are wrapped in a new binding.
     */
    public static BaseHistoryBinding ofList(List list) {
        if (list.isEmpty()) {
            return BaseHistoryBinding.EMPTY;
        }
        return new BaseHistoryBinding(list);
    }

    @Override
    public void onPublish(Object result) {
        SurfaceConfig surfaceConfig = (SurfaceConfig) result;
        // getClass() throws NullPointerException on a null result, so a missing config fails here
        // rather than inside deliver.
        surfaceConfig.getClass();
        ((LinkType) ((ValueHolder) this.secondary).value).deliver(surfaceConfig);
    }

    /**
     * Fails the Completer stored in primary with the given exception.
     */
    @Override
    public void onEvent(TlvException exception) {
        ((Completer) this.primary).setException(exception);
    }

    @Override
    public void onVideoFrame(EncodedFrame frame) {
        // Video frames either start the muxer (keyframe and audio ready), get cached (keyframe
        // waiting for audio) or are closed; every path either hands the frame to the cache or
        // closes it.
        VideoRecorder recorder = (VideoRecorder) this.secondary;
        FrameQueue audioQueue = recorder.audioQueue;
        if (!recorder.stopping) {
            // Any earlier cached keyframe is closed first, and replaced records whether one
            // existed so the logs below can tell a replacement from a first cache.
            EncodedFrame cached = recorder.pendingVideoKeyframe;
            int replaced;
            if (cached != null) {
                cached.close();
                recorder.pendingVideoKeyframe = null;
                replaced = 1;
            } else {
                replaced = 0;
            }
            // Bit 1 of the buffer flags marks a keyframe, as the log messages on this branch show.
            if ((frame.bufferInfo.flags & 1) != 0) {
                recorder.pendingVideoKeyframe = frame;
                // Audio state 4 with an empty audio queue is the case the log calls waiting for
                // the first audio sample; the keyframe stays cached and is not closed, since the
                // cache now owns it.
                if (recorder.audioState == 4 && audioQueue.isEmpty()) {
                    if (replaced != 0) {
                        CameraLog.debug("Recorder", "Replaced cached video keyframe with newer keyframe.");
                        return;
                    }
                    CameraLog.debug("Recorder",
                            "Cached video keyframe while we wait for first audio sample before starting muxer.");
                    return;
                }
                CameraLog.debug("Recorder", "Received video keyframe. Starting muxer...");
                if (recorder.audioState == 4 && audioQueue.isEmpty()) {
                    throw new AssertionError("Audio is enabled but no audio sample is ready. Cannot start media muxer.");
                }
                // Taking the keyframe out of the cache and clearing the field keeps it from being
                // closed twice by a later frame.
                EncodedFrame keyframe = recorder.pendingVideoKeyframe;
                if (keyframe == null) {
                    throw new AssertionError("Media muxer cannot be started without an encoded video frame.");
                }
                muxer: {
                    try {
                        recorder.pendingVideoKeyframe = null;
                        long presentationTimeUs = keyframe.bufferInfo.presentationTimeUs;
                        ArrayList list = new ArrayList<>();
                        // Keep only audio that is not older than the keyframe
                        while (!audioQueue.isEmpty()) {
                            EncodedFrame audioFrame = (EncodedFrame) audioQueue.poll();
                            // Audio frames stamped before the keyframe are closed. Example:
                            // keyframe at 1000 µs, queued audio at 900, 1000 and 1100 keeps 1000
                            // and 1100 and closes 900.
                            if (audioFrame.bufferInfo.presentationTimeUs >= presentationTimeUs) {
                                list.add(audioFrame);
                            } else {
                                audioFrame.close();
                            }
                        }
                        keyframe.size();
                        for (EncodedFrame audioFrame : (ArrayList<EncodedFrame>) list) {
                            audioFrame.size();
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            if (((MediaSpec) VideoRecorder.getObservableValue(recorder.mediaSpec)).outputFormat == -1) {
                                AudioSettings audioSettings = recorder.audioSettings;
                                int defaultFormat = VideoRecorder.DEFAULT_MEDIA_SPEC.outputFormat;
                                if (audioSettings != null) {
                                    int channelCount = audioSettings.channelCount;
                                }
                            }
                        } catch (IOException e) {
                            String message;
                            int errorCode;
                            // A FileNotFoundException whose message contains "No space left on
                            // device" maps to error code 3; any other I/O error maps to 5. The
                            // error is reported to the recorder and the keyframe is then closed
                            // below.
                            if (e instanceof FileNotFoundException && (message = e.getMessage()) != null
                                    && Strings.contains(message, "No space left on device", false)) {
                                errorCode = 3;
                            } else {
                                errorCode = 5;
                            }
                            recorder.onInProgressRecordingError(errorCode, e);
                            break muxer;
                        }
                        throw null;
                    } catch (Throwable e) {
                        try {
                            keyframe.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                }
                // Reached after an I/O error is reported; the keyframe was removed from the cache
                // earlier, so it must be closed here.
                keyframe.close();
                return;
            }
            // A non-keyframe arriving before the muxer starts is dropped. Any cached keyframe was
            // already closed above, so only the log states it.
            if (replaced != 0) {
                CameraLog.debug("Recorder", "Dropped cached keyframe since we have new video data and have not yet received audio data.");
            }
            CameraLog.debug("Recorder", "Dropped video data since muxer has not yet started and data is not a keyframe.");
            VideoEncoder encoder = recorder.videoEncoder;
            // Submits an EncoderTask with argument 0 on the encoder's own executor, so the encoder
            // is called from its own thread rather than from this callback.
            encoder.executor.execute(new EncoderTask(encoder, 0));
            frame.close();
            return;
        }
        // While stopping, every incoming frame is closed at once.
        CameraLog.debug("Recorder", "Drop video data since recording is stopping.");
        frame.close();
    }

    public String getStringResource(String str) {
        String packageName = (String) this.secondary;
        Resources resources = (Resources) this.primary;
        // The identifier is looked up by name, type "string" and the package stored in secondary;
        // 0 means no such resource, and the method returns null instead of throwing.
        int identifier = resources.getIdentifier(str, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    public void onTypefaceResult(TypefaceResult result) {
        HandlerExecutor executor = (HandlerExecutor) this.secondary;
        RefreshListener listener = (RefreshListener) this.primary;
        int resultCode = result.resultCode;
        // Result code 0 posts the typeface to the listener through a TaskRunner. Any other code is
        // posted with the listener as a separate task. Both run on the handler executor, not on
        // the caller's thread.
        if (resultCode == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new TaskRunner(listener, typeface, 7));
            return;
        }
        executor.execute(new com.google.android.material.datepicker.g_2(resultCode, 2, listener));
    }

    public static void checkTag(String str) {
        // TextUtils.isEmpty is true for both null and "", so both are rejected; a tag of 100
        // characters passes and one of 101 throws.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Must provide a valid tag.");
        }
        if (100 < str.length()) {
            throw new IllegalArgumentException("Tag is larger than max permissible tag length (100)");
        }
    }

    /**
     * Returns a stable integer id per class name. The unsynchronized get serves cached names, and
     * a miss locks the map and checks again, so two threads racing on one new name get the same
     * id.
     */
    public int getClassId(TypeRef type) {
        Intrinsics.checkParameter("kClass", type);
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.primary;
        String name = type.getQualifiedName();
        Intrinsics.checkNotNull(name);
        FunctionImpl nextId = new FunctionImpl(27, this);
        Intrinsics.checkParameter("<this>", concurrentHashMap);
        Integer cached = (Integer) concurrentHashMap.get(name);
        if (cached == null) {
            int intValue;
            synchronized (concurrentHashMap) {
                Number number = (Integer) concurrentHashMap.get(name);
                if (number == null) {
                    Object created;
                    // A new id is produced by the FunctionImpl built with this holder only on a
                    // miss under the lock; putIfAbsent stores it, and the value just computed is
                    // returned.
                    Object result = created = nextId.invoke(name);
                    concurrentHashMap.putIfAbsent(name, ((Number) created).intValue());
                    number = (Integer) result;
                }
                intValue = number.intValue();
            }
            return intValue;
        }
        return cached;
    }

    @Override
    public void accept(Object client, Object source) {
        // Registers a location listener with the service over a binder. The wire format depends on
        // whether the service reports the "location_updates_with_callback" feature.
        TaskSource taskSource = (TaskSource) source;
        LocationClient locationClient = (LocationClient) client;
        i4_2 listenerSource = (i4_2) this.primary;
        LocationRequest locationRequest = (LocationRequest) this.secondary;
        locationClient.getClass();
        ListenerHolder holder = listenerSource.g();
        ListenerKey key = (ListenerKey) holder.listenerKey;
        Objects.requireNonNull(key);
        ServiceResponse response = locationClient.serviceResponse;
        Feature[] features;
        if (response == null) {
            features = null;
        } else {
            features = response.features;
        }
        int supportsCallbacks;
        if (features != null) {
            int index = 0;
            Feature feature;
            // Linear search for the feature by name; support counts only if the feature is present
            // with version 1 or higher, and a missing feature list means no support.
            while (true) {
                if (index >= features.length) {
                    feature = null;
                    break;
                }
                feature = features[index];
                if ("location_updates_with_callback".equals(feature.name)) {
                    break;
                }
                index++;
            }
            if (feature != null && feature.getVersion() >= 1L) {
                supportsCallbacks = 1;
            } else {
                supportsCallbacks = 0;
            }
        } else {
            supportsCallbacks = 0;
        }
        StringMap stringMap;
        stringMap = locationClient.listenerMap;
        // The listener map is locked for the whole lookup, swap and send, so two registrations for
        // the same key cannot interleave.
        synchronized (stringMap) {
            LocationCallbackStub previous = (LocationCallbackStub) locationClient.listenerMap.get(key);
            LocationCallbackStub current;
            // Without callback support an existing stub is reused and rebound to the new holder.
            // The old holder's key is cleared first so it no longer refers to this registration,
            // and previous is nulled so no old stub is sent.
            if (previous != null && supportsCallbacks == 0) {
                i4_2 previousSource = previous.listenerSource;
                synchronized (previousSource) {
                    ListenerHolder previousHolder = (ListenerHolder) previousSource.b;
                    if (previousHolder != holder) {
                        previousHolder.listenerKey = null;
                        previousSource.b = holder;
                    }
                    current = previous;
                    previous = null;
                }
            } else {
                // With callback support, or with no earlier stub, a new stub replaces the map
                // entry; previous, if any, is then sent as the old binder so the service can swap
                // it out.
                current = new LocationCallbackStub(listenerSource);
                locationClient.listenerMap.put(key, current);
            }
            if (supportsCallbacks != 0) {
                x_2 service = (ServiceStub) locationClient.getService();
                String keyId = key.toIdString();
                LocationCallbackStub oldStub = previous == null ? null : previous;
                StatusCallback callback = new StatusCallback(null, taskSource);
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(service.c);
                int marker = LocationParcels.initMarker;
                // The int 1 written before each object is the usual non-null marker that a parcel
                // reader checks before reading the object.
                parcel.writeInt(1);
                int start = ParcelWriter.beginObjectHeader(20293, parcel);
                ParcelWriter.writeHeader(parcel, 1, 4);
                parcel.writeInt(2);
                ParcelWriter.writeIBinder(parcel, 2, oldStub);
                ParcelWriter.writeIBinder(parcel, 3, current);
                ParcelWriter.writeString(parcel, 6, keyId);
                ParcelWriter.finishObjectHeader(start, parcel);
                parcel.writeInt(1);
                locationRequest.writeToParcel(parcel, 0);
                parcel.writeStrongBinder(callback);
                // Transaction 88 carries the old and new stubs, the key id, the request and a
                // StatusCallback bound to the task source.
                service.T(88, parcel);
            } else {
                x_2 service = (ServiceStub) locationClient.getService();
                LocationUpdateRequest updateRequest = new LocationUpdateRequest(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
                IBinder binder = new FusedCallbackBinder(taskSource, current);
                String keyId = key.toIdString();
                int stubMarker = LocationCallbackStub.initMarker;
                // queryLocalInterface returns the local object when the binder lives in this
                // process; otherwise a proxy is wrapped around the binder under the same
                // descriptor.
                IInterface localCallback = current.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
                IInterface locationCallback = localCallback instanceof LocationCallbackApi ? (LocationCallbackApi) localCallback
                        : new LocationCallbackProxy(current, "com.google.android.gms.location.ILocationCallback", 3);
                IInterface localFused = binder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
                IInterface fusedCallback = localFused instanceof OrderParams ? (OrderParams) localFused
                        : new AccountRecord(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 3);
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(service.c);
                int marker = LocationParcels.initMarker;
                parcel.writeInt(1);
                int start = ParcelWriter.beginObjectHeader(20293, parcel);
                ParcelWriter.writeHeader(parcel, 1, 4);
                parcel.writeInt(1);
                ParcelWriter.writeParcelable(parcel, 2, updateRequest, 0);
                ParcelWriter.writeIBinder(parcel, 5, locationCallback.asBinder());
                ParcelWriter.writeIBinder(parcel, 6, fusedCallback.asBinder());
                ParcelWriter.writeString(parcel, 8, keyId);
                ParcelWriter.finishObjectHeader(start, parcel);
                // Transaction 59 is the fallback without callback support; the FusedCallbackBinder
                // reports the outcome to the task source.
                service.T(59, parcel);
            }
        }
    }

    @Override
    public boolean cancel(ComponentName componentName, String str) {
        // Cancels by broadcasting the component and tag; true is returned as soon as the broadcast
        // is sent, without any reply.
        Intent intent = buildIntent("CANCEL_TASK");
        intent.putExtra("component", componentName);
        intent.putExtra("tag", str);
        ((Context) this.primary).sendBroadcast(intent);
        return true;
    }

    @Override
    public boolean schedule(OneoffTask task) {
        // Flattens the task into a Bundle under fixed keys and broadcasts it; true means only that
        // the broadcast was sent.
        Intent buildIntent = buildIntent("SCHEDULE_TASK");
        Bundle bundle = new Bundle();
        bundle.putString("tag", task.b);
        bundle.putBoolean("update_current", task.c);
        bundle.putBoolean("persisted", task.d);
        bundle.putString("service", task.a);
        bundle.putInt("requiredNetwork", task.e);
        Set uris = task.f;
        // reachabilityUris is written only when the set is non-empty, with each Uri converted to
        // its string form.
        if (!uris.isEmpty()) {
            ArrayList<String> list = new ArrayList<>();
            for (Uri uri : (Set<Uri>) uris) {
                list.add(uri.toString());
            }
            bundle.putStringArrayList("reachabilityUris", list);
        }
        bundle.putBoolean("requiresCharging", task.g);
        bundle.putBoolean("requiresIdle", false);
        DefaultBackoffPolicy defaultBackoffPolicy = task.h;
        Bundle bundle2 = new Bundle();
        // getClass() makes a null policy throw; the retry values written are fixed at policy 0, 30
        // s initial and 3600 s maximum whatever the policy holds.
        defaultBackoffPolicy.getClass();
        bundle2.putInt("retry_policy", 0);
        bundle2.putInt("initial_backoff_seconds", 30);
        bundle2.putInt("maximum_backoff_seconds", 3600);
        bundle.putBundle("retryStrategy", bundle2);
        bundle.putBundle("extras", task.i);
        bundle.putLong("window_start", task.j);
        bundle.putLong("window_end", task.k);
        buildIntent.putExtras(bundle);
        ((Context) this.primary).sendBroadcast(buildIntent);
        return true;
    }

    public Intent buildIntent(String str) {
        // Every scheduler intent targets the com.google.android.gms package and carries the
        // PendingIntent from secondary, a source id and version, and the requested action.
        Intent intent = new Intent("com.google.android.gms.gcm.ACTION_SCHEDULE");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("app", (PendingIntent) this.secondary);
        intent.putExtra("source", 4);
        intent.putExtra("source_version", 12451000);
        intent.putExtra("scheduler_action", str);
        return intent;
    }

    public TaskScheduler createClient() {
        // Picks the task scheduler. It resolves the package that handles the instance-ID intents,
        // caching it in IidPackageResolver.packageName, and reads that package's version code.
        Context context = (Context) this.primary;
        int marker = Discount.initMarker;
        String packageName = IidPackageResolver.packageName;
        resolve: {
            if (packageName == null) {
                android.os.Process.myUid();
                PackageManager packageManager = context.getPackageManager();
                services: {
                    // Before Android O, services answering the REGISTER intent are checked first,
                    // and the first one that verifies ends the search. If none verifies, control
                    // falls through to the broadcast-receiver search used on O and later.
                    if (!Platform.isAtLeastO()) {
                        Iterator<ResolveInfo> iterator = packageManager.queryIntentServices(new Intent("com.google.android.c2dm.intent.REGISTER"),
                                0).iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break services;
                            }
                        } while (!IidPackageResolver.verifyPackage(packageManager, iterator.next().serviceInfo.packageName,
                                "com.google.android.c2dm.intent.REGISTER"));
                        packageName = IidPackageResolver.packageName;
                        break resolve;
                    }
                }
                Iterator<ResolveInfo> iterator = packageManager.queryBroadcastReceivers(new Intent("com.google.iid.TOKEN_REQUEST"),
                        0).iterator();
                do {
                    // When no receiver verifies, the com.google.android.gms application is used
                    // directly and cached; if it is not installed the package stays null.
                    if (!iterator.hasNext()) {
                        Log.w("InstanceID", "Failed to resolve IID implementation package, falling back");
                        try {
                            packageName = packageManager.getApplicationInfo("com.google.android.gms", 0).packageName;
                            IidPackageResolver.packageName = packageName;
                            break resolve;
                        } catch (PackageManager.NameNotFoundException e) {
                            Log.w("InstanceID", "Google Play services is missing, unable to get tokens");
                            packageName = null;
                            break resolve;
                        }
                    }
                } while (!IidPackageResolver.verifyPackage(packageManager, iterator.next().activityInfo.packageName,
                        "com.google.iid.TOKEN_REQUEST"));
                packageName = IidPackageResolver.packageName;
            }
        }
        int versionCode;
        // An unresolved package, a missing PackageInfo and NameNotFoundException all give -1,
        // which falls below the threshold.
        if (packageName != null) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    versionCode = packageInfo.versionCode;
                } else {
                    versionCode = -1;
                }
            } catch (PackageManager.NameNotFoundException e) {
                versionCode = -1;
            }
        } else {
            versionCode = -1;
        }
        // Version codes below 5000000, including -1, log an error and return an AppHelper instead
        // of a broadcast-based scheduler.
        if (versionCode < 5000000) {
            Log.e("GcmNetworkManager", "Google Play services is not available, dropping all GcmNetworkManager requests");
            return new AppHelper(3);
        }
        return new DispatchHolder(context, 2);
    }

    public void checkService(String str) {
        Preconditions.requireNotNull("GcmTaskService must not be null.", str);
        Context context = (Context) this.primary;
        PackageManager packageManager = context.getPackageManager();
        List queryIntentServices;
        // With no PackageManager the list is empty, so the method only logs below and does not
        // throw.
        if (packageManager == null) {
            queryIntentServices = Collections.EMPTY_LIST;
        } else {
            queryIntentServices = packageManager.queryIntentServices(new Intent("com.google.android.gms.gcm.ACTION_TASK_READY")
                    .setClassName(context, str), 0);
        }
        // A class that resolves but has no enabled service throws; a class that does not resolve
        // at all only logs that the task may be lost.
        if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
            for (ResolveInfo info : (List<ResolveInfo>) queryIntentServices) {
                ServiceInfo serviceInfo = info.serviceInfo;
                if (serviceInfo != null && serviceInfo.enabled) {
                    return;
                }
            }
            int capacity = str.length() + 118;
            String message = new StringBuilder(capacity).append("The GcmTaskService class you provided ").append(str)
                    .append(" does not seem to support receiving com.google.android.gms.gcm.ACTION_TASK_READY")
                    .toString();
            throw new IllegalArgumentException(message);
        }
        Log.e("GcmNetworkManager", str.concat(" is not available. This may cause the task to be lost."));
    }

    /**
     * Inner maps are grouped by str2. Removing the last str of a group drops the group itself, so
     * hasKey stays false for groups with no entries. Example: group "g" holding only "a", after
     * removeEntry("a", "g"), makes hasKey("g") false.
     */
    public synchronized void removeEntry(String str, String str2) {
        Map map = (Map) ((KeyedMap) this.secondary).get(str2);
        if (map != null && map.remove(str) != null && map.isEmpty()) {
            ((KeyedMap) this.secondary).remove(str2);
        }
    }

    /**
     * Synchronized like the other KeyedMap accessors, since all of them go through the same map.
     */
    public synchronized boolean hasKey(String str) {
        return ((KeyedMap) this.secondary).containsKey(str);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // For kind 1 the two strings print as, for example, "Pair{a b}"; null prints as
                // "null".
                return "Pair{" + (String) this.primary + " " + (String) this.secondary + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 1:
                {
                    String first = (String) this.primary;
                    int hashCode = first == null ? 0 : first.hashCode();
                    String second = (String) this.secondary;
                    // XOR of both hashes, with null counting as 0. Example: ("a", null) gives 97,
                    // and ("a", "a") gives 0.
                    return hashCode ^ (second != null ? second.hashCode() : 0);
                }
            default:
                return super.hashCode();
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 1:
                {
                    // For kind 1, equality holds only against a PairValue whose first and second
                    // equal primary and secondary, with two nulls matching each other.
                    boolean isPair = obj instanceof PairValue;
                    boolean equal = false;
                    if (isPair) {
                        PairValue pair = (PairValue) obj;
                        Object first = pair.first;
                        String str = (String) this.primary;
                        if (first == str || first != null && first.equals(str)) {
                            Object second = pair.second;
                            String str2 = (String) this.secondary;
                            if (second == str2 || second != null && second.equals(str2)) {
                                equal = true;
                            }
                        }
                    }
                    return equal;
                }
            default:
                return super.equals(obj);
        }
    }

    /**
     * A missing group, a missing key and a stored null all read as false.
     */
    public synchronized boolean getFlag(String str, String str2) {
        Map map = (Map) ((KeyedMap) this.secondary).get(str2);
        if (map != null) {
            Boolean flag = (Boolean) map.get(str);
            if (flag == null) {
                return false;
            }
            return flag;
        }
        return false;
    }

    /**
     * Completes the Completer in primary with a null value.
     */
    @Override
    public void flush() {
        ((Completer) this.primary).set(null);
    }

    @Override
    public SqlDatabase openDatabase(String databaseName) {
        try {
            Intrinsics.checkParameter("fileName", databaseName);
            ConnectionManager manager = (ConnectionManager) this.secondary;
            // ":memory:" is passed through as is; any other name is resolved to an absolute path
            // under the context's database directory.
            if (!databaseName.equals(":memory:")) {
                databaseName = ((DbConfig) manager.config).context.getDatabasePath(databaseName).getAbsolutePath();
                Intrinsics.checkNotNull(databaseName);
            }
            // Stays 1 unless taking the file lock itself failed
            int rethrowError = 1;
            // File locking is requested only before configuration, outside initialization, and for
            // file-backed databases.
            ProcessLock processLock = new ProcessLock(databaseName, !manager.isConfigured && !manager.isInitializing && !databaseName.equals(":memory:"));
            ReentrantLock threadLock = processLock.threadLock;
            // The thread lock is held until just before the return or throw, so concurrent opens
            // of the same name run one at a time.
            threadLock.lock();
            DbFileLock fileLock = processLock.fileLock;
            Throwable error;
            acquire: {
                if (fileLock != null) {
                    try {
                        fileLock.acquire();
                    } catch (Throwable e) {
                        error = e;
                        rethrowError = 0;
                        break acquire;
                    }
                }
                open: {
                    SqlDatabase database;
                    try {
                        // isInitializing is true only while configureDatabase runs; an open
                        // arriving during that window would recurse, so it throws instead.
                        if (manager.isInitializing) {
                            throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                        }
                        database = ((DatabaseFactory) this.primary).openDatabase(databaseName);
                        if (!manager.isConfigured) {
                            try {
                                // The finally clears the flag even if configuration fails, so a
                                // later open is not reported as recursive.
                                manager.isInitializing = true;
                                ConnectionManager.configureDatabase(manager, database);
                            } finally {
                                manager.isInitializing = false;
                            }
                        } else {
                            // Write-ahead logging gets synchronous NORMAL; every other journal
                            // mode gets FULL.
                            if (((DbConfig) manager.config).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                                PragmaExecutor.execute(database, "PRAGMA synchronous = NORMAL");
                            } else {
                                PragmaExecutor.execute(database, "PRAGMA synchronous = FULL");
                            }
                            ConnectionManager.configureConnection(database);
                            ((HomeSectionData) manager.openDelegate).onOpen(database);
                        }
                    } catch (Throwable e) {
                        try {
                            if (fileLock != null) {
                                AbstractInterruptibleChannel channel = (FileChannel) fileLock.channel;
                                if (channel != null) {
                                    try {
                                        channel.close();
                                    } finally {
                                        fileLock.channel = null;
                                    }
                                }
                            }
                            // Rethrowing into the enclosing catch means error ends up as either
                            // the original failure or a failure from closing the channel; in both
                            // cases the channel field is reset to null first.
                            throw e;
                        } catch (Throwable closeError) {
                            error = closeError;
                            break open;
                        }
                    }
                    if (fileLock != null) {
                        try {
                            AbstractInterruptibleChannel channel = (FileChannel) fileLock.channel;
                            if (channel != null) {
                                try {
                                    channel.close();
                                } finally {
                                    fileLock.channel = null;
                                }
                            }
                        } catch (Throwable e) {
                            error = e;
                            break open;
                        }
                    }
                    // Success path: the file lock channel is closed and the thread lock released
                    // before the database is returned.
                    threadLock.unlock();
                    return database;
                }
            }
            try {
                // Errors from opening or configuring are rethrown unchanged; only a failure to
                // take the file lock is wrapped in the IllegalStateException about the path.
                if (rethrowError != 0) {
                    throw error;
                }
                throw new IllegalStateException("Unable to open database '" + databaseName
                        + "'. Was a proper path / name used in Room's database builder?", error);
            } finally {
                threadLock.unlock();
            }
        } catch (Throwable undeclared) {
            // Rethrows checked throwables unchanged, since this override cannot declare them.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean isReady() {
        // Delegates to the wrapped factory in primary.
        return ((DatabaseFactory) this.primary).isReady();
    }

    public String computeHash(CacheKey cacheKey) {
        String hash;
        // Both the lookup and the store lock the LRU map, but hashing runs outside the lock; two
        // threads missing on the same key both compute, and the later put wins with an equal
        // value.
        synchronized ((LruMap) this.primary) {
            hash = (String) ((LruMap) this.primary).get(cacheKey);
        }
        if (hash == null) {
            // A pooled digest holder is borrowed and returned in finally, so a failure in
            // updateDiskCacheKey still releases it.
            DigestHolder holder = (DigestHolder) ((IncludedLayouts) this.secondary).acquire();
            try {
                cacheKey.updateDiskCacheKey(holder.messageDigest);
                byte[] bytes = holder.messageDigest.digest();
                char[] chars = HexUtil.SHA_256_CHARS;
                // Hex-encode the digest into the shared buffer
                synchronized (chars) {
                    for (int i = 0; i < bytes.length; i++) {
                        byte value = bytes[i];
                        int index = i * 2;
                        char[] digits = HexUtil.HEX_CHAR_ARRAY;
                        // The mask 0xff stops sign extension. Example: byte -85 (0xAB) becomes
                        // 171, giving index 10 for the high digit and 11 for the low.
                        chars[index] = digits[(value & 0xff) >>> 4];
                        chars[index + 1] = digits[value & 0xf];
                    }
                    hash = new String(chars);
                }
            } finally {
                ((IncludedLayouts) this.secondary).release(holder);
            }
        }
        synchronized ((LruMap) this.primary) {
            ((LruMap) this.primary).put(cacheKey, hash);
            return hash;
        }
    }

    /**
     * Writes extension fields, starting at the current entry in secondary, until it meets one
     * whose number is at least limit. That entry stays current for the next call, so calls with
     * rising limits let other fields be written in between. Example: fields 5, 7 and 12 with limit
     * 10 write 5 and 7 and stop at 12.
     */
    public void writeFields(int limit, CartCallbacks writer) {
        Iterator iterator = (Iterator) this.primary;
        while (true) {
            Map.Entry entry = (Map.Entry) this.secondary;
            if (entry == null || ((FieldDescriptor) entry.getKey()).number >= limit) {
                return;
            }
            FieldDescriptor descriptor = (FieldDescriptor) ((Map.Entry) this.secondary).getKey();
            Object value = ((Map.Entry) this.secondary).getValue();
            FieldSet emptySet = FieldSet.EMPTY;
            ViewDataBinding2 type = descriptor.type;
            int number = descriptor.number;
            if (descriptor.repeated) {
                for (Object element : (List) value) {
                    // Group fields are framed by wire type 3 (start group) and 4 (end group), with
                    // the message body written in between; other fields take their type's wire
                    // type followed by the value.
                    if (type == ViewDataBinding2.GROUP) {
                        ProtoMessage message = (ProtoMessage) element;
                        writer.writeTag(number, 3);
                        message.writeTo(writer);
                        writer.writeTag(number, 4);
                        continue;
                    }
                    writer.writeTag(number, type.wireType);
                    FieldSet.writeElement(writer, type, element);
                }
            } else if (type == ViewDataBinding2.GROUP) {
                ProtoMessage message = (ProtoMessage) value;
                writer.writeTag(number, 3);
                message.writeTo(writer);
                writer.writeTag(number, 4);
            } else {
                writer.writeTag(number, type.wireType);
                FieldSet.writeElement(writer, type, value);
            }
            // Advances the stored entry; at the end secondary becomes null, which ends this call
            // and any later ones.
            if (iterator.hasNext()) {
                this.secondary = (Map.Entry) iterator.next();
                continue;
            }
            this.secondary = null;
        }
    }

    public void notifyResult(boolean force, Status status) {
        Map pending = (Map) this.primary;
        HashMap pendingCopy;
        // Both maps are copied under their own locks, so the loops below run without holding
        // either lock.
        synchronized (pending) {
            pendingCopy = new HashMap<>(pending);
        }
        Map sources = (Map) this.secondary;
        HashMap sourcesCopy;
        synchronized (sources) {
            sourcesCopy = new HashMap<>(sources);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingCopy.entrySet()) {
            if (force || (Boolean) entry.getValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        // Each task source is failed with a StatusException when force is set or its own flag is
        // true.
        for (Map.Entry entry : (Set<Map.Entry>) sourcesCopy.entrySet()) {
            if (!force && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskSource) entry.getKey()).trySetError(new StatusException(status));
        }
    }

    /**
     * Argument order is secondary then primary, the reverse of the three-argument constructor.
     */
    public DispatchHolder(Object secondary, Object primary, int kind, boolean reversed) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Exactly one slot is set: primary holds a Messenger for an "android.os.IMessenger" binder,
     * and secondary holds a MessengerCompat for the compat descriptor. Any other descriptor is
     * logged and throws RemoteException.
     */
    public DispatchHolder(IBinder binder) throws RemoteException {
        this.kind = 8;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.primary = new Messenger(binder);
            this.secondary = null;
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient",
                        "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
                throw new RemoteException();
            }
            this.secondary = new MessengerCompat(binder);
            this.primary = null;
        }
    }

    public DispatchHolder(Context context, int kind) {
        this.kind = kind;
        // Kind 2 holds the context and a broadcast PendingIntent used by buildIntent. Kind 10
        // holds Resources and the package name that getStringResource uses. Every other kind gets
        // an empty KeyedMap for removeEntry, hasKey and getFlag.
        switch (kind) {
            case 2:
                this.primary = context;
                this.secondary = PendingIntent.getBroadcast(context, 0, new Intent().setPackage("com.google.example.invalidpackage"), 0);
                return;
            case 10:
                {
                    Preconditions.checkNotNull(context);
                    Resources resources = context.getResources();
                    this.primary = resources;
                    this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                    return;
                }
            default:
                this.secondary = new KeyedMap(0);
                this.primary = context;
                return;
        }
    }

    public DispatchHolder(int kind) {
        this.kind = kind;
        // Kind 9 uses two synchronized weak-keyed maps, whose entries can vanish once their keys
        // are otherwise unreachable. Kind 12 pairs a concurrent map with a counter for getClassId.
        // Kind 15 pairs a 1000-entry LRU map with a pool of 10 for computeHash. Other kinds leave
        // both slots null.
        switch (kind) {
            case 9:
                this.primary = Collections.synchronizedMap(new WeakHashMap<>());
                this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            case 12:
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new AtomicInteger(0);
                return;
            case 15:
                this.primary = new LruMap(1000L);
                this.secondary = Pools.threadSafe(10, new OrderStateMapper(2));
                return;
            default:
                return;
        }
    }

    public DispatchHolder(ConnectionManager manager, DatabaseFactory actual) {
        this.kind = 4;
        // Wraps the delegate factory in primary with the manager's locking and configuration steps
        // used by openDatabase.
        Intrinsics.checkParameter("actual", actual);
        this.secondary = manager;
        this.primary = actual;
    }

    /**
     * Attaches a text watcher and installs one shared editable factory, created lazily with a
     * second null check under the lock so that racing constructors make only one.
     */
    public DispatchHolder(EditText editText) {
        this.kind = 5;
        this.primary = editText;
        EditTextWatcher watcher = new EditTextWatcher(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        if (WatcherEditableFactory.instance == null) {
            Object lock;
            lock = WatcherEditableFactory.LOCK;
            synchronized (lock) {
                if (WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        // Passing false to Class.forName loads the watcher class without running
                        // its static initializer.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // The watcher class stays unset when it cannot be loaded
                    }
                    WatcherEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance);
    }

    /**
     * Positions on the first extension entry; with no extensions secondary stays null, so
     * writeFields returns at once.
     */
    public DispatchHolder(ExtendableMessage message) {
        this.kind = 3;
        Iterator iterator = ((b1_2) message.extensions.fields.entrySet()).iterator();
        this.primary = iterator;
        if (iterator.hasNext()) {
            this.secondary = (Map.Entry) iterator.next();
        }
    }

    public DispatchHolder(Session session) {
        this.kind = 13;
        // The flag starts as true.
        this.secondary = new AtomicBoolean(true);
    }

    /**
     * The generic cast is erased at runtime, so the throwable is thrown as is, checked or not; the
     * return type lets callers write "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
