package callbacks;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

/* nowhere under this name: onActivityResult case 16's dialog answer is the build's app.dispatch.CallbackDispatcher (its case 24): imports aside
import actions.ActivityActions;
*/

/* library name (androidx.arch's Function) of the apply role (library copy, aside below): imports aside
import arch.Function;
*/

/* other names of built bindings: onConfigureTab case 14's (layout_memebership_tab) is BoldTextBinding, imported below; onActivityResult's default (back) binds app.databinding.StoreSearchBinding: imports aside
import bindings.MembershipTabBinding;
import bindings.StoreSearchWordBinding;
*/

/* library copy (Google's datatransport: the client metrics of execute): imports aside
import builders.ClientMetricsBuilder;
*/

/* library copy (CameraX: the surface provider, image reader and shutdown roles): imports aside
import camera.CameraRuntime;
import camera.SafeCloseImageReader;
import camera.SurfaceProvider;
import camera.SurfaceRequest;
*/
// The runnable of onActivityResult's default (kind 14; CameraX's kinds stay with their library copies)
import camera.DeleteAction;

/* library copy (CameraX core: the shutdown and image roles): imports aside
import cameracore.CameraInternal;
import cameracore.CameraRepository;
import cameracore.ImageListener;
import cameracore.ImageProxy;
*/

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.nice.NiceIdentification;
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryImagePagerFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailActivity;
import com.cylador.foodproapp.syvavia.ui.home.HomeActionCallback;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthCallback;
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment;
import com.cylador.foodproapp.syvavia.ui.intro.login.IntroLoginFragment;
import com.cylador.foodproapp.syvavia.ui.main.MainActivity;
import com.cylador.foodproapp.syvavia.ui.main.MainEventHandler;
import com.cylador.foodproapp.syvavia.ui.main.MainSuspendLambda;
import com.cylador.foodproapp.syvavia.ui.main.MainViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.MembershipFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.PointFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.PointViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawFragment;
import com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerAdapter;
import com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerFragment;
import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity;
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigActivity;
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigLambda;
import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberActivity;
import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberViewModel;
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.kakao.sdk.common.model.AuthError;
/* library copy (Kakao SDK's TalkAuthCodeActivity, onActivityResult case 6; the Kakao stand-in does not hold it): imports aside
import com.kakao.sdk.auth.TalkAuthCodeActivity;
*/
import com.kakao.sdk.common.model.AuthErrorCause;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
/* library copy (Kakao SDK: onActivityResult case 6): imports aside
import com.kakao.sdk.common.model.AuthErrorResponse;
*/
import com.lantevik.utils.LLog;
import com.cylador.foodproapp.syvavia.ui.more.story.StoryActivity;
// The presets' page's store choice (case 23)
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity;
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment;
import com.cylador.foodproapp.syvavia.ui.settings.simple.SimpleOrderSettingViewModel;
// The NICE bill key page's answer on the card screen (case 19)
import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity;
import com.cylador.foodproapp.syvavia.ui.home.HomeActionCallback;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.flow.MutableStateFlow;
// The identification before leaving (case 21)
import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberActivity;
import kotlin.jvm.internal.Intrinsics;

import b8.CompatUtils;

/* library name (Guava's ListenableFuture) of CameraX's shutdown (library copy): imports aside
import concurrent.ListenableFuture;
*/

import app.coroutine2.ActionCoroutine;

/* invented names (kotlinx.coroutines' launch, Job) of onActivityResult cases 16 and 17 (back on BuildersKt.launch): imports aside
import coroutines.Coroutines;
import coroutines.Job;
*/

/* library copy (Google's datatransport: execute's cursor reader): imports aside
import cursors.CursorFunction;
*/

/* invented names (androidx.databinding's DataBindingUtil.sMapper, ViewDataBinding.inflateInternal, private and protected there) of onConfigureTab case 14, which inflates through DataBindingUtil.inflate (imported below): imports aside
import databinding.DataBindingUtil;
import databinding.ViewDataBinding;
*/

/* library copy (CameraX's fetchData of attachCompleter's default; the apply role's lookup): imports aside
import dataload.FetchTask;
import dataload.KeyedLookup;
*/

/* nowhere under this name: onActivityResult case 17 (back) names the build's app.callback.DialogCallback: imports aside
import dialogactions.DialogCallback;
*/

import app.dialog.DialogHelper;

/* invented name (androidx.core's Consumer) of the accept role, which is back on Consumer: imports aside
import events.EventListener;
*/

/* library copy (Google's datatransport SQLiteEventStore: execute): imports aside
import eventstore.EventStore;
import eventstore.SQLiteEventStore;
*/

/* invented name (kotlinx.coroutines' MutableStateFlow, imported above) of onActivityResult cases 8 and 19 and onComplete (all back): imports aside
import flow.MutableStateFlow;
*/

// The counter update of onActivityResult case 8 (written where the case imports it)
import flowutil.FlowUpdates;

/* library copy (androidx concurrent-futures' CallbackToFutureAdapter Completer and Resolver, CameraX's SafeFuture): imports aside
import futures.Completer;
import futures.FutureResolver;
import futures.SafeFuture;
*/

/* library copy (CameraX's Futures: the shutdown): imports aside
import futureutil.ImmediateFuture;
*/

/* library copy (Gson's ReflectionHelper: construct case 25): imports aside
import gsonreflect.ReflectionHelper;
*/

/* nowhere under this name: onActivityResult case 10 (back) calls the build's MenuActivity.intent, as case 23 does: import aside
import intents.IntentFactory;
*/

/* no case left names it (Kotlin's IntIterator): imports aside
import iterators.IntIterator;
*/

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/* library copy (Kakao SDK's JSON: onActivityResult case 6): imports aside
import kakaojson.KakaoJson;
*/

/* invented name (Kotlin's Intrinsics: checkParameter, checkExpression, throwUninitialized) of the cases aside below; each call is a decompiled line to mend: imports aside
import kotlinsupport.Intrinsics;
*/

/* library names (concurrent-futures' getFuture, Kotlin's ranges, kotlinx.serialization's nullable) of CameraX's shutdown and Kakao's case 6 (library copies): imports aside
import ktx.FutureAdapters;
import ktx.Ranges;
import ktx.SerializerBuiltins;
*/

/* invented names (androidx.lifecycle's lifecycleScope, MutableLiveData) of onActivityResult cases 16 and 17 (back on LifecycleOwnerKt): imports aside
import lifecycle.LifecycleScopes;
import lifecycle.MutableLiveData;
*/

import app.dialog.ValueListener;

// onConfigureTab's default (the menu pager's tab titles): menumodel.MenuTab is the build's menu.MenuTab
import menu.MenuTab;

/* library copy (Google's datatransport: execute): imports aside
import metrics.ClientMetrics;
*/

import navigation.Navigator;

/* nowhere under this name: onActivityResult case 10 (back) names the build's app.model.Config2, as case 23 does: import aside
import order.OrderConfig;
*/

/* library names (Play Services' OnCompleteListener, OnSuccessListener) of the onComplete role (back, on OnCompleteListener) and an onSuccess role the class no longer holds: imports aside
import playtasks.CompleteListener;
import playtasks.SuccessListener;
*/
// The onComplete role's task (playtasks.Task is Play Services' Task)
import com.google.android.gms.tasks.Task;

import app.push.FcmPushHandler;

/* no case left names them (Kotlin's IntRange): imports aside
import ranges.IntRange;
import ranges.IntRangeIterator;
*/

/* library copy (CameraX's camera repository: the shutdown): imports aside
import resolvers.RepositoryResolver;
*/

/* invented names (androidx.activity.result, imported above) of the onActivityResult cases aside below: imports aside
import result.ActivityResult;
import result.ActivityResultCallback;
*/

/* library copy (CameraX's camera repository: the shutdown): imports aside
import runnables.RepositoryRunnable;
*/

/* library copy (kotlinx.serialization's Json of Kakao's case 6): imports aside
import serialization.Json;
*/

/* nowhere or library names: AlertPrefs (onComplete's token preference, back on the build's lc.SettingPreference), DirectExecutors (CameraX), RecordHelper (Gson): imports aside
import shared.AlertPrefs;
import shared.DirectExecutors;
import shared.RecordHelper;
*/

/* library names (Material's TabLayout.Tab, TabLayoutMediator.TabConfigurationStrategy, TabView, private or package-private members there) of onConfigureTab (on Material's own classes, imported below): imports aside
import tabs.Tab;
import tabs.TabConfigurationStrategy;
import tabs.TabView;
*/

/* library name (Google's datatransport SynchronizationGuard.CriticalSection) of execute (library copy): imports aside
import transport.CriticalSection;
*/

/* invented name (a Pair read as fields: android.util.Pair, imported below) of onConfigureTab case 14: imports aside
import tuples.Pair;
*/

/* no case left names it (case 21 opens z6.MainTab): imports aside
import types.MainTab;
*/
import types.OrderType;

import app.bridge.AppUtils;
// onConfigureTab case 14 (the membership tabs)
import android.util.Pair;
import androidx.databinding.DataBindingUtil;
import app.databinding.BoldTextBinding;
import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayout.TabView;
import com.google.android.material.tabs.TabLayoutMediator;
// The activity result of the authentication step (case 11)
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment;
import kotlinx.coroutines.Job;

/**
 * One object implements many single-method interfaces; each interface method casts target to the
 * type it expects, so an instance must only be registered where its type code and target match.
 */
/* supertypes of the roles aside below (library copies and other parts), aside
public final class CallbackDispatcher implements ValueListener, FutureResolver, SurfaceProvider, ImageListener,
        SuccessListener, ActivityResultCallback, EventListener, CompleteListener, TabConfigurationStrategy,
        ObjectConstructor, Function, CriticalSection {
*/
// the accept role (events.EventListener) is androidx.core's Consumer
public final class CallbackDispatcher implements ObjectConstructor, ActivityResultCallback, androidx.core.util.Consumer,
        TabLayoutMediator.TabConfigurationStrategy, com.google.android.gms.tasks.OnCompleteListener {
    // Selects which of the shared callbacks this instance performs on its target
    public final int type;
    /**
     * Receiver of every forwarded call; its runtime class must match what the chosen method and
     * type code cast it to, or a ClassCastException is thrown.
     */
    public final Object target;

    public CallbackDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /* library copy (CameraX's Preview.SurfaceProvider): aside
    @Override
    public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        ((SurfaceProvider) this.target).onSurfaceRequested(surfaceRequest);
    }
    */

    /* library copy (androidx.arch's Function over dataload.KeyedLookup, which sits with CameraX's fetchData and nothing of the app's calls): aside
    @Override
    public Object apply(Object obj) {
        // The key must be a Long; any other boxed type fails the cast before the lookup runs.
        return ((KeyedLookup) this.target).lookup((Long) obj);
    }
    */

    // Case 14, the membership tabs' views (layout_memebership_tab: BoldTextBinding), the TabConfigurationStrategy of MembershipFragment's TabLayoutMediator
    @Override
    public void onConfigureTab(Tab tab, int position) {
        switch (this.type) {
            // Type 14 builds the custom tab views for the membership screen: position 0 is stamps,
            // 1 is coupons, 2 is points.
            case 14: {
                MembershipFragment membershipFragment = (MembershipFragment) this.target;
                Pair titleAndCount;
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            // Positions past 2 get an empty title and subtitle instead of failing.
                            titleAndCount = new Pair("", "");
                        } else {
                            titleAndCount = new Pair(membershipFragment.getString(R.string.word_point), "");
                        }
                    } else {
                        String count;
                        // A coupon count that has not been loaded yet is shown as an empty
                        // subtitle rather than null.
                        titleAndCount = new Pair(membershipFragment.getString(R.string.word_coupon),
                                (count = (String) membershipFragment.getMembershipViewModel().couponLiveData.getValue()) == null ? "" : count);
                    }
                } else {
                    String count;
                    titleAndCount = new Pair(membershipFragment.getString(R.string.word_stamp),
                            (count = (String) membershipFragment.getMembershipViewModel().stampLiveData.getValue()) == null ? "" : count);
                }
                String title = (String) titleAndCount.first;
                String count = (String) titleAndCount.second;
                LayoutInflater inflater = membershipFragment.mLayoutInflater;
                // The inflater is created once and cached on the fragment, so later tabs reuse the
                // same instance.
                if (inflater == null) {
                    inflater = membershipFragment.performGetLayoutInflater(null);
                    membershipFragment.mLayoutInflater = inflater;
                }
                int bindingId = BoldTextBinding.ZERO;
                BoldTextBinding binding = (BoldTextBinding) DataBindingUtil.inflate(inflater,
                        R.layout.layout_memebership_tab, null, false, null);
                binding.setSelected(Boolean.TRUE);
                binding.valueText = title;
                // The dirty flag is set under the binding's own lock so it is not lost to a rebind
                // running on another thread.
                synchronized (binding) {
                    binding.mDirtyFlags |= 2L;
                }
                binding.notifyPropertyChanged(96);
                binding.requestRebind();
                binding.setSubtitle(count);
                // Each binding is kept on the fragment so its subtitle can be updated later;
                // positions past 2 are not kept.
                if (position != 0) {
                    if (position != 1) {
                        if (position == 2) {
                            membershipFragment.pointTab = binding;
                        }
                    } else {
                        membershipFragment.couponTab = binding;
                    }
                } else {
                    membershipFragment.stampTab = binding;
                }
                tab.setCustomView(binding.getRoot());
                TabView tabView = tab.view;
                // The tab view may not exist yet; when it does, it must be refreshed to show the
                // new custom view.
                if (tabView != null) {
                    tabView.requestLayout();
                }
                return;
            }
            // The menu pager's tab titles (MenuPagerFragment's TabLayoutMediator lambda, whose own lines set no title,
            // hands each tab here; menumodel.MenuTab is the build's menu.MenuTab)
            default: {
                MenuPagerAdapter menuPagerAdapter = ((MenuPagerFragment) this.target).fragmentAdapter;
                // Configuring tabs before the adapter is assigned is a programming error and fails
                // loudly.
                if (menuPagerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentAdapter");
                    throw null;
                }
                tab.setText(((MenuTab) menuPagerAdapter.tabs.get(position)).getTitle());
                return;
            }
        }
    }

    /* library copy (Google's datatransport: SQLiteEventStore's client metrics, "log_event_dropped"): aside
    @Override
    public Object execute() {
        SQLiteEventStore eventStore = (SQLiteEventStore) (EventStore) this.target;
        int defaultFlags = ClientMetrics.DEFAULT_FLAGS;
        ClientMetricsBuilder builder = new ClientMetricsBuilder(1, false);
        builder.window = null;
        builder.logSourceMetrics = new ArrayList<>();
        builder.globalMetrics = null;
        builder.appNamespace = "";
        HashMap map = new HashMap<>();
        SQLiteDatabase database = eventStore.getDb();
        // The read runs inside a transaction so the dropped-event counts are taken as one
        // consistent snapshot.
        database.beginTransaction();
        ClientMetrics clientMetrics;
        try {
            clientMetrics = (ClientMetrics) SQLiteEventStore.tryWithCursor(
                    database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                    new CursorFunction(eventStore, map, builder, 5));
            database.setTransactionSuccessful();
        } finally {
            // The transaction is always ended, even when the query or cursor mapping throws;
            // without the success mark it rolls back.
            database.endTransaction();
        }
        return clientMetrics;
    }
    */

    // The push token's fetch (FcmPushHandler hands FirebaseMessaging.getToken's task to kind 5; the decompile
    // names this class app.animation.CallbackDispatcher there): the token is kept and stored
    @Override
    public void onComplete(Task task) {
        FcmPushHandler fcmPushHandler = (FcmPushHandler) this.target;
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed token task leaves both the in-memory token and the stored preference unchanged.
        if (task.isSuccessful()) {
            MutableStateFlow tokenState = fcmPushHandler.tokenFlow;
            Object value = tokenState.getValue();
            String str = (String) value;
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
            // Compare-and-set retry loop: if another writer changed the token between the read and
            // the set, the current value is read again and the set retried until it succeeds.
            while (!tokenState.compareAndSet(value, (String) result)) {
                value = tokenState.getValue();
                str = (String) value;
                result = task.getResult();
                Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
            }
            // The token is persisted only after the in-memory state is updated.
            lc.SettingPreference.putValue(fcmPushHandler.application, "FIREBASE_TOKEN", task.getResult());
        }
    }

    // the Consumer role: 13 forwards to the main screen's handler, the default to the config screen's lambda
    @Override
    public void accept(Object obj) {
        switch (this.type) {
            // Types 13 and the default both forward the value unchanged to their lambda target.
            case 13: {
                MainEventHandler mainEventHandler = (MainEventHandler) this.target;
                int defaultInt = MainActivity.DEFAULT_INT;
                mainEventHandler.invoke(obj);
                return;
            }
            default: {
                ConfigLambda configLambda = (ConfigLambda) this.target;
                int requestCode = ConfigActivity.DEFAULT_REQUEST_CODE;
                configLambda.invoke(obj);
                return;
            }
        }
    }

    @Override
    public Object construct() {
        switch (this.type) {
            // Type 25 creates objects through a no-argument constructor; any other type uses the
            // unsafe allocator on a Class target.
            /* library copy (Gson's ConstructorConstructor, its ReflectionHelper internals): case 25 of switch (this.type), aside
            case 25: {
                Constructor constructor = (Constructor) this.target;
                try {
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The exception thrown inside the constructor is passed on as the cause
                    // instead of the reflection wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    RecordHelper recordHelper = ReflectionHelper.recordHelper;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
            }
            */
            default: {
                Class cls = (Class) this.target;
                try {
                    // The allocator creates an instance without running any constructor, so fields
                    // keep their default values.
                    return UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
        }
    }

    // The activity results of the screens in the build; the other types stand aside below
    @Override
    public void onActivityResult(Object obj) {
        switch (this.type) {
            case 11: {
                IntroAuthenticationFragment introAuthenticationFragment = (IntroAuthenticationFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
                Intent data = activityResult.getData();
                try {
                    if (activityResult.getResultCode() == -1) {
                        NiceIdentification niceIdentification;
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (data == null) {
                                return;
                            }
                            niceIdentification = (NiceIdentification) CompatUtils.getNiceIdentification(data);
                            if (niceIdentification == null) {
                                return;
                            }
                        } else {
                            if (data == null) {
                                return;
                            }
                            niceIdentification = (NiceIdentification) data.getParcelableExtra("NICE_IDENTIFICATION");
                            if (niceIdentification == null) {
                                return;
                            }
                        }
                        // Any running verification job is cancelled first so that only the latest
                        // result is handled.
                        Job job = introAuthenticationFragment.activityLauncher;
                        if (job != null) {
                            job.cancel(null);
                        }
                        introAuthenticationFragment.activityLauncher = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(introAuthenticationFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new ActionCoroutine(introAuthenticationFragment, niceIdentification, null, 24));
                    } else {
                        // When identification fails, the extra message is shown if present;
                        // otherwise a default message is used.
                        String message = "";
                        if (data != null) {
                            String extra = data.getStringExtra("ValueKey_STRING");
                            if (extra != null) {
                                message = extra;
                            }
                        }
                        Context context = introAuthenticationFragment.requireContext();
                        if (message.length() == 0) {
                            message = introAuthenticationFragment.getString(R.string.message_fail_identification);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        }
                        DialogHelper.showConfirmDialog(context, null, message, null, null, false, false,
                                new IntroAuthCallback(introAuthenticationFragment, 1), 154);
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return;
            }
            // The home's quick-order card picked a store (HomeFragment.activityResultLauncher, HomeStoreCardBinding): its menus are chosen next
            case 10: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
                try {
                    if (activityResult.getResultCode() == -1) {
                        Intent data = activityResult.getData();
                        // A missing intent or a code of 0 or less starts nothing.
                        int fcode = data != null ? data.getIntExtra("FCODE", 0) : 0;
                        if (fcode > 0) {
                            MainViewModel mainViewModel = homeFragment.getMainViewModel();
                            // The selected store is recorded before the order screen opens, so
                            // that screen can read it.
                            app.model.Config2 orderConfig = new app.model.Config2(fcode, 2, 0);
                            mainViewModel.configEvent.setSelectedConfig(orderConfig);
                            int menuState = MenuActivity.INITIAL_STATE;
                            homeFragment.startActivity(MenuActivity.intent(homeFragment.requireActivity(), OrderType.Simple));
                        }
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return;
            }
            // The presets' page's add button picked a store (OrderSettingSimpleFragment.storeResultLauncher): its menus are chosen next
            case 23: {
                OrderSettingSimpleFragment orderSettingSimpleFragment = (OrderSettingSimpleFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
                try {
                    if (activityResult.getResultCode() == -1) {
                        Intent data = activityResult.getData();
                        int fcode = data != null ? data.getIntExtra("FCODE", 0) : 0;
                        if (fcode > 0) {
                            SimpleOrderSettingViewModel simpleOrderSettingViewModel = orderSettingSimpleFragment.getViewModel();
                            app.model.Config2 orderConfig = new app.model.Config2(fcode, 2, 0);
                            simpleOrderSettingViewModel.configEvent.setSelectedConfig(orderConfig);
                            int menuState = MenuActivity.INITIAL_STATE;
                            orderSettingSimpleFragment.startActivity(MenuActivity.intent(orderSettingSimpleFragment.requireActivity(), OrderType.Simple));
                        }
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return;
            }
            // The story page's file chooser (StoryActivity.fileLauncher)
            case 22: {
                StoryActivity storyActivity = (StoryActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                int initialFlag = StoryActivity.INITIAL_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
                try {
                    ValueCallback valueCallback = storyActivity.uploadCallback;
                    if (valueCallback != null) {
                        // Hands the file chooser result to the WebView callback: multiple clip
                        // items, a single data Uri, or null when cancelled.
                        chooserResult: {
                            if (activityResult.getResultCode() == -1) {
                                Intent data = activityResult.getData();
                                if (data != null && data.getClipData() != null) {
                                    Intent clipIntent = activityResult.getData();
                                    ClipData clipData;
                                    int itemCount;
                                    if (clipIntent != null && (clipData = clipIntent.getClipData()) != null) {
                                        itemCount = clipData.getItemCount();
                                    } else {
                                        itemCount = 0;
                                    }
                                    if (itemCount > 0) {
                                        Intent rangeIntent = activityResult.getData();
                                        kotlin.jvm.internal.Intrinsics.checkNotNull(rangeIntent);
                                        ClipData rangeClipData = rangeIntent.getClipData();
                                        kotlin.jvm.internal.Intrinsics.checkNotNull(rangeClipData);
                                        ArrayList list = new ArrayList<>();
                                        for (int index = 0; index < rangeClipData.getItemCount(); index++) {
                                            Intent itemIntent = activityResult.getData();
                                            kotlin.jvm.internal.Intrinsics.checkNotNull(itemIntent);
                                            ClipData itemClipData = itemIntent.getClipData();
                                            kotlin.jvm.internal.Intrinsics.checkNotNull(itemClipData);
                                            Uri uri = itemClipData.getItemAt(index).getUri();
                                            // Clip items without a Uri are skipped, so the array
                                            // can be shorter than the item count.
                                            if (uri != null) {
                                                list.add(uri);
                                            }
                                        }
                                        valueCallback.onReceiveValue((Uri[]) list.toArray(new Uri[0]));
                                        break chooserResult;
                                    }
                                }
                                Intent singleIntent = activityResult.getData();
                                // An OK result with neither clip data nor a data Uri answers
                                // the callback with null, and the callback is cleared below.
                                if (singleIntent != null && singleIntent.getData() != null) {
                                    valueCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(activityResult.getResultCode(),
                                            activityResult.getData()));
                                } else {
                                    valueCallback.onReceiveValue(null);
                                }
                            } else {
                                valueCallback.onReceiveValue(null);
                            }
                        }
                        // The callback is cleared so each callback receives at most one value.
                        storyActivity.uploadCallback = null;
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return;
            }
            // The NICE bill key page's answer (CardActivity.webLauncher): the cards reload, a failure tells its message,
            // the card registered is picked and asked its name (HomeActionCallback kind 1)
            case 19: {
                CardActivity cardActivity = (CardActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                int requestCode = CardActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
                Intent data = activityResult.getData();
                if (activityResult.getResultCode() == -1) {
                    try {
                        MutableStateFlow refreshTime = cardActivity.getViewModel().cardRepository.refreshTime;
                        Object expected;
                        // Setting the refresh time to the current uptime triggers a card reload;
                        // the loop retries until the write wins.
                        do {
                            Object value;
                            expected = value = refreshTime.getValue();
                            ((Number) value).longValue();
                        } while (!refreshTime.compareAndSet(expected, SystemClock.uptimeMillis()));
                        boolean success = data != null ? data.getBooleanExtra("ValueKey_BOOLEAN", false) : false;
                        String message;
                        if (data == null || (message = data.getStringExtra("ValueKey_STRING")) == null) {
                            message = "";
                        }
                        int cardId = data != null ? data.getIntExtra("ValueKey_ID", 0) : 0;
                        // A failure message is shown only when the result is not a success and the
                        // message is not empty.
                        if (!success && message.length() > 0) {
                            DialogHelper.showToast(0, cardActivity, message);
                        }
                        if (success && cardId > 0) {
                            MutableLiveData selectedCardId = cardActivity.getViewModel().selectedCardId;
                            Integer current = (Integer) selectedCardId.getValue();
                            // The selected id is set only when it changes, which avoids extra
                            // notifications to observers.
                            if (current == null || current.intValue() != cardId) {
                                selectedCardId.setValue(cardId);
                            }
                            DialogHelper.showListDialog(cardActivity, "", new HomeActionCallback(cardId, 1, cardActivity));
                        }
                    } catch (Throwable th) {
                        LLog.e(th);
                    }
                }
                return;
            }
            // The identification page's answer before leaving with refundable points (LeaveMemberActivity.resultLauncher):
            // the member's own identity hands the leave to the main screen, another one or a failure is told
            case 21: {
                LeaveMemberActivity leaveMemberActivity = (LeaveMemberActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                int requestCode = LeaveMemberActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
                Intent data = activityResult.getData();
                try {
                    if (activityResult.getResultCode() == -1) {
                        NiceIdentification niceIdentification;
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (data == null) {
                                return;
                            }
                            niceIdentification = (NiceIdentification) CompatUtils.getNiceIdentification(data);
                            if (niceIdentification == null) {
                                return;
                            }
                        } else {
                            if (data == null) {
                                return;
                            }
                            niceIdentification = (NiceIdentification) data.getParcelableExtra("NICE_IDENTIFICATION");
                            if (niceIdentification == null) {
                                return;
                            }
                        }
                        // Leaving continues only when the verified identity matches the stored
                        // member's dupInfo; otherwise a mismatch toast is shown.
                        if (Intrinsics.areEqual(niceIdentification.getDupInfo(),
                                leaveMemberActivity.getViewModel().memberDupInfo.getValue())) {
                            navigation.Navigator.open(leaveMemberActivity, z6.MainTab.LeaveMember, null);
                            leaveMemberActivity.finish();
                        } else {
                            String string = leaveMemberActivity.getString(R.string.message_different_current_membership_information);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            DialogHelper.showToast(0, leaveMemberActivity, string);
                        }
                    } else {
                        String message = "";
                        if (data != null) {
                            String extra = data.getStringExtra("ValueKey_STRING");
                            if (extra != null) {
                                message = extra;
                            }
                        }
                        if (message.length() > 0) {
                            DialogHelper.showToast(0, leaveMemberActivity, message);
                        }
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return;
            }
            // The gallery page's crop answer (GalleryImagePagerFragment.activityLauncher, ImageResultCallback 7)
            case 7: {
                GalleryImagePagerFragment galleryImagePagerFragment = (GalleryImagePagerFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                Intent data = activityResult.getData();
                try {
                    if (activityResult.getResultCode() == -1 && data != null) {
                        String id = data.getStringExtra("ID");
                        if (id != null) {
                            Uri uri;
                            // API 33 and above read the Uri through the compat helper; older
                            // releases use the untyped getParcelableExtra.
                            if (Build.VERSION.SDK_INT >= 33) {
                                uri = (Uri) CompatUtils.getUri(data);
                            } else {
                                uri = (Uri) data.getParcelableExtra("URI");
                                // The image is added only when both the id and the Uri are
                                // present.
                                if (uri == null) {
                                    return;
                                }
                            }
                            galleryImagePagerFragment.getGalleryViewModel().addImage(uri, id);
                        }
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return;
            }
            // The NICE identification page's answer (IdentificationActivity.niceAuthLauncher)
            case 16: {
                IdentificationActivity identificationActivity = (IdentificationActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                int initialTag = IdentificationActivity.initialTag;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                Intent data = activityResult.getData();
                try {
                    if (activityResult.getResultCode() == -1) {
                        NiceIdentification niceIdentification;
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (data == null) {
                                return;
                            }
                            niceIdentification = (NiceIdentification) CompatUtils.getNiceIdentification(data);
                            if (niceIdentification == null) {
                                return;
                            }
                        } else {
                            if (data == null) {
                                return;
                            }
                            niceIdentification = (NiceIdentification) data.getParcelableExtra("NICE_IDENTIFICATION");
                            if (niceIdentification == null) {
                                return;
                            }
                        }
                        // A previous job is cancelled before a new one starts, so results cannot
                        // overlap.
                        Job job = identificationActivity.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        identificationActivity.job = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(identificationActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new MainSuspendLambda(identificationActivity, niceIdentification, null, 4));
                    } else {
                        String message = "";
                        if (data != null) {
                            String extra = data.getStringExtra("ValueKey_STRING");
                            if (extra != null) {
                                message = extra;
                            }
                        }
                        if (message.length() == 0) {
                            message = identificationActivity.getString(R.string.message_fail_identification);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        }
                        DialogHelper.showConfirmDialog(identificationActivity, null, message, null, null, false, false,
                                new app.dispatch.CallbackDispatcher(24, identificationActivity), 154);
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return;
            }
            // The identification page's answer on the point page (PointFragment.identificationLauncher): the points load again
            case 15: {
                PointFragment pointFragment = (PointFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                try {
                    if (activityResult.getResultCode() == -1) {
                        pointFragment.pointViewModel().refresh();
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return;
            }
            // The NICE identification page's answer on the withdraw form (WithdrawFragment.launcher, before the form's own check)
            case 17: {
                WithdrawFragment withdrawFragment = (WithdrawFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                Intent data = activityResult.getData();
                try {
                    if (activityResult.getResultCode() == -1) {
                        NiceIdentification niceIdentification;
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (data == null) {
                                return;
                            }
                            niceIdentification = (NiceIdentification) CompatUtils.getNiceIdentification(data);
                            if (niceIdentification == null) {
                                return;
                            }
                        } else {
                            if (data == null) {
                                return;
                            }
                            niceIdentification = (NiceIdentification) data.getParcelableExtra("NICE_IDENTIFICATION");
                            if (niceIdentification == null) {
                                return;
                            }
                        }
                        // Same pattern as the identification screen: the previous job is cancelled
                        // and the work restarts with the new identification.
                        Job job = withdrawFragment.flowJob2;
                        if (job != null) {
                            job.cancel(null);
                        }
                        withdrawFragment.flowJob2 = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(withdrawFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new MainSuspendLambda(withdrawFragment, niceIdentification, null, 7));
                    } else {
                        String message = "";
                        if (data != null) {
                            String extra = data.getStringExtra("ValueKey_STRING");
                            if (extra != null) {
                                message = extra;
                            }
                        }
                        Context context = withdrawFragment.requireContext();
                        if (message.length() == 0) {
                            message = withdrawFragment.getString(R.string.message_fail_identification);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        }
                        DialogHelper.showConfirmDialog(context, null, message, null, null, true, false, new app.callback.DialogCallback(5), 218);
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return;
            }
            // The phone input's answer (InputPhoneNumberActivity, PhoneInputBinding2: ValueKey_STRING; compile-only: nothing in the
            // build launches the phone input): the number is kept (OrderRepository.updatePhoneNumber) and the login checked
            case 12: {
                IntroLoginFragment introLoginFragment = (IntroLoginFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    // An empty normalized number means the login flow is not started.
                    String normalizePhoneNumber = AppUtils.normalizePhoneNumber(data != null ? data.getStringExtra("ValueKey_STRING") : null);
                    if (normalizePhoneNumber.length() > 0) {
                        introLoginFragment.getLoginViewModel().authRepository.tokenStore.saveToken(normalizePhoneNumber);
                        introLoginFragment.startLoginFlow();
                    }
                } else {
                    // A non-OK result clears the saved token and closes the app.
                    introLoginFragment.getLoginViewModel().authRepository.tokenStore.clearToken();
                    AppUtils.exitApp(introLoginFragment.requireActivity());
                }
                return;
            }
            // The gift card detail's result (nothing in the build launches one for it: the
            // screen's one launcher, for the storage permission, answers to its own empty lambda): the order loads again
            case 8: {
                GiftCardDetailActivity giftCardDetailActivity = (GiftCardDetailActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultFlag = GiftCardDetailActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    MutableStateFlow refreshCount = giftCardDetailActivity.getViewModel().getRefreshFlow();
                    Object expected;
                    Object value;
                    // Retries until the refresh counter update wins the race against concurrent
                    // writers.
                    do {
                        expected = value = refreshCount.getValue();
                    } while (!FlowUpdates.tryUpdate((Number) value, refreshCount, expected));
                }
                return;
            }
            // The store search screen's launcher (StoreSearchWordActivity.activityLauncher, ActivityResultReceiver 24): the answer
            // goes back to the search's opener once the hiding reveal has ended (DeleteAction 14)
            default: {
                StoreSearchWordActivity storeSearchWordActivity = (StoreSearchWordActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultCode = StoreSearchWordActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        app.databinding.StoreSearchBinding storeSearchBinding = storeSearchWordActivity.binding;
                        if (storeSearchBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout constraintLayout = storeSearchBinding.animationContainer;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "animationContainer");
                        storeSearchWordActivity.animateReveal(constraintLayout, false, new DeleteAction(storeSearchWordActivity, data, 14));
                    }
                }
                return;
            }
        }
    }

    /* the other activity result, aside: 6, a library copy (Kakao SDK's TalkAuthCodeActivity, which the Kakao stand-in does not hold);
       every other case (7, 8, 10, 12, 15, 16, 17 and the default, 24) is back above
    @Override
    public void onActivityResult(Object obj) {
        switch (this.type) {
            // Type 6 turns the KakaoTalk login result into either a redirect URL or an error sent
            // back to the caller.
            case 6: {
                TalkAuthCodeActivity talkAuthCodeActivity = (TalkAuthCodeActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                int requestCode = TalkAuthCodeActivity.REQUEST_CODE;
                Bundle bundle = new Bundle();
                Intent data = activityResult.data;
                if (data != null) {
                    int resultCode = activityResult.resultCode;
                    // Result code 0 means cancelled and -1 means OK; any other code is rejected
                    // with an exception.
                    if (resultCode != 0) {
                        if (resultCode != -1) {
                            throw new IllegalArgumentException();
                        }
                        BaseBundle extras = data.getExtras();
                        if (extras == null) {
                            talkAuthCodeActivity.sendError(new ClientError(ClientErrorCause.Unknown, "No result from KakaoTalk."));
                            return;
                        }
                        String errorType = extras.getString(talkAuthCodeActivity.errorTypeKey);
                        String errorDescription = extras.getString(talkAuthCodeActivity.errorDescriptionKey);
                        // A user refusal is reported as a cancellation, not as an authorization
                        // error.
                        if (Intrinsics.areEqual(errorType, "access_denied")) {
                            talkAuthCodeActivity.sendError(new ClientError(ClientErrorCause.Cancelled));
                            return;
                        }
                        if (errorType != null) {
                            Json json = KakaoJson.json;
                            AuthErrorCause cause = (AuthErrorCause) json.decodeFromString(errorType,
                                    SerializerBuiltins.nullable(AuthErrorCause.Companion.serializer()));
                            // Error types the serializer does not recognise map to Unknown instead
                            // of failing.
                            AuthErrorCause errorCause = cause == null ? AuthErrorCause.Unknown : cause;
                            talkAuthCodeActivity.sendError(new AuthError(302, errorCause,
                                    new AuthErrorResponse(errorType,
                                            errorDescription == null ? "no error description" : errorDescription)));
                            return;
                        }
                        // With no error present, the redirect URL is handed to the receiver under
                        // the key "key.url".
                        bundle.putParcelable("key.url", Uri.parse(extras.getString("com.kakao.sdk.talk.redirectUrl")));
                        ResultReceiver resultReceiver = talkAuthCodeActivity.resultReceiver;
                        if (resultReceiver == null) {
                            Intrinsics.throwUninitialized("resultReceiver");
                            throw null;
                        }
                        resultReceiver.send(-1, bundle);
                        talkAuthCodeActivity.finish();
                        // Passing 0 for both animations closes the activity with no transition.
                        talkAuthCodeActivity.overridePendingTransition(0, 0);
                        return;
                    }
                }
                // A missing intent or a cancelled result both count as a user cancellation.
                talkAuthCodeActivity.sendError(new ClientError(ClientErrorCause.Cancelled));
                return;
            }
        }
    }
    */

    /* library copy (CameraX's SafeCloseImageReader): aside
    @Override
    public void onImage(ImageProxy imageProxy) {
        SafeCloseImageReader imageReader = (SafeCloseImageReader) this.target;
        synchronized (imageReader.lock) {
            // The outstanding image count is raised under the reader's lock before the image is
            // wrapped.
            imageReader.outstandingImages++;
        }
        imageReader.wrapImage(imageProxy);
    }
    */

    /* library copy (CameraX: its shutdown and LiveDataObservable's fetchData, on concurrent-futures' CallbackToFutureAdapter): aside
    @Override
    public Object attachCompleter(Completer completer) {
        switch (this.type) {
            case 1: {
                // Type 1 shuts CameraX down: the coordinator first, then every camera, and the
                // completer runs once deinit finishes.
                CameraRuntime cameraRuntime = (CameraRuntime) this.target;
                cameraRuntime.cameraCoordinator.shutdown();
                CameraRepository cameraRepository = cameraRuntime.cameraRepository;
                Object lock = cameraRepository.lock;
                ListenableFuture deinitFuture;
                synchronized (lock) {
                    // With no cameras left, the pending deinit future is reused, or an
                    // already-completed one when none exists.
                    if (cameraRepository.cameras.isEmpty()) {
                        deinitFuture = cameraRepository.deinitFuture;
                        if (deinitFuture == null) {
                            deinitFuture = ImmediateFuture.NULL_FUTURE;
                        }
                    } else {
                        SafeFuture pendingFuture = cameraRepository.deinitFuture;
                        // Only one deinit future is created; repeated shutdowns share it.
                        if (pendingFuture == null) {
                            pendingFuture = FutureAdapters.getFuture(new RepositoryResolver(7, cameraRepository));
                            cameraRepository.deinitFuture = pendingFuture;
                        }
                        // Cameras are moved to the releasing set before the map is cleared, so
                        // each one stays tracked until its release finishes.
                        cameraRepository.releasingCameras.addAll(cameraRepository.cameras.values());
                        for (CameraInternal cameraInternal : (Collection<CameraInternal>) cameraRepository.cameras.values()) {
                            cameraInternal.release().addListener(new RepositoryRunnable(cameraRepository, cameraInternal, 8),
                                    DirectExecutors.directExecutor());
                        }
                        cameraRepository.cameras.clear();
                        deinitFuture = pendingFuture;
                    }
                }
                deinitFuture.addListener(new DeleteAction(cameraRuntime, completer, 1), cameraRuntime.cameraExecutor);
                // The returned string is only a label for the completer and carries no result.
                return "CameraX shutdownInternal";
            }
            default: {
                FetchTask fetchTask = (FetchTask) this.target;
                // The fetch runs on the loader's executor, and the completer is resolved by the
                // posted action.
                fetchTask.loader.executor.execute(new DeleteAction(fetchTask, completer, 20));
                return "fetchData";
            }
        }
    }
    */
}
