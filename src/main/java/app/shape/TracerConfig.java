/*
 * Multi-purpose callback that implements several unrelated interfaces, with behaviour partly
 * chosen by a type tag fixed at construction. The singletons tagged 19 to 29 act as suppliers in
 * get(), and each one reads a single measurement flag value. The other methods do fixed work. They
 * log messages, give media classes ByteBuffer data sources, pick a module version, build a
 * card-screen intent, and choose a Gson object constructor for a type. toString is the only other
 * method that reads the tag.
 */
package app.shape;

import android.content.Context;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.util.Log;

import activity.BaseActivity;

import app.animation.CallbackDispatcher;
import app.animation.IntCallback;
import app.bridge2.TaggedHolder;
import app.core2.RecordHelper;
import app.coroutine.context.ContextKey;
import app.dispatch2.Converter;

import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.l9;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import dynamite.SelectionResult;
import dynamite.VersionPolicy;
import dynamite.VersionSource;

import flags.MenuDetailViewModel;
import flags.ValueSupplier;

import fragment.FragmentManager;

import http.HttpLogger;

import instances.DefaultInstance;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import lifecycle.LazyViewModel;

import logging.LogPlatform;

import menu.MenuBuilder;
import menu.MenuCallback;

import provider.Provider;

import reflection.ReflectionHelper;

import results.ResultCallback;

import runtime.Intrinsics;

import tasks.FailureListener;

import types.TypeToken;

import video.ByteBufferDataSource;
import video.MediaInitializer;

public class TracerConfig implements VersionPolicy,
        MediaInitializer,
        ContextKey,
        FailureListener,
        Converter,
        ResultCallback,
        MenuCallback,
        Provider,
        HttpLogger,
        ValueSupplier {

    /**
     * Tags 19 to 28 each select a case in get(). Tag 29 matches no case and falls to the default
     * branch.
     */
    public static final TracerConfig INSTANCE_BOOLEAN = new TracerConfig(19);
    public static final TracerConfig INSTANCE_FIRST_INT = new TracerConfig(20);
    public static final TracerConfig INSTANCE_FIRST_LONG = new TracerConfig(21);
    public static final TracerConfig INSTANCE_SECOND_LONG = new TracerConfig(22);
    public static final TracerConfig INSTANCE_THIRD_LONG = new TracerConfig(23);
    public static final TracerConfig INSTANCE_FOURTH_LONG = new TracerConfig(24);
    public static final TracerConfig INSTANCE_SECOND_INT = new TracerConfig(25);
    public static final TracerConfig INSTANCE_STRING = new TracerConfig(26);
    public static final TracerConfig INSTANCE_THIRD_INT = new TracerConfig(27);
    public static final TracerConfig INSTANCE_FOURTH_INT = new TracerConfig(28);
    public static final TracerConfig INSTANCE_OTHER_BOOLEAN = new TracerConfig(29);
    /**
     * Tag chosen at construction; get() and toString() branch on it.
     */
    public final int type;

    public TracerConfig(int type) {
        this.type = type;
    }

    /**
     * Returns an explanatory message for interfaces and abstract classes, which reflection cannot
     * instantiate. Returns null for any other class, so the caller can try another way.
     */
    public static String describeUninstantiable(Class<?> clazz) {
        int modifiers = clazz.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + clazz.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + clazz.getName() + ("\nSee " + "https://github.com/google/gson/blob/main/Troubleshooting.md#" + "r8-abstract-class");
        }
        return null;
    }

    /**
     * Builds the intent that opens the card screen with ID and SELECTABLE extras. setFlags
     * replaces any existing flags rather than adding to them.
     */
    public static Intent cardIntent(BaseActivity context, String id, boolean selectable) {
        Intent intent = new Intent(context, CardActivity.class);
        intent.putExtra("SELECTABLE", selectable);
        intent.putExtra("ID", id);
        intent.setFlags(603979776);
        return intent;
    }

    /**
     * True only on the thread whose looper is the main looper. A thread with no looper gets null
     * from myLooper and so returns false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public Object get() {
        // Cases 20 to 28 call d7_2.b.get() and discard the result before reading their f7_2 flag.
        // The int cases narrow the Long with a cast, so values beyond int range wrap; for example,
        // 4294967297 becomes 1.
        switch (this.type) {
            case 19: {
                List list = MenuDetailViewModel.FLAGS;
                m9_2 flagHolder = (m9_2) l9.b.a.a;
                return (Boolean) n9_2.a.b();
            }
            case 20: {
                List list = MenuDetailViewModel.FLAGS;
                d7_2.b.get();
                return (int) ((Long) f7_2.r.b()).longValue();
            }
            case 21: {
                List list = MenuDetailViewModel.FLAGS;
                d7_2.b.get();
                return (Long) f7_2.L.b();
            }
            case 22: {
                List list = MenuDetailViewModel.FLAGS;
                d7_2.b.get();
                return (Long) f7_2.f0.b();
            }
            case 23: {
                List list = MenuDetailViewModel.FLAGS;
                d7_2.b.get();
                return (Long) f7_2.g0.b();
            }
            case 24: {
                List list = MenuDetailViewModel.FLAGS;
                d7_2.b.get();
                return (Long) f7_2.H.b();
            }
            case 25: {
                List list = MenuDetailViewModel.FLAGS;
                d7_2.b.get();
                return (int) ((Long) f7_2.u.b()).longValue();
            }
            case 26: {
                List list = MenuDetailViewModel.FLAGS;
                d7_2.b.get();
                return (String) f7_2.Y.b();
            }
            case 27: {
                List list = MenuDetailViewModel.FLAGS;
                d7_2.b.get();
                return (int) ((Long) f7_2.W.b()).longValue();
            }
            case 28: {
                List list = MenuDetailViewModel.FLAGS;
                d7_2.b.get();
                return (int) ((Long) f7_2.i0.b()).longValue();
            }
            // Reached for tag 29 and for any tag not listed, such as 9 or 5.
            default: {
                List list = MenuDetailViewModel.FLAGS;
                j9_2 flagHolder = (j9_2) i9_2.b.a.a;
                return (Boolean) k9_2.a.b();
            }
        }
    }

    @Override
    public void log(String message) {
        // Checks the message for null before logging it at priority 4 with no throwable.
        Intrinsics.checkNotNull("message", message);
        LogPlatform platform = LogPlatform.INSTANCE;
        LogPlatform.INSTANCE.log(4, message, null);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    /**
     * Both media initializers cast the object to ByteBuffer, so any other type throws
     * ClassCastException.
     */
    @Override
    public void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource((ByteBuffer) obj));
    }

    @Override
    public void initializeExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        mediaExtractor.setDataSource(new ByteBufferDataSource((ByteBuffer) obj));
    }

    @Override
    public void onFailure(Exception e) {
        // Only logs the failure; nothing is rethrown.
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
    }

    /**
     * Chooses how to construct instances of the token's type, in this order: EnumSet and EnumMap
     * creators, then an accessible no-argument constructor, then default collection or map
     * implementations. If none apply, it returns an error-carrying creator, or a creator built
     * from the raw class when useUnsafe is true.
     */
    public ObjectConstructor createConstructorFor(TypeToken typeToken, boolean useUnsafe) {
        Type type = typeToken.type;
        Class clazz = typeToken.rawType;
        // no instance creators are registered, so both lookups come back empty
        Map map = Collections.EMPTY_MAP;
        if (map.get(type) != null) {
            throw new ClassCastException();
        }
        if (map.get(clazz) != null) {
            throw new ClassCastException();
        }
        ObjectConstructor rawTypeCreator = null;
        com.google.gson.internal.b_2 enumCreator;
        // EnumSet subtypes and EnumMap itself get creators that receive the full type, not just
        // the raw class.
        if (EnumSet.class.isAssignableFrom(clazz)) {
            enumCreator = new com.google.gson.internal.b_2(0, type);
        } else if (clazz == EnumMap.class) {
            enumCreator = new com.google.gson.internal.b_2(1, type);
        } else {
            enumCreator = null;
        }
        if (enumCreator != null) {
            return enumCreator;
        }
        List list = Collections.EMPTY_LIST;
        com.google.gson.internal.h_2.f();
        // Abstract classes skip the constructor lookup and go straight to the collection and map
        // defaults.
        if (!Modifier.isAbstract(clazz.getModifiers())) {
            Constructor constructor = null;
            try {
                constructor = clazz.getDeclaredConstructor(null);
            } catch (NoSuchMethodException e) {
                // no no-argument constructor; fall back to the other creators
            }
            if (constructor != null) {
                RecordHelper recordHelper = ReflectionHelper.RECORD_HELPER;
                String s = null;
                // If setAccessible fails, the message is not thrown here; it is returned inside a
                // creator tagged 1.
                try {
                    constructor.setAccessible(true);
                } catch (Exception e) {
                    s = "Failed making constructor '" + ReflectionHelper.constructorToString(constructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.getMessage() + ReflectionHelper.troubleshootingNote(e);
                }
                if (s != null) {
                    return new com.google.gson.internal.a_2(s, 1);
                }
                return new CallbackDispatcher(25, constructor);
            }
        }
        // A field typed Collection or List accepts ArrayList, Set gets LinkedHashSet, SortedSet
        // gets TreeSet, and Queue gets ArrayDeque. A concrete collection class with no usable
        // no-argument constructor matches none of these and gets no creator here.
        if (Collection.class.isAssignableFrom(clazz)) {
            if (clazz.isAssignableFrom(ArrayList.class)) {
                rawTypeCreator = new IntCallback(26);
            } else if (clazz.isAssignableFrom(LinkedHashSet.class)) {
                rawTypeCreator = new IntCallback(27);
            } else if (clazz.isAssignableFrom(TreeSet.class)) {
                rawTypeCreator = new IntCallback(28);
            } else if (clazz.isAssignableFrom(ArrayDeque.class)) {
                rawTypeCreator = new IntCallback(29);
            }
        } else if (Map.class.isAssignableFrom(clazz)) {
            // the tree map is only used when the key type is String or not known
            boolean useTreeMap = false;
            if (clazz.isAssignableFrom(LinkedTreeMap.class)) {
                useTreeMap = true;
                if (type instanceof ParameterizedType) {
                    Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                    // For example, Map<String, X> keeps the tree map, and a raw Map keeps it too.
                    // Map<Integer, X> drops it and then falls to LinkedHashMap.
                    if (actualTypeArguments.length == 0
                            || com.google.gson.internal.h_2.h(actualTypeArguments[0]) != String.class) {
                        useTreeMap = false;
                    }
                }
            }
            if (useTreeMap) {
                rawTypeCreator = new com.google.gson.internal.c_2(0);
            } else if (clazz.isAssignableFrom(LinkedHashMap.class)) {
                // SortedMap cannot take LinkedHashMap, so it reaches TreeMap. ConcurrentMap
                // reaches ConcurrentHashMap, and ConcurrentNavigableMap reaches
                // ConcurrentSkipListMap.
                rawTypeCreator = new IntCallback(22);
            } else if (clazz.isAssignableFrom(TreeMap.class)) {
                rawTypeCreator = new IntCallback(23);
            } else if (clazz.isAssignableFrom(ConcurrentHashMap.class)) {
                rawTypeCreator = new IntCallback(24);
            } else if (clazz.isAssignableFrom(ConcurrentSkipListMap.class)) {
                rawTypeCreator = new IntCallback(25);
            }
        }
        if (rawTypeCreator != null) {
            return rawTypeCreator;
        } else {
            // Interfaces and abstract classes get their specific message, tagged 0. Only concrete
            // classes reach the useUnsafe choice, where false gives a creator tagged 2.
            final String abstractInstantiationExceptionMessage = describeUninstantiable(clazz);
            if (abstractInstantiationExceptionMessage != null) {
                return new com.google.gson.internal.a_2(abstractInstantiationExceptionMessage, 0);
            } else if (!useUnsafe) {
                return new com.google.gson.internal.a_2("Unable to create instance of " + clazz + "; Register an InstanceCreator or a TypeAdapter for this type.", 2);
            } else {
                return new CallbackDispatcher(26, clazz);
            }
        }
    }

    @Override
    public Object convert(LazyViewModel lazyViewModel) {
        // Ignores the view model and returns a new DefaultInstance on each call.
        return new DefaultInstance();
    }

    @Override
    public SelectionResult selectModule(Context context, String str, VersionSource versionSource) {
        SelectionResult result = new SelectionResult();
        // Asks for the local version first, then the remote one with true as the third argument.
        result.localVersion = versionSource.getLocalVersion(context, str);
        result.remoteVersion = versionSource.getRemoteVersion(context, str, true);
        int localVersion = result.localVersion;
        int remoteVersion = result.remoteVersion;
        // 0: neither available, -1: prefer local, 1: prefer remote
        if (localVersion == 0 && remoteVersion == 0) {
            result.selection = 0;
        } else {
            // Ties go to local. Local 3 and remote 3 give -1, local 0 and remote 2 give 1, and
            // both 0 give 0.
            result.selection = localVersion >= remoteVersion ? -1 : 1;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only tag 5 prints the empty map form {}; every other tag uses Object.toString.
        switch (this.type) {
            case 5:
                return Collections.EMPTY_MAP.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        // Never reports a submenu opening as handled.
        return false;
    }

    /**
     * Ignores both arguments and fixes the tag at 9, which get() sends to its default branch.
     */
    public TracerConfig(TaggedHolder holder, FragmentManager manager) {
        this.type = 9;
    }
}
