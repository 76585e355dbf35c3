/*
 * Reacts to one emitted value with a body chosen by caseIndex, built as a Kotlin SuspendLambda
 * that also acts as a two-argument function. invoke takes the value and a continuation. create
 * then copies this instance with the value bound into enabled (into host for case 16), and
 * invokeSuspend runs the copy's body. Most bodies act only on false: if the host screen is resumed
 * and the permission loop passes, they call the host's location settings check. The rest write the
 * value into a state flow, a string setting, a DataStore preference, a card adapter, the search
 * field's keyboard or a receiver's enabled state, and no body suspends.
 */
package com.cylador.foodproapp.syvavia.ui.address;

import com.cylador.foodproapp.syvavia.ui.main.MainActivity;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import app.bridge.AppUtils;

// The order detail screen (case 1)
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity;
// the screens of cases 3, 4, 6, 8, 9, 11, 12 and 13 (all in the build)
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity;
import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity;
import com.cylador.foodproapp.syvavia.ui.more.card.CreditCardAdapter;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.address.map.DeliveryAddressMapActivity;
import com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierFragment;
import com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierViewModel;
import com.cylador.foodproapp.syvavia.ui.settings.simple.SimpleOrderSettingViewModel;
import com.cylador.foodproapp.syvavia.ui.store.detail.map.StoreDetailMapActivity;
import com.cylador.foodproapp.syvavia.ui.store.map.StoreMapActivity;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity;
// The order settings (case 10)
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingActivity;
// The order screen (case 7)
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity;
// The store search screen
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordRunnable;
import app.databinding.StoreSearchBinding;
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity;
import kotlin.ResultKt;
import com.lantevik.utils.LLog;

import app.location.service.DeviceConnector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.model.Permission;

import lc.AlertPrefs;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;

import app.databinding.StoreSearchBinding;

import z6.AmountFormatter;
import z6.LocationPermissions;

import kotlin.Unit;

/**
 * Coroutine body shared by several collectors; caseIndex selects which one runs.
 */
public final class ActivityResumeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend. It is final, so a copy made by
     * create keeps the same index, except that an index outside 0 to 16 becomes 17 in the copy,
     * which lands in the default branches again.
     */
    public final int caseIndex;
    /**
     * The value being handled. For cases 0 to 15 and the default, create fills it from the Boolean
     * passed to invoke. For case 16 it comes from the second constructor and is carried unchanged
     * into each copy.
     */
    public boolean enabled;
    /**
     * The object the body acts on. Its runtime type must match caseIndex because create and
     * invokeSuspend cast it: an AddressSearchActivity for 0, a HistoryDetailActivity for 1, a
     * Context for the default, and so on. For case 16 it starts null, and each copy gets the
     * MutablePreferences passed to invoke.
     */
    public Object host;

    /**
     * The arity 2 given to SuspendLambda matches Function2: the emitted value plus the
     * continuation. This constructor serves every index except 16, and the host stays fixed for
     * the instance and all its copies.
     */
    public ActivityResumeCollector(int caseIndex, Continuation continuation, Object host) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.host = host;
    }

    /**
     * Builds the case 16 instance, where the flag is known up front and the preferences object
     * arrives later through create; host stays null on this instance itself.
     */
    public ActivityResumeCollector(boolean z, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 16;
        this.enabled = z;
    }
    /**
     * Returns a fresh instance rather than changing this one, so the same template can take value
     * after value. For cases 0 to 15 and the default, obj must be a Boolean and is unboxed into
     * enabled. host is copied with a cast that throws ClassCastException if it has the wrong type.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the index decides the branch, so the order of the case labels does not matter: case
        // 2 after case 13 behaves exactly as it would in numeric order.
        switch (this.caseIndex) {
            case 0:
                // Example: a template with index 0 and an AddressSearchActivity host, called with
                // true, yields a copy with index 0, the same host and enabled true.
                ActivityResumeCollector activityResumeCollector = new ActivityResumeCollector(0, continuation, (AddressSearchActivity) this.host);
                activityResumeCollector.enabled = ((Boolean) obj).booleanValue();
                return activityResumeCollector;
            // The order detail screen
            case 1:
                ActivityResumeCollector activityResumeCollector2 = new ActivityResumeCollector(1, continuation, (HistoryDetailActivity) this.host);
                activityResumeCollector2.enabled = ((Boolean) obj).booleanValue();
                return activityResumeCollector2;
            case 3:
                ActivityResumeCollector activityResumeCollector4 = new ActivityResumeCollector(3, continuation, (MenuActivity) this.host);
                activityResumeCollector4.enabled = ((Boolean) obj).booleanValue();
                return activityResumeCollector4;
            case 4:
                ActivityResumeCollector activityResumeCollector5 = new ActivityResumeCollector(4, continuation, (CartActivity) this.host);
                activityResumeCollector5.enabled = ((Boolean) obj).booleanValue();
                return activityResumeCollector5;
            case 6:
                ActivityResumeCollector activityResumeCollector7 = new ActivityResumeCollector(6, continuation, (CardActivity) this.host);
                activityResumeCollector7.enabled = ((Boolean) obj).booleanValue();
                return activityResumeCollector7;
            case 7:
                ActivityResumeCollector activityResumeCollector8 = new ActivityResumeCollector(7, continuation, (OrderActivity) this.host);
                activityResumeCollector8.enabled = ((Boolean) obj).booleanValue();
                return activityResumeCollector8;
            case 8:
                ActivityResumeCollector activityResumeCollector9 = new ActivityResumeCollector(8, continuation, (DeliveryAddressMapActivity) this.host);
                activityResumeCollector9.enabled = ((Boolean) obj).booleanValue();
                return activityResumeCollector9;
            case 9:
                ActivityResumeCollector activityResumeCollector10 = new ActivityResumeCollector(9, continuation, (OrderCarrierFragment) this.host);
                activityResumeCollector10.enabled = ((Boolean) obj).booleanValue();
                return activityResumeCollector10;
            // The order settings
            case 10:
                ActivityResumeCollector activityResumeCollector11 = new ActivityResumeCollector(10, continuation, (OrderSettingActivity) this.host);
                activityResumeCollector11.enabled = ((Boolean) obj).booleanValue();
                return activityResumeCollector11;
            case 11:
                ActivityResumeCollector activityResumeCollector12 = new ActivityResumeCollector(11, continuation, (SimpleOrderSettingViewModel) this.host);
                activityResumeCollector12.enabled = ((Boolean) obj).booleanValue();
                return activityResumeCollector12;
            case 12:
                ActivityResumeCollector activityResumeCollector13 = new ActivityResumeCollector(12, continuation, (StoreDetailMapActivity) this.host);
                activityResumeCollector13.enabled = ((Boolean) obj).booleanValue();
                return activityResumeCollector13;
            case 13:
                ActivityResumeCollector activityResumeCollector14 = new ActivityResumeCollector(13, continuation, (StoreMapActivity) this.host);
                activityResumeCollector14.enabled = ((Boolean) obj).booleanValue();
                return activityResumeCollector14;
            case 2:
                ActivityResumeCollector activityResumeCollector3 = new ActivityResumeCollector(2, continuation, (MainActivity) this.host);
                activityResumeCollector3.enabled = ((Boolean) obj).booleanValue();
                return activityResumeCollector3;
            case 5:
                ActivityResumeCollector activityResumeCollector6 = new ActivityResumeCollector(5, continuation, (MenuDetailActivity) this.host);
                activityResumeCollector6.enabled = ((Boolean) obj).booleanValue();
                return activityResumeCollector6;
            case 14:
                ActivityResumeCollector activityResumeCollector15 = new ActivityResumeCollector(14, continuation, (StoreResultActivity) this.host);
                activityResumeCollector15.enabled = ((Boolean) obj).booleanValue();
                return activityResumeCollector15;
            // Case 15, the store search screen
            case 15:
                ActivityResumeCollector activityResumeCollector16 = new ActivityResumeCollector(15, continuation, (StoreSearchWordActivity) this.host);
                activityResumeCollector16.enabled = ((Boolean) obj).booleanValue();
                return activityResumeCollector16;
            case 16:
                // Example: new ActivityResumeCollector(true, c), called with preferences P, yields
                // a copy with caseIndex 16, enabled true and host P. Here the emitted value
                // travels in host, not in enabled.
                ActivityResumeCollector activityResumeCollector17 = new ActivityResumeCollector(this.enabled, continuation);
                activityResumeCollector17.host = obj;
                return activityResumeCollector17;
            default:
                // Catches index 17 and any other unmatched index, rebuilding the copy with index
                // 17 and a Context host. A template with index 20 therefore produces copies with
                // index 17 that use the default body.
                ActivityResumeCollector activityResumeCollector18 = new ActivityResumeCollector(17, continuation, (Context) this.host);
                activityResumeCollector18.enabled = ((Boolean) obj).booleanValue();
                return activityResumeCollector18;
        }
    }
    /**
     * Entry point for callers holding a Function2: obj is the emitted value and obj2 the
     * continuation. Each branch goes through create, calls invokeSuspend(Unit.INSTANCE) on the
     * copy, ignores that result and returns Unit. This works only because none of the bodies
     * suspends.
     */
    @Override 
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                // Unboxing throws ClassCastException for a non-Boolean value and
                // NullPointerException for null, before any copy is made.
                boolean value = ((Boolean) obj).booleanValue();
                ActivityResumeCollector collector = (ActivityResumeCollector) create(Boolean.valueOf(value), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                // Unit is passed as the resume value, so the throwOnFailure call at the top of
                // each body lets it through.
                collector.invokeSuspend(unit);
                return unit;
            }
            // The order detail screen
            case 1: {
                boolean value = ((Boolean) obj).booleanValue();
                ActivityResumeCollector collector = (ActivityResumeCollector) create(Boolean.valueOf(value), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                boolean value = ((Boolean) obj).booleanValue();
                ActivityResumeCollector collector = (ActivityResumeCollector) create(Boolean.valueOf(value), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                boolean value = ((Boolean) obj).booleanValue();
                ActivityResumeCollector collector = (ActivityResumeCollector) create(Boolean.valueOf(value), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                boolean value = ((Boolean) obj).booleanValue();
                ActivityResumeCollector collector = (ActivityResumeCollector) create(Boolean.valueOf(value), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                boolean value = ((Boolean) obj).booleanValue();
                ActivityResumeCollector collector = (ActivityResumeCollector) create(Boolean.valueOf(value), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                boolean value = ((Boolean) obj).booleanValue();
                ActivityResumeCollector collector = (ActivityResumeCollector) create(Boolean.valueOf(value), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                boolean value = ((Boolean) obj).booleanValue();
                ActivityResumeCollector collector = (ActivityResumeCollector) create(Boolean.valueOf(value), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            // The order settings
            case 10: {
                boolean value = ((Boolean) obj).booleanValue();
                ActivityResumeCollector collector = (ActivityResumeCollector) create(Boolean.valueOf(value), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                boolean value = ((Boolean) obj).booleanValue();
                ActivityResumeCollector collector = (ActivityResumeCollector) create(Boolean.valueOf(value), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                boolean value = ((Boolean) obj).booleanValue();
                ActivityResumeCollector collector = (ActivityResumeCollector) create(Boolean.valueOf(value), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            case 13: {
                boolean value = ((Boolean) obj).booleanValue();
                ActivityResumeCollector collector = (ActivityResumeCollector) create(Boolean.valueOf(value), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                boolean value = ((Boolean) obj).booleanValue();
                ActivityResumeCollector collector = (ActivityResumeCollector) create(Boolean.valueOf(value), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                boolean value = ((Boolean) obj).booleanValue();
                ActivityResumeCollector collector = (ActivityResumeCollector) create(Boolean.valueOf(value), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                boolean value = ((Boolean) obj).booleanValue();
                ActivityResumeCollector collector = (ActivityResumeCollector) create(Boolean.valueOf(value), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            // Case 15, the store search screen
            case 15: {
                boolean value = ((Boolean) obj).booleanValue();
                ActivityResumeCollector collector = (ActivityResumeCollector) create(Boolean.valueOf(value), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            case 16: {
                // Case 16 is the only branch that does not expect a Boolean. obj must be a
                // DataStore MutablePreferences, and it ends up in the copy's host.
                ActivityResumeCollector activityResumeCollector = (ActivityResumeCollector) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                activityResumeCollector.invokeSuspend(unit);
                return unit;
            }
            default: {
                // The default branch unboxes like cases 0 to 15, and the value becomes the enabled
                // state applied to the receiver component.
                boolean value = ((Boolean) obj).booleanValue();
                ActivityResumeCollector collector = (ActivityResumeCollector) create(Boolean.valueOf(value), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
        }
    }
    /**
     * Runs the body for caseIndex on a copy made by create. Each branch calls
     * ResultKt.throwOnFailure before any side effect, so a failed resume value is rethrown. Each
     * branch then returns Unit.INSTANCE without suspending, so COROUTINE_SUSPENDED is never
     * returned.
     */
    @Override 
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Acts only on a false value while the host's needsPermissionCheck flag is set. A
                // true value, or a cleared flag, ends the body with Unit and leaves the host
                // untouched.
                if (!this.enabled && ((AddressSearchActivity) this.host).needsPermissionCheck) {
                    AddressSearchActivity addressActivity = (AddressSearchActivity) this.host;
                    // Requires the RESUMED lifecycle state at the moment the value is handled. A
                    // value that arrives while the screen is paused or stopped is dropped, and
                    // this body does not retry later.
                    if (addressActivity.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        List list = LocationPermissions.permissions;
                        // continue only when every permission is granted
                        if (list == null || !list.isEmpty()) {
                            // Example: with two permissions where isGranted reports false for the
                            // second, the loop returns there and checkLocationSettings2 is never
                            // called. With an empty list the loop is skipped and the check runs at
                            // once.
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                if (!AmountFormatter.isGranted(addressActivity, (Permission) it.next())) {
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        ((AddressSearchActivity) this.host).checkLocationSettings2();
                    }
                }
                // Reached both after the settings check and when either gate fails, so the caller
                // cannot tell which of these happened.
                return Unit.INSTANCE;
            // The order detail screen
            case 1:
                CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Same gate as case 0, keyed on the host's locationCheckPending field and ending
                // in checkLocationSettings3. The permission list read below is the same static
                // LocationPermissions.permissions list used by each location case.
                if (!this.enabled && ((HistoryDetailActivity) this.host).locationCheckPending) {
                    HistoryDetailActivity historyActivity = (HistoryDetailActivity) this.host;
                    if (historyActivity.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        List permissions = LocationPermissions.permissions;
                        if (permissions == null || !permissions.isEmpty()) {
                            Iterator it2 = permissions.iterator();
                            while (it2.hasNext()) {
                                if (!AmountFormatter.isGranted(historyActivity, (Permission) it2.next())) {
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        ((HistoryDetailActivity) this.host).checkLocationSettings3();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSuspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Here the pending flag is read through getLocationCheckPending(). The host is
                // viewed as a ComponentActivity for the lifecycle query and the isGranted calls.
                if (!this.enabled && ((MenuActivity) this.host).getLocationCheckPending()) {
                    androidx.activity.ComponentActivity menuActivity = (MenuActivity) this.host;
                    if (menuActivity.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        List permissions3 = LocationPermissions.permissions;
                        if (permissions3 == null || !permissions3.isEmpty()) {
                            Iterator it4 = permissions3.iterator();
                            while (it4.hasNext()) {
                                if (!AmountFormatter.isGranted(menuActivity, (Permission) it4.next())) {
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        ((MenuActivity) this.host).checkLocationSettings();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSuspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Cart screen gate: the locationCheckPending field, then checkLocationSettings5
                // once the permission loop passes.
                if (!this.enabled && ((CartActivity) this.host).locationCheckPending) {
                    androidx.activity.ComponentActivity cartActivity = (CartActivity) this.host;
                    if (cartActivity.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        List permissions4 = LocationPermissions.permissions;
                        if (permissions4 == null || !permissions4.isEmpty()) {
                            Iterator it5 = permissions4.iterator();
                            while (it5.hasNext()) {
                                if (!AmountFormatter.isGranted(cartActivity, (Permission) it5.next())) {
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        ((CartActivity) this.host).checkLocationSettings5();
                    }
                }
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons coroutineSuspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Forwards enabled to CreditCardAdapter.updateState for the host's cardAdapter,
                // with two null arguments and a trailing 6. Unlike the location cases, it runs for
                // both true and false and ignores the lifecycle state.
                CreditCardAdapter.updateState(((CardActivity) this.host).cardAdapter, this.enabled, null, null, 6);
                return Unit.INSTANCE;
            case 7:
                CoroutineSingletons coroutineSuspended8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Order screen gate using the locationCheckPending field; it ends in
                // checkLocationSettings on the OrderActivity host.
                if (!this.enabled && ((OrderActivity) this.host).locationCheckPending) {
                    androidx.activity.ComponentActivity orderActivity = (OrderActivity) this.host;
                    if (orderActivity.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        List permissions6 = LocationPermissions.permissions;
                        if (permissions6 == null || !permissions6.isEmpty()) {
                            Iterator it7 = permissions6.iterator();
                            while (it7.hasNext()) {
                                if (!AmountFormatter.isGranted(orderActivity, (Permission) it7.next())) {
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        ((OrderActivity) this.host).checkLocationSettings();
                    }
                }
                return Unit.INSTANCE;
            case 8:
                CoroutineSingletons coroutineSuspended9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Delivery map gate using the locationCheckPending field; it ends in
                // checkLocationSettings6.
                if (!this.enabled && ((DeliveryAddressMapActivity) this.host).locationCheckPending) {
                    androidx.activity.ComponentActivity deliveryMapActivity = (DeliveryAddressMapActivity) this.host;
                    if (deliveryMapActivity.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        List permissions7 = LocationPermissions.permissions;
                        if (permissions7 == null || !permissions7.isEmpty()) {
                            Iterator it8 = permissions7.iterator();
                            while (it8.hasNext()) {
                                if (!AmountFormatter.isGranted(deliveryMapActivity, (Permission) it8.next())) {
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        ((DeliveryAddressMapActivity) this.host).checkLocationSettings6();
                    }
                }
                return Unit.INSTANCE;
            case 9:
                CoroutineSingletons coroutineSuspended10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Reads the checking flow from the carrier view model that the fragment's
                // getCarrierViewModel returns.
                MutableStateFlow addressStateFlow = ((OrderCarrierFragment) this.host).getCarrierViewModel().checking;
                Object value;
                boolean checking;
                // Compare-and-set loop: it reads the current value and offers enabled as the new
                // one. It retries only if another writer changed the flow between getValue and
                // compareAndSet. Example: the flow holds false and enabled is true, so
                // compareAndSet(false, true) succeeds on the first pass.
                do {
                    value = addressStateFlow.getValue();
                    checking = (Boolean) value;
                    // The comparison only chooses between the read value and enabled; either way,
                    // the value offered to compareAndSet equals enabled.
                    if (checking != this.enabled) {
                        checking = this.enabled;
                    }
                } while (!addressStateFlow.compareAndSet(value, checking));
                return Unit.INSTANCE;
            // The order settings
            case 10:
                CoroutineSingletons coroutineSuspended11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Order settings gate: it acts when the value is false and getInitialized()
                // returns true. It then checks the lifecycle and permissions as in case 0 before
                // calling checkLocationSettings.
                if (!this.enabled && ((OrderSettingActivity) this.host).getInitialized()) {
                    androidx.activity.ComponentActivity orderSettingActivity = (OrderSettingActivity) this.host;
                    if (orderSettingActivity.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        List permissions8 = LocationPermissions.permissions;
                        if (permissions8 == null || !permissions8.isEmpty()) {
                            Iterator it9 = permissions8.iterator();
                            while (it9.hasNext()) {
                                if (!AmountFormatter.isGranted(orderSettingActivity, (Permission) it9.next())) {
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        ((OrderSettingActivity) this.host).checkLocationSettings();
                    }
                }
                return Unit.INSTANCE;
            case 11:
                CoroutineSingletons coroutineSuspended12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Stores the tab choice under SettingKey_ORDER_SETTING_START_TAB using the view
                // model's context: true writes "Simple" and false writes "Store". It runs for both
                // values, with no lifecycle check.
                AlertPrefs.putString(((SimpleOrderSettingViewModel) this.host).context, "SettingKey_ORDER_SETTING_START_TAB", this.enabled ? "Simple" : "Store");
                return Unit.INSTANCE;
            case 12:
                CoroutineSingletons coroutineSuspended13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Store detail map gate using the pendingLocationCheck field; it ends in
                // checkLocationSettings8.
                if (!this.enabled && ((StoreDetailMapActivity) this.host).pendingLocationCheck) {
                    androidx.activity.ComponentActivity storeDetailMapActivity = (StoreDetailMapActivity) this.host;
                    if (storeDetailMapActivity.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        List permissions9 = LocationPermissions.permissions;
                        if (permissions9 == null || !permissions9.isEmpty()) {
                            Iterator it10 = permissions9.iterator();
                            while (it10.hasNext()) {
                                if (!AmountFormatter.isGranted(storeDetailMapActivity, (Permission) it10.next())) {
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        ((StoreDetailMapActivity) this.host).checkLocationSettings8();
                    }
                }
                return Unit.INSTANCE;
            case 13:
                CoroutineSingletons coroutineSuspended14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Store map gate via getNeedsLocationCheck(); it ends in checkLocationSettings on
                // the StoreMapActivity host.
                if (!this.enabled && ((StoreMapActivity) this.host).getNeedsLocationCheck()) {
                    androidx.activity.ComponentActivity storeMapActivity = (StoreMapActivity) this.host;
                    if (storeMapActivity.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        List permissions10 = LocationPermissions.permissions;
                        if (permissions10 == null || !permissions10.isEmpty()) {
                            Iterator it11 = permissions10.iterator();
                            while (it11.hasNext()) {
                                if (!AmountFormatter.isGranted(storeMapActivity, (Permission) it11.next())) {
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        ((StoreMapActivity) this.host).checkLocationSettings();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSuspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Main screen gate via isLocationPermissionRequested(). Unlike the other location
                // cases, it finishes with launchLocationSettings.
                if (!this.enabled && ((MainActivity) this.host).isLocationPermissionRequested()) {
                    androidx.activity.ComponentActivity mainActivity = (MainActivity) this.host;
                    if (mainActivity.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        List permissions2 = LocationPermissions.permissions;
                        if (permissions2 == null || !permissions2.isEmpty()) {
                            Iterator it3 = permissions2.iterator();
                            while (it3.hasNext()) {
                                if (!AmountFormatter.isGranted(mainActivity, (Permission) it3.next())) {
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        ((MainActivity) this.host).launchLocationSettings();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons coroutineSuspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Menu detail gate using the checkLocationPermission field; it finishes with
                // ensureLocationEnabled.
                if (!this.enabled && ((MenuDetailActivity) this.host).checkLocationPermission) {
                    androidx.activity.ComponentActivity menuDetailActivity = (MenuDetailActivity) this.host;
                    if (menuDetailActivity.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        List permissions5 = LocationPermissions.permissions;
                        if (permissions5 == null || !permissions5.isEmpty()) {
                            Iterator it6 = permissions5.iterator();
                            while (it6.hasNext()) {
                                if (!AmountFormatter.isGranted(menuDetailActivity, (Permission) it6.next())) {
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        ((MenuDetailActivity) this.host).ensureLocationEnabled();
                    }
                }
                return Unit.INSTANCE;
            case 14:
                CoroutineSingletons coroutineSuspended15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Store result gate using the isResume field, on top of the separate RESUMED
                // lifecycle check below; it finishes with checkLocationSettings9.
                if (!this.enabled && ((StoreResultActivity) this.host).isResume) {
                    androidx.activity.ComponentActivity storeResultActivity = (StoreResultActivity) this.host;
                    if (storeResultActivity.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        List permissions11 = LocationPermissions.permissions;
                        if (permissions11 == null || !permissions11.isEmpty()) {
                            Iterator it12 = permissions11.iterator();
                            while (it12.hasNext()) {
                                if (!AmountFormatter.isGranted(storeResultActivity, (Permission) it12.next())) {
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        ((StoreResultActivity) this.host).checkLocationSettings9();
                    }
                }
                return Unit.INSTANCE;
            // Case 15, the store search screen
            case 15:
                // Host and value are read into locals before throwOnFailure. Nothing else happens
                // first, so a failed resume still stops the body before any view work.
                StoreSearchWordActivity storeSearchWordActivity = (StoreSearchWordActivity) this.host;
                boolean focused = this.enabled;
                CoroutineSingletons coroutineSuspended16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The try also covers the uninitialized-binding throws below. With binding unset,
                // the exception is caught and logged through LLog.e, and the method still returns
                // Unit instead of failing the caller.
                try {
                    if (focused) {
                        ViewDataBinding viewDataBinding = storeSearchWordActivity.binding;
                        if (viewDataBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // On focus, posts a StoreSearchWordRunnable built with the activity and 4
                        // to the root view, to run about 100 ms later rather than immediately.
                        viewDataBinding.getRoot().postDelayed(new StoreSearchWordRunnable(storeSearchWordActivity, 4), 100L);
                    } else {
                        StoreSearchBinding storeSearchBinding = storeSearchWordActivity.binding;
                        if (storeSearchBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // On focus loss, hides the soft keyboard through AppUtils.hideKeyboard,
                        // using the window token of the search input field.
                        AppUtils.hideKeyboard(storeSearchWordActivity, storeSearchBinding.searchInput.getWindowToken());
                    }
                } catch (Throwable throwable) {
                    LLog.e(throwable);
                }
                return Unit.INSTANCE;
            case 16:
                // host here is the MutablePreferences passed to invoke and set by create; enabled
                // is the flag fixed in the second constructor.
                androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.host;
                CoroutineSingletons coroutineSuspended17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Writes enabled under DeviceConnector.enabledKey, replacing any earlier value for
                // that key in this preferences object.
                preferences.set(DeviceConnector.enabledKey, this.enabled);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSuspended18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Default body for index 17: it turns the WorkManager RescheduleReceiver component
                // on or off for the host Context's package through
                // PackageManagerHelper.setComponentEnabled. It acts on both true and false values.
                androidx.work.impl.utils.PackageManagerHelper.setComponentEnabled((Context) this.host, RescheduleReceiver.class, this.enabled);
                return Unit.INSTANCE;
        }
    }

}
