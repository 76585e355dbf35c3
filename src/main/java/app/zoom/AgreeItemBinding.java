/*
 * Bundles several unrelated roles behind one shared target field: each constructor stores the
 * object one role needs, and most instance methods cast target to their own type, so an instance
 * serves only the methods matching how it was built and other calls fail with a
 * ClassCastException. The roles are measurement session tracking and log routing, building
 * property and constructor wrappers from descriptors, reading notification parameters from a
 * Bundle, completing a Channel from an HTTP response, relaying cookies, creating resource loaders,
 * flushing queued delegate actions and scaling a zoom matrix.
 */
package app.zoom;

import core.CartAdapter;

import android.app.ActivityManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

import actions.ListenerEntry;

import app.interop.DispatchHolder;

import callables.CardFlowCombiner;
import callables.CartViewModel;
import callables.ConstructorImpl;
import callables.FieldImpl0;
import callables.FieldImpl1;
import callables.PropertyImpl0;
import callables.PropertyImpl1;
import callables.PropertyImpl2;

import checks.NullChecks;

import classinfo.ClassDescriptor;

import compat.CallbackHandler;
import compat.CameraDeviceWrapper;
import compat.CameraDeviceWrapper28;

import declarations.ActivityHomeSettingBinding;
import declarations.ActivityHomeSettingBindingImpl;
import declarations.BenefitPair;
import declarations.CallableDescriptor;
import declarations.CallableModel;
import declarations.ContinuationT;
import declarations.PackageFileDescriptor;
import declarations.PropertySetterDescriptor;
import declarations.ReceiverParameterDescriptor;
import declarations.TypeParameterDescriptor;
import declarations.ViewDataBinding2;

import deferred.ListenerSet;

import errors.NullResponseBodyException;

import http.HttpResponseException;
import http.RequestContext;
import http.ResponseCallback;
import http.ResponseMethodInfo;
import http.ResponseWrapper;

import java.io.InputStream;
import java.net.CookieManager;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import lifecycle.LifecycleDelegate;

import loader.AccountRecord;
import loader.MainViewModel;
import loader.ModelLoaderRegistry;
import loader.ResourceLoaderFactory;
import loader.ResourceModelLoader;

import logging.LogSink;

import measurement.EventLogger;
import measurement.LogForwarder;
import measurement.MeasurementClient;
import measurement.MeasurementLogger;
import measurement.MeasurementPrefs;
import measurement.SessionTracker;

import org.json.JSONArray;
import org.json.JSONException;

import quirks.QuirkRegistry;

import reflect.ClassMapping;

import runtime.Channel;
import runtime.UnsupportedPropertyException;

import schema.MemberName;

import serial.SerialAnnotation;

import typeinfo.ContextHolder;

import visitors.ConstructorDescriptor;
import visitors.DescriptorVisitor;

import web.CookieBridge;
import web.MenuGlobals;

/**
 * The kind code records which constructor ran: 1 for the camera wrapper, 2 for the checked text
 * view, 14 for the Bundle copy and 15 for cookies, while the int and int-plus-object constructors
 * keep the caller's value. createResourceLoader reads 11 as an AssetManager target.
 */
public class AgreeItemBinding
        implements DescriptorVisitor, ResponseCallback, AccountRecord,
        ResourceLoaderFactory, CookieBridge {

    /**
     * Only the int constructor and createResourceLoader branch on this value.
     */
    public final int kind;
    /**
     * Not final and public, so its type must keep matching the methods called on this instance.
     */
    public Object target;

    public AgreeItemBinding(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * True when "gcm.n.e" or its long alias "gcm.notification.e" is exactly "1"; a missing key
     * gives null, and "1".equals(null) is false.
     */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    // Marks a new session when the old one expired and starts it right away if the app is in the foreground.
    public void checkSessionOnForeground() {
        SessionTracker tracker = (SessionTracker) target;
        // Both session methods start with this check, so they share the tracker's calling-thread
        // precondition.
        tracker.checkThread();
        MeasurementClient client = (MeasurementClient) tracker.scion;
        MeasurementPrefs prefs = client.prefs;
        MeasurementClient.ensureInitialized(prefs);
        // Expiry is judged against the current wall-clock time, in the same milliseconds that
        // startSession receives below.
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            MeasurementPrefs currentPrefs = client.prefs;
            MeasurementClient.ensureInitialized(currentPrefs);
            // The flag is set even when the app is not in the foreground, so the next
            // recordActivity starts the session instead.
            currentPrefs.pendingSessionStart.set(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // 100 is ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so only a
            // foreground process starts the session immediately.
            if (info.importance == 100) {
                MeasurementLogger logger = client.logger;
                MeasurementClient.ensureReady(logger);
                logger.verbose.log("Detected application was in foreground");
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * The visitor methods that return null produce no wrapper for that kind of descriptor.
     */
    @Override
    public Object visitEnumEntry(ContinuationT descriptor, Object data) {
        return null;
    }

    @Override
    public Object visitPropertyGetter(ViewDataBinding2 descriptor, Object data) {
        // Getters are handled as constructors, so they also end up wrapped in ConstructorImpl.
        return visitConstructor(descriptor, data);
    }

    @Override
    public Object visitConstructor(ConstructorDescriptor descriptor, Object data) {
        // Needs a CartViewModel target, which becomes the container of the new wrapper.
        return new ConstructorImpl((CartViewModel) target, descriptor);
    }

    // Chooses the implementation by mutability and by the number of receivers.
    @Override
    public Object createPropertyDescriptor(ActivityHomeSettingBinding descriptor, Object data) {
        CartViewModel container = (CartViewModel) target;
        NullChecks.checkNotNullParameter("descriptor", descriptor);
        // Each receiver that is present adds one. For example, a mutable descriptor with an
        // extension receiver and no dispatch receiver counts 1 and gets FieldImpl1, and a
        // read-only one with both counts 2 and gets PropertyImpl2.
        int receiverCount = (descriptor.extensionReceiver != null ? 1 : 0)
                + (descriptor.dispatchReceiver != null ? 1 : 0);
        if (descriptor.mutable) {
            if (receiverCount == 0) {
                return new FieldImpl0(container, descriptor);
            }
            if (receiverCount == 1) {
                return new FieldImpl1(container, descriptor);
            }
            if (receiverCount == 2) {
                return new CardFlowCombiner(container, descriptor);
            }
        } else {
            if (receiverCount == 0) {
                return new PropertyImpl0(container, descriptor);
            }
            if (receiverCount == 1) {
                return new PropertyImpl1(container, descriptor);
            }
            if (receiverCount == 2) {
                return new PropertyImpl2(container, descriptor);
            }
        }
        throw new UnsupportedPropertyException("Unsupported property: " + descriptor);
    }

    @Override
    public Object visitValue(ClassDescriptor descriptor, Object data) {
        return null;
    }

    @Override
    public Object visitTypeParameter(TypeParameterDescriptor descriptor, Object data) {
        return null;
    }

    @Override
    public Object visitPropertySetter(PropertySetterDescriptor descriptor, Object data) {
        return null;
    }

    @Override
    public Object visitCallable(CallableModel descriptor, Object data) {
        return null;
    }

    @Override
    public Object visitTypeAlias(BenefitPair descriptor, Object data) {
        return null;
    }

    @Override
    public Object visitFile(PackageFileDescriptor descriptor, Object data) {
        return null;
    }

    @Override
    public Object visitAnnotation(ReceiverParameterDescriptor descriptor, Object data) {
        return null;
    }

    @Override
    public Object visitSetter(ActivityHomeSettingBindingImpl descriptor, Object data) {
        return visitConstructor(descriptor, data);
    }

    @Override
    public Object visitStarImport(CallableDescriptor descriptor, Object data) {
        return visitConstructor(descriptor, data);
    }

    // Forwards the message to the sink that matches the level and the two flags.
    public void logAtLevel(int level, String message, List args, boolean notMonitored, boolean monitored) {
        // Needs a LogForwarder target, whose scion is the MeasurementClient that holds every sink;
        // ensureReady runs before each sink is read.
        CartAdapter component = (LogForwarder) target;
        // Levels map to sinks this way: 1 goes to debug, 2 to the error family, 4 to verbose, 5 to
        // the warn family, and 3 or any other value to info. In both families notMonitored is
        // tested first, so it wins over monitored.
        int index = level - 1;
        LogSink sink;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        MeasurementLogger logger = ((MeasurementClient) component.scion).logger;
                        MeasurementClient.ensureReady(logger);
                        sink = logger.info;
                    } else if (notMonitored) {
                        MeasurementLogger logger = ((MeasurementClient) component.scion).logger;
                        MeasurementClient.ensureReady(logger);
                        sink = logger.warnNotMonitored;
                    } else if (!monitored) {
                        MeasurementLogger logger = ((MeasurementClient) component.scion).logger;
                        MeasurementClient.ensureReady(logger);
                        sink = logger.warnService;
                    } else {
                        MeasurementLogger logger = ((MeasurementClient) component.scion).logger;
                        MeasurementClient.ensureReady(logger);
                        sink = logger.warn;
                    }
                } else {
                    MeasurementLogger logger = ((MeasurementClient) component.scion).logger;
                    MeasurementClient.ensureReady(logger);
                    sink = logger.verbose;
                }
            } else if (notMonitored) {
                MeasurementLogger logger = ((MeasurementClient) component.scion).logger;
                MeasurementClient.ensureReady(logger);
                sink = logger.errorNotMonitored;
            } else if (!monitored) {
                MeasurementLogger logger = ((MeasurementClient) component.scion).logger;
                MeasurementClient.ensureReady(logger);
                sink = logger.errorService;
            } else {
                MeasurementLogger logger = ((MeasurementClient) component.scion).logger;
                MeasurementClient.ensureReady(logger);
                sink = logger.error;
            }
        } else {
            MeasurementLogger logger = ((MeasurementClient) component.scion).logger;
            MeasurementClient.ensureReady(logger);
            sink = logger.debug;
        }
        // The argument count picks the sink call: one argument goes to logArg, two to logTwoArgs
        // with the message passed last, and three to logThreeArgs. With zero or more than three
        // arguments only the message is logged and the arguments are dropped.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    sink.log(message);
                    return;
                }
                sink.logThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            sink.logTwoArgs(args.get(0), args.get(1), message);
            return;
        }
        sink.logArg(message, args.get(0));
    }

    // Records activity and starts a new session when the previous one expired.
    public void recordActivity(long time) {
        SessionTracker tracker = (SessionTracker) target;
        tracker.checkThread();
        // Unlike checkSessionOnForeground, this path also requires the tracker to be initialized.
        tracker.checkInitialized();
        MeasurementClient client = (MeasurementClient) tracker.scion;
        MeasurementPrefs prefs = client.prefs;
        MeasurementClient.ensureInitialized(prefs);
        // Expiry is checked before lastActivity is overwritten below. On expiry the session
        // component is reset as well as the pending flag being set.
        if (prefs.isSessionExpired(time)) {
            MeasurementClient.ensureInitialized(prefs);
            prefs.pendingSessionStart.set(true);
            client.getSessionComponent().reset();
        }
        MeasurementClient.ensureInitialized(prefs);
        // lastActivity is updated on every call, whether or not a session starts.
        prefs.lastActivity.set(time);
        // The flag may also come from an earlier checkSessionOnForeground call made while the app
        // was in the background.
        if (prefs.pendingSessionStart.get()) {
            startSession(time);
        }
    }

    /**
     * Does nothing unless the client is enabled. Otherwise it stores the activity time, sets the
     * "_sid" property, logs the "_s" event, and logs "_ssr" when a session referrer is stored. It
     * also clears the pending flag, so recordActivity does not start the session again.
     */
    public void startSession(long time) {
        SessionTracker tracker = (SessionTracker) target;
        tracker.checkThread();
        MeasurementClient client = (MeasurementClient) tracker.scion;
        if (client.isEnabled()) {
            MeasurementPrefs prefs = client.prefs;
            MeasurementClient.ensureInitialized(prefs);
            prefs.lastActivity.set(time);
            // Elapsed realtime only goes into the log line; the session id comes from the time
            // argument.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            MeasurementLogger logger = client.logger;
            MeasurementClient.ensureReady(logger);
            logger.verbose.logArg("Session started, time", elapsedRealtime);
            // The id is the time divided by 1000, truncated. From the millisecond callers above, a
            // time of 123456789 gives session id 123456.
            long sessionId = time / 1000L;
            Long sessionIdValue = sessionId;
            EventLogger events = client.events;
            MeasurementClient.ensureActive(events);
            events.setProperty(time, sessionIdValue, "auto", "_sid");
            MeasurementClient.ensureInitialized(prefs);
            prefs.sessionId.set(sessionId);
            // The id is stored and the pending flag cleared before the events are logged.
            prefs.pendingSessionStart.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            MeasurementClient.ensureActive(events);
            events.logEvent(time, bundle, "auto", "_s");
            String referrer = prefs.sessionReferrer.get();
            // The referrer event is skipped when the stored referrer is null or empty.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                MeasurementClient.ensureActive(events);
                events.logEvent(time, referrerBundle, "auto", "_ssr");
            }
        }
    }

    /**
     * Looks up a two-level cache in the ConcurrentHashMap target, keyed by descriptor and then by
     * member name. It returns null when the descriptor has no inner map or the key is missing.
     */
    public Object getCached(SerialAnnotation descriptor, MemberName key) {
        NullChecks.checkNotNullParameter("descriptor", descriptor);
        Map map = (Map) ((ConcurrentHashMap) target).get(descriptor);
        Object value;
        if (map != null) {
            value = map.get(key);
        } else {
            value = null;
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    /**
     * Gets the value associated with this key from the bundle, falling back to
     * {@code gcm.notification.key} if {@code key} is {@code gcm.n.key} and is missing.
     *
     * @param key key associated with data
     * @return Value of the data, if available. Otherwise, {@code null}.
     */
    public String getValue(String key) {
        Bundle bundle = (Bundle) target;

        if (bundle.containsKey(key)) {
            return bundle.getString(key);
        }

        // Only short-prefix keys have a fallback. For example, "gcm.n.title" falls back to
        // "gcm.notification.title".
        if (key.startsWith("gcm.n.")) {
            String newKey = key.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(newKey)) {
                return bundle.getString(newKey);
            }
        }

        // Reached only when neither key is present, so this gives Bundle.getString's result for a
        // missing key, null.
        return bundle.getString(key);
    }


    /**
     * Resolves a text value in up to three steps. First the key itself; if that is empty,
     * key+"_loc_key" names a string resource in appPackageName, formatted with the JSON array in
     * key+"_loc_args". For example, a "_loc_args" of [5] makes getString(id, "5"). A null return
     * means the caller's default applies.
     */
    public String getLocalizedString(
            Resources resources, String appPackageName, String key) {
        // Most values will be available as usual.
        String value = getValue(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }

        // Try to find a resource with a localized value.
        // If there isn't one, we return the default value.
        String locKeyName = key + "_loc_key";
        String locKey = getValue(locKeyName);
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }

        // getIdentifier returns 0 when no string resource has that name in the package.
        int resourceId = resources.getIdentifier(locKey, "string", appPackageName);
        if (resourceId == 0) {
            Log.w("NotificationParams",
                    stripNotificationPrefix(key + "_loc_key")
                            + " resource not found: "
                            + key
                            + " Default value will be used.");
            return null;
        }

        String[] formatArgs = null;

        String locArgsName = key + "_loc_args";
        JSONArray locArgs = getJsonArray(locArgsName);
        if (locArgs != null) {
            formatArgs = new String[locArgs.length()];
            for (int i = 0; i < formatArgs.length; i++) {
                // optString turns non-string items into text, so a JSON number 5 becomes "5".
                formatArgs[i] = locArgs.optString(i);
            }
        }

        // With no argument array the resource text is returned without formatting.
        if (formatArgs == null) {
            return resources.getString(resourceId);
        }

        try {
            return resources.getString(resourceId, (Object[]) formatArgs);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams",
                    "Missing format argument for "
                            + stripNotificationPrefix(key)
                            + ": "
                            + Arrays.toString(formatArgs)
                            + " Default value will be used.",
                    e);
            return null;
        }
    }



    // "1" is read as true, as is any value that Boolean.parseBoolean accepts.
    public boolean getBoolean(String key) {
        String value = getValue(key);
        // A missing key gives null, which both tests reject, so the result is false.
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /**
     * Returns null for a missing, empty or unparsable value. For example, "12" gives 12, while
     * "1.5" logs a warning and gives null.
     */
    public Integer getInteger(String key) {
        String value = getValue(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams",
                        "Couldn't parse value of "
                                + stripNotificationPrefix(key)
                                + "("
                                + value
                                + ") into an int");
            }
        }
        return null;
    }

    /**
     * Returns null for a missing or empty value, and also logs a warning when the text is not a
     * valid JSON array.
     */
    public JSONArray getJsonArray(String key) {
        String value = getValue(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return new JSONArray(value);
            } catch (JSONException e) {
                Log.w("NotificationParams",
                        "Malformed JSON for key "
                                + stripNotificationPrefix(key)
                                + ": "
                                + value
                                + ", falling back to default");
            }
        }
        return null;
    }

    /**
     * Drops the six-character "gcm.n." prefix, so "gcm.n.title" becomes "title"; other keys are
     * returned unchanged.
     */
    public static String stripNotificationPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    /**
     * Failure path of the same callback as onResponse: the throwable resumes the target Channel
     * through the same wrapping helper used there for errors.
     */
    @Override
    public void resumeWithException(RequestContext requestContext, Throwable throwable) {
        ((Channel) target).resumeWith(com.google.crypto.tink.shaded.protobuf.o1_2.a(throwable));
    }

    /**
     * kind 15; putCookies and getCookies both delegate to the DispatchHolder built around the
     * cookie manager.
     */
    public AgreeItemBinding(CookieManager cookieManager) {
        this.kind = 15;
        this.target = new DispatchHolder(22, cookieManager);
    }

    @Override
    public void putCookies(MenuGlobals menuGlobals, List list) {
        // The URL must be non-null before the cookies are passed on.
        NullChecks.checkNotNullParameter("url", menuGlobals);

        ((DispatchHolder) target).saveFromResponse(menuGlobals, list);
    }

    /**
     * Resumes the target Channel with exactly one of three outcomes: an HttpResponseException for
     * an unsuccessful response, a NullResponseBodyException for a successful one with a null body,
     * or otherwise the body itself.
     */
    @Override
    public void onResponse(RequestContext context, ResponseWrapper responseWrapper) {
        Channel channel = (Channel) target;
        if (!responseWrapper.rawResponse.successful) {
            channel.resumeWith(com.google.crypto.tink.shaded.protobuf.o1_2.a(new HttpResponseException(responseWrapper)));
            return;
        }
        Object body = responseWrapper.body;
        if (body == null) {
            com.google.crypto.tink.internal.s_2 services = context.getServices();
            // The method info is stored in the request's tag map, keyed by its class.
            ContextHolder infoType = ClassMapping.kotlinClassOf(ResponseMethodInfo.class);
            Object tag = ClassMapping.javaClassOf(infoType).cast(((Map) services.f).get(infoType));
            // A ResponseMethodInfo tag must be present, because the error message below names its
            // declaring type and method.
            NullChecks.checkNotNull(tag);
            ResponseMethodInfo info = (ResponseMethodInfo) tag;
            channel.resumeWith(
                    com.google.crypto.tink.shaded.protobuf.o1_2.a(
                            new NullResponseBodyException(
                                    "Response from "
                                            + info.type.getName()
                                            + '.'
                                            + info.method.getName()
                                            + " was null but response body type was declared as non-null")));
            return;
        }
        channel.resumeWith(body);
    }

    @Override
    public List getCookies(MenuGlobals menuGlobals) {
        // The URL must be non-null; the cookie list comes straight from the DispatchHolder.
        NullChecks.checkNotNullParameter("url", menuGlobals);
        return ((DispatchHolder) target).loadCookies(menuGlobals);
    }

    // Keeps only the analytics keys and the sender.
    public Bundle copyExtras() {
        // The whole bundle is copied first, then keys are removed from the copy while the target's
        // key set is iterated, so the set being iterated is never modified.
        Bundle copy = new Bundle((Bundle) target);
        Iterator<String> it = ((Bundle) target).keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            // For example, the keys "google.c.a.e", "from" and "gcm.n.title" leave only the first
            // two in the copy.
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                copy.remove(key);
            }
        }
        return copy;
    }

    /**
     * kind 11 builds a loader over the AssetManager target and passes this instance along. Every
     * other kind treats target as Resources and wraps the registry's Uri-to-InputStream loader.
     */
    @Override
    public MainViewModel createResourceLoader(ModelLoaderRegistry multiModelLoaderFactory) {
        switch (kind) {
            case 11:
                AssetManager assetManager = (AssetManager) target;
                return new ResourceModelLoader(assetManager, this, 0);
            default: {
                Resources resources = (Resources) target;
                return new ResourceModelLoader(
                        resources, multiModelLoaderFactory.getLoader(Uri.class, InputStream.class));
            }
        }
    }

    @Override
    public com.bumptech.glide.load.data.d_2 createAssetFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.i(assetManager, str, 0);
    }

    // Hands the created delegate over and runs the actions queued until then.
    public void onDelegateCreated(LifecycleDelegate delegate) {
        // The delegate is stored first, then the queued entries run in insertion order. The queue
        // is then emptied so no entry runs twice, and the saved state is dropped.
        ListenerSet listenerSet = (ListenerSet) target;
        listenerSet.delegate = delegate;
        Iterator iterator = ((LinkedList) listenerSet.pendingActions).iterator();
        while (iterator.hasNext()) {
            ((ListenerEntry) iterator.next()).run();
        }
        ((LinkedList) listenerSet.pendingActions).clear();
        listenerSet.savedState = null;
    }

    /**
     * f is the scale factor and (f2, f3) the focal point. A zoom-in (f >= 1) at or above maxScale
     * is ignored, while a zoom-out still applies. For example, with scale 3, maxScale 3 and f 1.1,
     * nothing happens. Otherwise the support matrix is scaled around the focal point and
     * reapplied.
     */
    public void zoomBy(float f, float f2, float f3) {
        LinkType m17 = (LinkType) target;
        if (m17.getScale() >= m17.maxScale && f >= 1.0f) {
            return;
        }
        m17.supportMatrix.postScale(f, f, f2, f3);
        m17.applyMatrix();
    }



    public AgreeItemBinding(CameraDevice cameraDevice, Handler handler) {
        this.kind = 1;
        Object cameraDeviceWrapper;
        // Below API 28 the device is wrapped together with a callback handler built from the
        // Handler. From API 28 on it uses the other wrapper, which first rejects a null device.
        int i = Build.VERSION.SDK_INT;
        if (i < 28) {
            cameraDeviceWrapper = new CameraDeviceWrapper(cameraDevice, new CallbackHandler(handler));
        } else {
            Objects.requireNonNull(cameraDevice);
            cameraDeviceWrapper = new CameraDeviceWrapper28(cameraDevice, null);
        }
        this.target = cameraDeviceWrapper;
    }

    /**
     * 10 fetches the ExtraCroppingQuirk from the quirk registry, and 13 leaves target null. Any
     * other value gets an empty ConcurrentHashMap with initial capacity 16, the shape getCached
     * reads.
     */
    public AgreeItemBinding(int i) {
        this.kind = i;
        switch (i) {
            case 10: {
                ExtraCroppingQuirk quirk = (ExtraCroppingQuirk) QuirkRegistry.quirks.get(ExtraCroppingQuirk.class);
                this.target = quirk;
                break;
            }
            case 13:
                break;
            default:
                this.target = new ConcurrentHashMap(16);
                break;
        }
    }

    /**
     * kind 2; only the CheckedTextView is kept as target.
     */
    public AgreeItemBinding(LinearLayout linearLayout, TextView textView, CheckedTextView checkedTextView, TextView textView2) {
        this.kind = 2;
        this.target = checkedTextView;
    }

    /**
     * kind 14; the Bundle is copied, so later changes to the caller's bundle do not change what
     * getValue reads.
     */
    public AgreeItemBinding(Bundle bundle) {
        this.kind = 14;
        this.target = new Bundle(bundle);
    }
}
