package com.cylador.foodproapp.syvavia.ui.order.point;

/* The decompiled import of kinds aside (below)
import backpress.BackPressedCallback;
*/

import com.cylador.foodproapp.syvavia.ui.ar.cookie.ARFortuneCookieActivity;
import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity;
import com.cylador.foodproapp.syvavia.ui.ar.stamp.ValsaTraActivity;
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingActivity;
import com.cylador.foodproapp.syvavia.ui.settings.delivery.OrderSettingDeliveryFragment;
import com.cylador.foodproapp.syvavia.ui.settings.simple.SimpleOrderSettingViewModel;
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity;
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity;
import com.canhub.cropper.CropImageActivity;
import com.google.ar.core.TrackingFailureReason;
import com.lantevik.utils.LLog;

/* The decompiled import of kinds aside (below)
import database.DatabaseHolder;
*/

/* The decompiled import of kinds aside (below)
import coroutines.Coroutines;
*/
/* The decompiled import of kinds aside (below)
import coroutines.Dispatchers;
*/
/* The decompiled import of kinds aside (below)
import coroutines.Job;
*/

import java.util.List;

// kinds 7's, 8's, 9's, 10's, 11's and 14's launch, on kotlinx's and androidx's names
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/* The decompiled import of kinds aside (below)
import flow.AddressStateFlow;
*/

/* The decompiled import of kinds aside (below)
import lifecycle.LifecycleScopes;
*/

/* The decompiled import of kinds aside (below)
import query.QueryCallable;
*/

import kotlin.Unit;

// One-argument callback; kind selects the action and the types of target and argument.
public final class PointDispatchFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Set once in the constructor. Each value fixes how target and argument are cast, and a
     * mismatch throws ClassCastException in invoke.
     */
    public final int kind;
    public final Object target;

    public PointDispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int caseIndex = kind;
        boolean fallback = false;
        switch (caseIndex) {
            /* Kind 0, aside: the focus editors' match of SwitchFocusListener (outside), its only constructor: items.KeyedItem is that listener's app.editor.EditorEntry (code, editor), written nowhere, and app.membership2.Point has no key (nor the getCode the listener calls)
            case 0:
                {
                    app.membership2.Point point = (app.membership2.Point) target;
                    items.KeyedItem item = (items.KeyedItem) argument;
                    // Returns a Boolean: whether the item's key equals the point's key.
                    return kotlin.jvm.internal.Intrinsics.areEqual(item.key, point.getKey());
                }
            */
            // kind 1: the group ranking's list shown (GroupRankFragment's observer of resultLiveDataView)
            case 1:
                {
                    com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankFragment fragment = (com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankFragment) target;
                    List list = (List) argument;
                    com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter adapter = fragment.rankAdapter;
                    // The list is swapped and the adapter notified only when the new list differs,
                    // so an equal list causes no full rebind.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual((List) adapter.items, list)) {
                        adapter.items = list;
                        synchronized (adapter) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    return Unit.INSTANCE;
                }
            /* Kind 2, aside: GroupRankViewModel runs this restart itself (its startTime collector cancels its private job and relaunches the rank load); it has no refreshJob, and OrderDisableCoroutine's case 3 (on RankViewModel) is aside there; nothing builds kind 2
            case 2:
                {
                    com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankViewModel viewModel = (com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankViewModel) target;
                    Long tick = (Long) argument;
                    Job refreshJob = viewModel.refreshJob;
                    // Any previous refresh is cancelled before a new one starts, so at most one
                    // refresh job runs per view model. The tick value is not used.
                    if (refreshJob != null) {
                        refreshJob.cancel(null);
                    }
                    viewModel.refreshJob = Coroutines.launch(LifecycleScopes.viewModelScope(viewModel), null, null,
                            new com.cylador.foodproapp.syvavia.ui.order.disable.OrderDisableCoroutine(3, null, viewModel), 3);
                    return Unit.INSTANCE;
                }
            */
            /* Kind 3, aside: StoreViewModel runs this restart itself (its private job, cancelled and relaunched in its load); it has no loadJob; nothing builds kind 3
            case 3:
                {
                    com.cylador.foodproapp.syvavia.ui.order.store.StoreViewModel viewModel = (com.cylador.foodproapp.syvavia.ui.order.store.StoreViewModel) target;
                    com.cylador.foodproapp.syvavia.ui.order.store.LoadParameter parameter = (com.cylador.foodproapp.syvavia.ui.order.store.LoadParameter) argument;
                    // Cancelling and then relaunching keeps loads on this view model from
                    // overlapping; the latest parameter wins.
                    Job loadJob = viewModel.loadJob;
                    if (loadJob != null) {
                        loadJob.cancel(null);
                    }
                    viewModel.loadJob = Coroutines.launch(LifecycleScopes.viewModelScope(viewModel), null, null,
                            new com.cylador.foodproapp.syvavia.ui.order.pay.mobile.SuspendTask(viewModel, parameter, null, 3), 3);
                    return Unit.INSTANCE;
                }
            */
            case 4:
                {
                    OrderSettingActivity activity = (OrderSettingActivity) target;
                    boolean booleanValue = (Boolean) argument;
                    // The loaded flag is set whether the argument is true or false; refresh runs
                    // only for true.
                    activity.setInitialized(true);
                    if (booleanValue) {
                        try {
                            activity.checkLocationSettings();
                        } catch (Throwable error) {
                            LLog.e(error);
                        }
                    }
                    return Unit.INSTANCE;
                }
            /* Kind 5, aside: OrderSettingDeliveryFragment has no getViewModel() and its DeliveryAddressViewModel no countFlow; the loop is kotlinx's MutableStateFlow.update on minified names (flow.AddressStateFlow, numbers.NumberFlows); nothing builds kind 5
            case 5:
                {
                    OrderSettingDeliveryFragment fragment = (OrderSettingDeliveryFragment) target;
                    Long tick = (Long) argument;
                    AddressStateFlow countFlow = fragment.getViewModel().countFlow;
                    Object expected;
                    Object value;
                    // retry until the value is swapped without interference
                    do {
                        expected = value = countFlow.getValue();
                    } while (!numbers.NumberFlows.compareAndUpdate((Number) value, countFlow, expected));
                    return Unit.INSTANCE;
                }
            */
            /* Kind 6, aside: its load, PointChargeRefreshCoroutine kind 2, stays aside there (OrderRepository.fetchDeliveryConfig, the delivery terms, has no procedure in the tree); DeliveryAddressParameter is settings.delivery.LoadParameter (PointChargeLoadLambda type 4), loadJob a Job field
            case 6:
                {
                    com.cylador.foodproapp.syvavia.ui.settings.delivery.DeliveryAddressViewModel viewModel = (com.cylador.foodproapp.syvavia.ui.settings.delivery.DeliveryAddressViewModel) target;
                    com.cylador.foodproapp.syvavia.ui.settings.delivery.DeliveryAddressParameter parameter = (com.cylador.foodproapp.syvavia.ui.settings.delivery.DeliveryAddressParameter) argument;
                    // Only the most recent address load survives; the earlier job is cancelled
                    // first.
                    Job loadJob = viewModel.loadJob;
                    if (loadJob != null) {
                        loadJob.cancel(null);
                    }
                    viewModel.loadJob = Coroutines.launch(LifecycleScopes.viewModelScope(viewModel), null, null,
                            new com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeRefreshCoroutine(parameter, viewModel, null), 3);
                    return Unit.INSTANCE;
                }
            */
            // kind 7: the history page's reload at each startTimeMillis (SettingsHistoryViewModel's ObserverAdapter)
            case 7:
                {
                    com.cylador.foodproapp.syvavia.ui.settings.history.SettingsHistoryViewModel viewModel = (com.cylador.foodproapp.syvavia.ui.settings.history.SettingsHistoryViewModel) target;
                    Long tick = (Long) argument;
                    // The previous history refresh is cancelled, so results from an older request
                    // cannot land after a newer one.
                    Job refreshJob = viewModel.refreshJob;
                    if (refreshJob != null) {
                        refreshJob.cancel(null);
                    }
                    viewModel.refreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new com.cylador.foodproapp.syvavia.ui.settings.history.OrderHistoryLoadSuspendLambda(viewModel, null));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    SimpleOrderSettingViewModel viewModel = (SimpleOrderSettingViewModel) target;
                    Long tick = (Long) argument;
                    // Same cancel-then-launch rule: at most one refresh job per view model.
                    Job refreshJob = viewModel.refreshJob;
                    if (refreshJob != null) {
                        refreshJob.cancel(null);
                    }
                    viewModel.refreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new com.cylador.foodproapp.syvavia.ui.settings.simple.LoadSimpleOrdersCoroutine(viewModel, null));
                    return Unit.INSTANCE;
                }
            // kind 9: the store detail sheet's load, fed by StoreDetailViewModel's combine of its code and refreshTime (DetailSuspendLambda variant 7); tasks.IndexedSuspendLambda kind 20 is ResumableTask case 20 (loadStoreDetail)
            case 9:
                {
                    com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailViewModel viewModel = (com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailViewModel) target;
                    com.cylador.foodproapp.syvavia.ui.store.detail.LoadParameter parameter = (com.cylador.foodproapp.syvavia.ui.store.detail.LoadParameter) argument;
                    // Any previous detail load is cancelled before the new parameter is loaded.
                    Job loadJob = viewModel.loadJob;
                    if (loadJob != null) {
                        loadJob.cancel(null);
                    }
                    viewModel.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new app.coroutine2.ResumableTask(viewModel, new com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailArgs(parameter.code), null, 20));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    com.cylador.foodproapp.syvavia.ui.store.detail.map.MapViewModel viewModel = (com.cylador.foodproapp.syvavia.ui.store.detail.map.MapViewModel) target;
                    com.cylador.foodproapp.syvavia.ui.store.detail.map.MapLoadParameter parameter = (com.cylador.foodproapp.syvavia.ui.store.detail.map.MapLoadParameter) argument;
                    // The previous map load is cancelled, so only the latest parameter's job
                    // remains.
                    Job loadJob = viewModel.loadJob;
                    if (loadJob != null) {
                        loadJob.cancel(null);
                    }
                    viewModel.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new com.cylador.foodproapp.syvavia.ui.order.pay.mobile.SuspendTask(viewModel, parameter, null, 7));
                    return Unit.INSTANCE;
                }
            // kind 11, the store map's refresh: its stores kept by MultiCaseSuspendLambda case 17
            case 11:
                {
                    com.cylador.foodproapp.syvavia.ui.store.map.StoreMapViewModel viewModel = (com.cylador.foodproapp.syvavia.ui.store.map.StoreMapViewModel) target;
                    com.cylador.foodproapp.syvavia.ui.store.map.StoreParameter parameter = (com.cylador.foodproapp.syvavia.ui.store.map.StoreParameter) argument;
                    // Unlike most cases, this launch passes the default scheduler and a start
                    // argument of 2 instead of 3.
                    Job loadJob = viewModel.loadJob;
                    if (loadJob != null) {
                        loadJob.cancel(null);
                    }
                    kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    viewModel.loadJob = BuildersKt.launch(viewModelScope, defaultDispatcher, CoroutineStart.DEFAULT,
                            new com.cylador.foodproapp.syvavia.ui.more.config.MultiCaseSuspendLambda(parameter, viewModel, null, 17));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    StoreResultActivity activity = (StoreResultActivity) target;
                    boolean booleanValue = (Boolean) argument;
                    activity.isResume = true;
                    // The loaded flag is always set, but refresh runs only when the argument is
                    // true; any exception is logged.
                    if (booleanValue) {
                        try {
                            activity.checkLocationSettings();
                        } catch (Throwable error) {
                            LLog.e(error);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // kind 13: the store search screen's suggestions (SearchViewModel.liveResults: saved words, or the stores matching the word), the word typed marked (StoreSearchWordActivity's SearchTypeObserver)
            case 13:
                {
                    StoreSearchWordActivity activity = (StoreSearchWordActivity) target;
                    List list = (List) argument;
                    HomeSectionAdapter adapter = activity.adapter;
                    // The adapter receives the current search word together with the list. The
                    // word is read at callback time, not when the list was produced.
                    String value = activity.getViewModel().searchWord.getValue();
                    adapter.updateKeywordAndItems(value, list);
                    return Unit.INSTANCE;
                }
            // kind 14: the store search's results (SearchResult is the tree's WordParameter) each filtered by MultiCaseSuspendLambda case 22 (StoreSearchWordActivity observes them so)
            case 14:
                {
                    com.cylador.foodproapp.syvavia.ui.store.search.SearchViewModel viewModel = (com.cylador.foodproapp.syvavia.ui.store.search.SearchViewModel) target;
                    com.cylador.foodproapp.syvavia.ui.store.search.WordParameter result = (com.cylador.foodproapp.syvavia.ui.store.search.WordParameter) argument;
                    // A new search cancels the one still running, so stale results are dropped.
                    // (its own job: the screen's searchJob saves the word chosen, which a new result must not cancel)
                    Job searchJob = viewModel.updateJob;
                    if (searchJob != null) {
                        searchJob.cancel(null);
                    }
                    kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    viewModel.updateJob = BuildersKt.launch(viewModelScope, defaultDispatcher, CoroutineStart.DEFAULT,
                            new com.cylador.foodproapp.syvavia.ui.more.config.MultiCaseSuspendLambda(result, viewModel, null, 22));
                    return Unit.INSTANCE;
                }
            /* Kind 15, aside: library internals under minified names written nowhere (runtime.AbstractLazyInitializer, functions.LazyProvider: a lazy provider's get())
            case 15:
                {
                    // Kind 15 is set only by the LazyProvider constructor, which stores the
                    // provider as an AbstractLazyInitializer. This cast therefore holds, and the
                    // value is supplied by its get().
                    runtime.AbstractLazyInitializer initializer = (runtime.AbstractLazyInitializer) target;
                    return ((functions.LazyProvider) initializer).get();
                }
            */
            /* Kind 16, aside: library internals under a minified name written nowhere (mapping.IntMapper)
            case 16:
                return ((mapping.IntMapper) target).map((Integer) argument);
            */
            /* Kind 17, aside: library copy (Room: a query's Callable, query.QueryCallable)
            case 17:
                {
                    QueryCallable callable = (QueryCallable) target;
                    return callable.call();
                }
            */
            /* Kind 18, aside: library copy (Room: the open helper's database, database.DatabaseHolder, sqlite.DatabaseConnection)
            case 18:
                {
                    DatabaseHolder holder = (DatabaseHolder) target;
                    sqlite.DatabaseConnection db = (sqlite.DatabaseConnection) argument;
                    // Stores the connection passed in, replacing any previous one held.
                    holder.database = db;
                    return Unit.INSTANCE;
                }
            */
            /* Kind 19, aside: library copy (Room: SupportSQLiteOpenHelper.Factory.create, database.DatabaseFactory/DatabaseConfig)
            case 19:
                {
                    database.DatabaseFactory factory = (database.DatabaseFactory) target;
                    database.DatabaseConfig config = (database.DatabaseConfig) argument;
                    return factory.createOpenHelper(config);
                }
            */
            /* Kind 20, aside: library internals under a minified name written nowhere (functions.LazyProvider's get())
            case 20:
                {
                    functions.LazyProvider provider = (functions.LazyProvider) target;
                    return provider.get();
                }
            */
            /* Kind 21, aside: entity.IdEntry is written nowhere (named only here) and nothing constructs kind 21
            case 21:
                {
                    entity.IdEntry entry = (entity.IdEntry) target;
                    Long l = (Long) argument;
                    long id = entry.id;
                    // Returns true when the id matches the entry; otherwise fallback, which is
                    // always false.
                    return l.longValue() == id ? true : fallback;
                }
            */
            case 22:
                {
                    kotlin.Pair pair = (kotlin.Pair) target;
                    Long l = (Long) argument;
                    long longValue = ((Number) pair.getFirst()).longValue();
                    // Compares against the pair's first element as a long; a non-matching id
                    // yields false.
                    return l.longValue() == longValue ? true : fallback;
                }
            /* Kind 23, aside: library copy (androidx.lifecycle Transformations.map's observer, transform.Controller)
            case 23:
                {
                    transform.Controller controller = (transform.Controller) target;
                    // Maps the incoming value first, then stores the mapped result.
                    controller.setValue(controller.mapper.apply(argument));
                    return Unit.INSTANCE;
                }
            */
            case 24:
                {
                    ARFortuneCookieActivity activity = (ARFortuneCookieActivity) target;
                    TrackingFailureReason reason = (TrackingFailureReason) argument;
                    // The message is updated only when the reason changes, so repeated frames with
                    // the same reason do no extra work.
                    if (activity.getTrackingFailureReason() != reason) {
                        activity.setTrackingFailureReason(reason);
                        activity.updateTrackingMessage();
                    }
                    return Unit.INSTANCE;
                }
            /* Kind 25, aside: another decompile of ARDessertActivity's own tracking observer, over its private trackingFailureReason; nothing builds kind 25
            case 25:
                {
                    ARDessertActivity activity = (ARDessertActivity) target;
                    TrackingFailureReason reason = (TrackingFailureReason) argument;
                    if (activity.trackingFailureReason != reason) {
                        activity.trackingFailureReason = reason;
                        activity.updateTrackingMessage();
                    }
                    return Unit.INSTANCE;
                }
            */
            case 26:
                {
                    ValsaTraActivity activity = (ValsaTraActivity) target;
                    TrackingFailureReason reason = (TrackingFailureReason) argument;
                    if (activity.trackingFailureReason != reason) {
                        activity.trackingFailureReason = reason;
                        activity.updateTrackingMessage();
                    }
                    return Unit.INSTANCE;
                }
            /* Kind 27, aside: library copy (kotlinx.coroutines Mutex: the lock released on cancellation, sync.SyncLock)
            case 27:
                {
                    sync.SyncLock lock = (sync.SyncLock) target;
                    Throwable cause = (Throwable) argument;
                    // The cause is not used; the lock is released the same way whether or not the
                    // cause is null.
                    lock.unlock(null);
                    return Unit.INSTANCE;
                }
            */
            /* Kind 28, aside: gift.GiftRequestFragment, GiftRequestViewModel, entity.GiftProduct and common.Texts are written nowhere and named only here (no screen, layout or caller shows them), and MenuDetailViewModel has no quantity; nothing builds kind 28
            case 28:
                {
                    gift.GiftRequestFragment fragment = (gift.GiftRequestFragment) target;
                    entity.GiftProduct product = (entity.GiftProduct) argument;
                    gift.GiftRequestViewModel viewModel = (gift.GiftRequestViewModel) fragment.giftViewModelLazy.getValue();
                    int total = product.totalFor(((Number) ((MenuDetailViewModel) fragment.menuViewModelLazy.getValue()).quantity.state.getValue()).intValue());
                    lifecycle.ObservableBoolean priceText = viewModel.priceText;
                    lifecycle.ObservableBoolean messageText = viewModel.messageText;
                    lifecycle.ObservableBoolean selectedProduct = viewModel.selectedProduct;
                    // The greeting message is rebuilt only when a different product is selected.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(selectedProduct.getValue(), product)) {
                        selectedProduct.setValue(product);
                        String message = common.Texts.concat("\uc0d8\ud50c\uce74\ud398 <", product.name,
                                "> \ud55c \uc794 \uc120\ubb3c \ubc1b\uace0 \uc2f6\uc2b5\ub2c8\ub2e4.");
                        // Each observable is written only when its value changes, to avoid
                        // redundant notifications.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(messageText.getValue(), message)) {
                            messageText.setValue(message);
                        }
                    }
                    // The price is recomputed on every call, because the quantity can change while
                    // the product stays the same.
                    String price = product.formatTotal(total);
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(priceText.getValue(), price)) {
                        priceText.setValue(price);
                    }
                    return Unit.INSTANCE;
                }
            */
            // Any kind not listed above, including values above 28, is treated as the back-press
            // case.
            /* Default, aside: library copy (canhub cropper: CropImageActivity's back-press callback, H and M minified)
            default:
                {
                    CropImageActivity activity = (CropImageActivity) target;
                    BackPressedCallback callback = (BackPressedCallback) argument;
                    int unusedValue = CropImageActivity.H;
                    activity.M();
                    return Unit.INSTANCE;
                }
            */
            default:
                throw new IllegalStateException("PointDispatchFunction kind " + kind + " is not in the build");
        }
    }

    /* The constructors of kinds 15 and 27, aside with them (library internals, kotlinx.coroutines Mutex)
    public PointDispatchFunction(functions.LazyProvider provider) {
        // Fixes kind 15, which later calls get() on this provider.
        kind = 15;
        target = (runtime.AbstractLazyInitializer) provider;
    }

    public PointDispatchFunction(sync.SyncLock lock, sync.LockWaiter waiter) {
        // Fixes kind 27. Only the lock is kept; the waiter is ignored.
        kind = 27;
        target = lock;
    }
    */
}
