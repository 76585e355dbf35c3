package config;

/* library copy (R8 merged library internals: Okio's watchdog, Material's calendar style, kotlin-reflect's function kinds, measurement flags, data binding's weak listeners, camera traits; not compilable against the real libraries): imports of the cases aside below
import kotlin.text.StringsKt;

import platform.VersionSource;
import platform.ModuleVersions;
import platform.WatchdogThread;

import util.BindingAdapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Bundle;

import session.SessionConfig;

import builtins.FunctionKind;
import builtins.FunctionKindArity;

import com.cylador.foodproapp.syvavia.ui.main.MainActivity;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.d8_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.u7_2;
import com.lantevik.utils.LLog;

import app.dispatch2.Converter;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tasks.TaskQueue;

import adapters.ColorResources;
import adapters.OrderParams;

import kotlin.jvm.internal.Intrinsics;

import factories.InstanceFactory;

import app.menu.MenuItem;

import v2.PropertyListener;
import v2.ViewDataBinding;
import v2.WeakListenerFactory;
import v2.WeakReferenceListener;

import records.MenuDetailViewModel;
import records.AccountRecord;
import records.PlaceTypeMapper;

import location.LocationSettingsTask;
import location.TaskHandler;

import app.common.AppHelper;

import app.binding.callback.TextChangeListener;

import app.task.ResultCallback;

import tabs.MainTab;

import registry.RegistryEntry;

import camera.CameraTraits;

import places.PlaceTypeResource;

import performance.CameraConfig;
import performance.CameraSettings;

import viewmodel.LazyViewModel;

import components.ProvidedComponent;


import names.QualifiedName;

import timeout.WatchedTimeout;

import resources.Styleable;

import shape.ShapeModel;

import actions.IndexedAction;
*/
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.cylador.foodproapp.syvavia.ui.main.MainActivity;
import com.lantevik.utils.LLog;
import kotlin.jvm.internal.Intrinsics;
import z6.MainTab;

/* library copy (the roles' supertypes: Play Services module versions, location settings, Firebase components, data binding's weak listeners, ...; MenuListener's role is the app's empty coupon menu listener, which nothing sets): aside
public final class RemoteConfigValue implements VersionSource, TaskHandler, Converter, com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.MenuListener, InstanceFactory, ResultCallback, WeakListenerFactory, AccountRecord {
*/
public final class RemoteConfigValue {
    public static volatile RemoteConfigValue instance;
    public static final RemoteConfigValue CONFIG_TYPE_10;
    public static final RemoteConfigValue CONFIG_TYPE_19;
    public static final RemoteConfigValue CONFIG_TYPE_20;
    public static final RemoteConfigValue CONFIG_TYPE_21;
    public static final RemoteConfigValue CONFIG_TYPE_22;
    public static final RemoteConfigValue CONFIG_TYPE_23;
    public static final RemoteConfigValue CONFIG_TYPE_24;
    public static final RemoteConfigValue CONFIG_TYPE_25;
    public static final RemoteConfigValue CONFIG_TYPE_26;
    public static final RemoteConfigValue CONFIG_TYPE_27;
    public static final RemoteConfigValue CONFIG_TYPE_28;
    public static final RemoteConfigValue CONFIG_TYPE_29;
    public final int type;

    static {
        CONFIG_TYPE_10 = new RemoteConfigValue(10);
        CONFIG_TYPE_19 = new RemoteConfigValue(19);
        CONFIG_TYPE_20 = new RemoteConfigValue(20);
        CONFIG_TYPE_21 = new RemoteConfigValue(21);
        CONFIG_TYPE_22 = new RemoteConfigValue(22);
        CONFIG_TYPE_23 = new RemoteConfigValue(23);
        CONFIG_TYPE_24 = new RemoteConfigValue(24);
        CONFIG_TYPE_25 = new RemoteConfigValue(25);
        CONFIG_TYPE_26 = new RemoteConfigValue(26);
        CONFIG_TYPE_27 = new RemoteConfigValue(27);
        CONFIG_TYPE_28 = new RemoteConfigValue(28);
        CONFIG_TYPE_29 = new RemoteConfigValue(29);
    }

    public RemoteConfigValue(int i) {
        this.type = i;
    }

    /**
     * Adds a timeout to the shared watchdog heap ordered by timeoutAt, starting the daemon
     * watchdog thread once on first use. With j = 0 and z false there is no deadline at all, which
     * raises AssertionError.
     */
/* library copy (Okio's watchdog): aside
    public static final void scheduleTimeout(WatchedTimeout timeout, long j, boolean z) {
        TextChangeListener textChangeListener = WatchedTimeout.QUEUE;
        if (WatchedTimeout.head == null) {
            WatchedTimeout.head = new WatchedTimeout();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long nanoTime = System.nanoTime();
        if (j != 0 && z) {
            // With both a relative timeout and a deadline, the earlier one wins: j = 5s with a
            // deadline 3s away gives timeoutAt = now + 3s.
            timeout.timeoutAt = Math.min(j, timeout.deadlineNanoTime() - nanoTime) + nanoTime;
        } else if (j != 0) {
            timeout.timeoutAt = j + nanoTime;
        } else if (z) {
            timeout.timeoutAt = timeout.deadlineNanoTime();
        } else {
            throw new AssertionError();
        }
        TextChangeListener textChangeListener2 = WatchedTimeout.QUEUE;
        int i2 = textChangeListener2.size + 1;
        textChangeListener2.size = i2;
        WatchedTimeout[] timeouts = (WatchedTimeout[]) textChangeListener2.items;
        if (i2 == timeouts.length) {
            // Backing array is full: double it before inserting
            WatchedTimeout[] grownTimeouts = new WatchedTimeout[i2 * 2];
            // Capacity must stay above the highest used index because the heap is 1-based; slot 0
            // is never filled, so size equal to length means the next insert has no room.
            BindingAdapters.copyInto(0, 0, 14, timeouts, grownTimeouts);
            textChangeListener2.items = grownTimeouts;
        }
        textChangeListener2.siftUp(i2, timeout);
        // Index 1 is the heap root, so the new timeout is now the earliest and the waiting
        // watchdog must wake to shorten its sleep.
        if (timeout.heapIndex == 1) {
            WatchedTimeout.CONDITION.signal();
        }
    }

*/
    /**
     * Returns null when the caller should loop again (woken early or still waiting), head when the
     * queue stayed empty for a full idle period, or the expired timeout after removing it from the
     * heap.
     */
/* library copy (Okio's watchdog): aside
    public static WatchedTimeout awaitTimeout() throws InterruptedException {
        TextChangeListener textChangeListener = WatchedTimeout.QUEUE;
        WatchedTimeout timeout = ((WatchedTimeout[]) textChangeListener.items)[1];
        if (timeout == null) {
            long nanoTime = System.nanoTime();
            WatchedTimeout.CONDITION.await(WatchedTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            // Returning head signals that the watchdog may exit; any new entry or a wake before
            // the idle period ends keeps it running.
            if (((WatchedTimeout[]) textChangeListener.items)[1] != null || System.nanoTime() - nanoTime < WatchedTimeout.IDLE_TIMEOUT_NANOS) {
                return null;
            }
            return WatchedTimeout.head;
        }
        long nanoTime2 = System.nanoTime();
        long j = timeout.timeoutAt - nanoTime2;
        if (j > 0) {
            WatchedTimeout.CONDITION.await(j, TimeUnit.NANOSECONDS);
            return null;
        }
        textChangeListener.remove(timeout);
        // Marks the timeout as fired so its owner can tell it was removed by expiry.
        timeout.state = 2;
        return timeout;
    }

*/
    /**
     * Reads the calendar item style and rejects a resource id of 0. Only the inset Rect is
     * validated; the colors, stroke width and shape are read but not kept in the result.
     */
/* library copy (Material's CalendarItemStyle): aside
    public static RemoteConfigValue createCalendarItemStyle(Context context, int i) {
        OrderParams.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", i != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, Styleable.CALENDAR_ITEM);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        ColorResources.getColorStateList(context, obtainStyledAttributes, 4);
        ColorResources.getColorStateList(context, obtainStyledAttributes, 9);
        ColorResources.getColorStateList(context, obtainStyledAttributes, 7);
        obtainStyledAttributes.getDimensionPixelSize(8, 0);
        ShapeModel.builder(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0)).build();
        // The TypedArray must be recycled after the last read and before the insets are validated,
        // so a failed check does not leak it.
        obtainStyledAttributes.recycle();
        RemoteConfigValue style = new RemoteConfigValue(5);
        OrderParams.checkNonNegative(rect.left);
        OrderParams.checkNonNegative(rect.top);
        OrderParams.checkNonNegative(rect.right);
        OrderParams.checkNonNegative(rect.bottom);
        return style;
    }

*/
    /**
     * Matches str against each FunctionKind in the given package by class-name prefix, taking the
     * first match, and parses the remaining digits as the arity. With prefix "Function",
     * "Function2" gives arity 2; "Function", "Function2a" and an unmatched prefix all give null.
     */
/* library copy (kotlin-reflect's FunctionClassKind parser): aside
    public static FunctionKindArity parseClassId(String str, QualifiedName packageFqName) {
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        FunctionKind[] values = FunctionKind.values();
        int length = values.length;
        FunctionKind kind = null;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            FunctionKind candidate = values[i];
            if (Intrinsics.areEqual(candidate.packageName, packageFqName) && StringsKt.startsWith(str, candidate.classNamePrefix, false)) {
                kind = candidate;
                break;
            }
            i++;
        }
        if (kind == null) {
            return null;
        }
        String substring = str.substring(kind.classNamePrefix.length());
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        Integer num = null;
        // The suffix after the prefix must be a non-empty run of decimal digits
        if (substring.length() != 0) {
            int length2 = substring.length();
            int value = 0;
            int i2 = 0;
            while (true) {
                if (i2 >= length2) {
                    num = value;
                    break;
                }
                int charAt = substring.charAt(i2) - '0';
                // Any non-digit character rejects the whole suffix; overflow is not checked, so
                // very long digit runs wrap.
                if (charAt < 0 || charAt >= 10) {
                    break;
                }
                value = (value * 10) + charAt;
                i2++;
            }
        }
        if (num == null) {
            return null;
        }
        return new FunctionKindArity(kind, num.intValue());
    }
*/

    /**
     * Opens MainActivity with an optional tab name and arguments. Any failure is logged and
     * swallowed, so the caller is never told the launch failed.
     */
    public static void startMainActivity(Activity activity, MainTab mainTab, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            Intent intent = new Intent(activity, MainActivity.class);
            if (mainTab != null) {
                intent.putExtra("ActionKey_NAME", mainTab.name());
            }
            if (bundle != null) {
                intent.putExtra("ActionKey_ARGUMENT", bundle);
            }
            // 603979776 is FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP, which reuses an
            // existing MainActivity instead of stacking a new one.
            intent.setFlags(603979776);
            activity.startActivity(intent);
        } catch (Throwable th) {
            LLog.e(th);
        }
    }

    /**
     * Bit 2 of i marks mainTab as defaulted, so null is passed and no tab extra is added.
     */
    public static void startMainActivityDefaults(Activity activity, MainTab mainTab, int i) {
        startMainActivity(activity, (i & 2) != 0 ? null : mainTab, null);
    }

/* library copy (CameraX camera traits, Play measurement flags, Play Services module versions, Firebase components, data binding's weak listeners; the empty MenuListener role above): aside
    public RemoteConfigValue(RegistryEntry registryEntry, CameraTraits characteristics, PlaceTypeResource placeTypeResource, CameraSettings settings, CameraConfig cameraConfig) {
        this.type = 17;
        Integer num = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (num != null) {
            num.intValue();
        }
        new PlaceTypeMapper(placeTypeResource);
        TaskQueue.post(new IndexedAction(20, characteristics));
    }

    public RemoteConfigValue(SessionConfig sessionConfig) {
        this.type = 2;
    }

    @Override
    public Object getValue() {
        // Each constant reads one remote flag; types 20, 24, 25, 26 and 28 narrow the Long to int,
        // so values beyond int range wrap. The default branch serves type 29 and any other type.
        switch (this.type) {
            case 19:
                c8_2 flagHolder = (c8_2) b8_2.b.a.a;
                boolean booleanValue = ((Boolean) d8_2.a.b()).booleanValue();
                return new Boolean(booleanValue);
            case 20:
                List list = MenuDetailViewModel.entries;
                d7_2.b.get();
                return (int) ((Long) f7_2.o0.b()).longValue();
            case 21:
                List list2 = MenuDetailViewModel.entries;
                d7_2.b.get();
                Long l = (Long) f7_2.A.b();
                // getClass() forces a NullPointerException here if the flag returned null.
                l.getClass();
                return l;
            case 22:
                List list3 = MenuDetailViewModel.entries;
                d7_2.b.get();
                Long l2 = (Long) f7_2.Q.b();
                l2.getClass();
                return l2;
            case 23:
                List list4 = MenuDetailViewModel.entries;
                d7_2.b.get();
                Long l3 = (Long) f7_2.y.b();
                l3.getClass();
                return l3;
            case 24:
                List list5 = MenuDetailViewModel.entries;
                d7_2.b.get();
                return (int) ((Long) f7_2.o.b()).longValue();
            case 25:
                List list6 = MenuDetailViewModel.entries;
                n8_2.b.get();
                return (int) ((Long) p8_2.d.b()).longValue();
            case 26:
                List list7 = MenuDetailViewModel.entries;
                d7_2.b.get();
                return (int) ((Long) f7_2.x.b()).longValue();
            case 27:
                List list8 = MenuDetailViewModel.entries;
                d7_2.b.get();
                return (String) f7_2.b0.b();
            case 28:
                List list9 = MenuDetailViewModel.entries;
                d7_2.b.get();
                return (int) ((Long) f7_2.B.b()).longValue();
            default:
                List list10 = MenuDetailViewModel.entries;
                t7_2 flagSource = (t7_2) s7_2.b.a.a;
                Boolean flag = (Boolean) u7_2.a.b();
                flag.getClass();
                return flag;
        }
    }

    @Override
    public int resolveIdentifierWithDefault(Context context, String str, boolean z) {
        return ModuleVersions.remoteVersion(context, str, z);
    }

    @Override
    public int resolveIdentifier(Context context, String str) {
        return ModuleVersions.localVersion(context, str);
    }

    @Override
    public Object createDefault(LocationSettingsTask locationSettingsTask) {
        return null;
    }

    @Override
    public void onItemClicked(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
    }

    @Override
    public void onQueryChanged(String str) {
        Intrinsics.checkNotNullParameter(str, "division");
    }

    @Override
    public void onResult(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public Object convert(LazyViewModel lazyViewModel) {
        return new ProvidedComponent(lazyViewModel.provider(AppHelper.class));
    }

    @Override
    public WeakReferenceListener createReference(ViewDataBinding viewDataBinding, int i, ReferenceQueue referenceQueue) {
        return new PropertyListener(viewDataBinding, i, referenceQueue).listener;
    }
*/

    /*
     * The names the screens call: each opens the main screen with the action, without arguments
     * (the callers pass 4, the defaults mask of startMainActivityDefaults).
     */
    public static void openMainTab(Activity activity, MainTab mainTab, int defaults) {
        startMainActivityDefaults(activity, mainTab, defaults);
    }

    public static void openTab(Activity activity, MainTab mainTab, int defaults) {
        startMainActivityDefaults(activity, mainTab, defaults);
    }

    public static void openMain(Activity activity, MainTab mainTab, int defaults) {
        startMainActivityDefaults(activity, mainTab, defaults);
    }

    public static void openMainActivity(Activity activity, MainTab mainTab, int defaults) {
        startMainActivityDefaults(activity, mainTab, defaults);
    }

    public static void navigate(Activity activity, MainTab mainTab, int defaults) {
        startMainActivityDefaults(activity, mainTab, defaults);
    }

    public static void navigateToTab(Activity activity, MainTab mainTab, int defaults) {
        startMainActivityDefaults(activity, mainTab, defaults);
    }
}
