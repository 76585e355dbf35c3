package app.dispatch;

/* the decompiled imports: DeleteAction is action.DeleteAction (case 5, below); CardInfo (case 26, below) is card.CardInfo; ArrayUtils.listOf (case 20, aside) and BaseCollection (case 1, library copy) are Kotlin's
import app.action.DeleteAction;
import app.card.CardInfo;
import app.collections.ArrayUtils;
import app.collections.BaseCollection;
*/
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
/* the decompiled import of case 17: TimerConfig is the tree's config.TimerConfig (named in place)
import app.config.TimerConfig;
*/
import kotlin.Unit;
import app.coroutine2.ActionCoroutine;
import app.coroutine2.CoroutineTask;
import app.coroutine2.ResumableTask;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import app.databinding.GiftTabBinding;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
/* the decompiled imports: ObservableBoolean is lifecycle.ObservableBoolean (case 25, below); ObservableText (case 20, aside) is lifecycle.ObservableText
import app.lifecycle.ObservableBoolean;
import app.lifecycle.ObservableText;
*/
import app.membership.CouponDisplay;
import app.model.TypeChecks;
/* the decompiled import: AccountRecord, which no case names
import app.navigation.AccountRecord;
*/
import androidx.navigation.NavController;
/* the decompiled import of case 17: PointBinding is written nowhere (the point page binds app.databinding.MembershipPointBinding, named in place)
import app.viewbinding.PointBinding;
*/
// The confirmed delete's action (case 5) and the identification's DI state (case 25)
import action.DeleteAction;
import lifecycle.ObservableBoolean;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.data.nice.NiceIdentification;
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog;
import com.cylador.foodproapp.syvavia.ui.event.EventActivity;
import com.cylador.foodproapp.syvavia.ui.event.EventViewModel;
import com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailLoadParameter;
import com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailLoader;
import com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.GiftActivity;
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.GiftOrderReceiptViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.ReceiptLoadParameter;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFlow;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.history.detail.LoadParameter;
/* the decompiled import, put back below (case 9)
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationLoader;
*/
// The evaluation's load (case 9)
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationLoader;
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationViewModel;
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.LoadKey;
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter2;
import com.cylador.foodproapp.syvavia.ui.home.setting.HomeSettingActivity;
import com.cylador.foodproapp.syvavia.ui.home.setting.SettingListAdapter;
import com.cylador.foodproapp.syvavia.ui.home.setting.SettingSyncCoroutine;
import com.cylador.foodproapp.syvavia.ui.home.setting.SettingViewModel;
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity;
import com.cylador.foodproapp.syvavia.ui.intro.agree.UiSuspendAction;
import com.cylador.foodproapp.syvavia.ui.main.MainSuspendLambda;
/* the decompiled import of case 13: FranchiseCouponViewModel is the built FranchiseViewModel (below)
import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.FranchiseCouponViewModel;
*/
// The franchise coupon's stores (case 13; the case's FranchiseCouponViewModel)
import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.FranchiseViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponActivity;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.history.CouponHistoryViewModel;
/* the decompiled import, put back below (case 16)
import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuCoroutine;
*/
// The coupon's menus (case 16)
import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuCoroutine;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.PointFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.PointLoadParameter;
// Case 17's runnable
import com.cylador.foodproapp.syvavia.ui.membership.point.PointScrollRunnable;
import com.cylador.foodproapp.syvavia.ui.membership.point.PointViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.about.PointAboutFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.about.PointAboutViewModel;
// Case 21's load (ChargeLoadParameter is the tree's charge.LoadParameter, named in full there)
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeRefreshCoroutine;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.expired.PointExpiredActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.expired.PointExpiredViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptActivity;
// The receipt's card (case 26)
import card.CardInfo;
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.ReceiptLogKey;
// The point receipt's card load (case 27)
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.ReceiptSuspendLambda;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.type.RefundTypeLoadKey;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.type.RefundTypeViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawLoadKey;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawViewModel;
import com.lantevik.utils.LLog;

import java.util.List;

/**
 * Routes one result callback to one of many screens. The case id picks both the cast of target and
 * the expected type of the argument, so a mismatched id and target fails with a ClassCastException
 * on the first line of the case. Any id above 28 falls to the withdraw branch.
 */
public final class CallbackDispatcher implements Function1 {

    public final int caseId;
    public final Object target;

    /**
     * caseId is fixed for the life of the instance. target must be the object that the chosen case
     * casts to.
     */
    public CallbackDispatcher(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object objParam) {
        // Every branch returns Unit.INSTANCE except case 1, which returns a display string.
        // Callers that need a value only get one from case 1.
        switch (caseId) {
            // The gift card page's back and its tab's revisit log (GiftCardFragment)
            case 0: {
                GiftCardFragment owner = (GiftCardFragment) target;
                Integer value = (Integer) objParam;

                // The back-press callback is enabled only when the value is exactly 0, so a null
                // value disables it before the checks below run.
                boolean enabled = (value != null && value == 0);
                owner.backPressCallback.setEnabled(enabled);

                int currentState = owner.pendingState;
                // A null value enters this block and is rejected by checkNotNull. That happens
                // after the callback was already disabled above. A value equal to pendingState
                // skips both the state write and the card event log, so repeated emissions are
                // logged once.
                if (value == null || currentState != value) {
                    Intrinsics.checkNotNull(value);
                    owner.pendingState = value;
                    owner.logCardEvent(owner.pendingCardId, value);
                }
                return Unit.INSTANCE;
            }
            /* library copy (Kotlin's AbstractCollection.toString, its "(this Collection)" element; app.collections.BaseCollection is that class): case 1 of switch (caseId), aside
            case 1: {
                // Comparing by identity keeps a collection that contains itself from printing
                // itself recursively. Only the very same instance gets the placeholder text.
                return objParam == (BaseCollection) target ? "(this Collection)" : String.valueOf(objParam);
            }
            */
            case 2: {
                EventActivity map = (EventActivity) target;
                List list = (List) objParam;

                HomeSectionAdapter2 adapter = map.adapter;
                Intrinsics.checkNotNull(list);
                adapter.getClass();
                // The adapter is refreshed only when the new list differs by equals, so
                // re-emitting an equal list does not trigger a full redraw.
                if (!Intrinsics.areEqual(adapter.items, list)) {
                    adapter.items = list;
                    synchronized (adapter) {
                        adapter.notifyDataSetChanged();
                    }
                }

                EventViewModel vm = (EventViewModel) map.viewModelDelegate.getValue();
                int id = ((Number) vm.getEventId().getValue()).intValue();
                // This runs once per activity. injectedState is set before the launch, so a launch
                // that throws is logged and not retried on later emissions. An id of 0 or below
                // never starts the task.
                if (id > 0 && !map.injectedState) {
                    map.injectedState = true;
                    try {
                        ActionCoroutine task = new ActionCoroutine(list, map, id, null);
                        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(map), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                    } catch (Throwable th) {
                        LLog.e(th);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                EventViewModel vm = (EventViewModel) target;
                Long key = (Long) objParam;
                Job j = vm.job;
                // This cancel-then-relaunch pattern is used by most cases below. Only the newest
                // trigger's load keeps running, so results from an older request cannot overwrite
                // newer ones. The job field must be replaced with the new launch, or the next
                // trigger could not cancel it.
                if (j != null) j.cancel(null);

                CoroutineTask refresh = new CoroutineTask(2, null, vm);
                vm.job = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, refresh);
                return Unit.INSTANCE;
            }
            case 4: {
                EventDetailViewModel vm = (EventDetailViewModel) target;
                EventDetailLoadParameter param = (EventDetailLoadParameter) objParam;

                Intrinsics.checkNotNull(param);
                Job j0 = vm.bannerJob;
                if (j0 != null) j0.cancel(null);

                EventDetailLoader loader = new EventDetailLoader(param, vm, null);
                vm.bannerJob = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, loader);
                return Unit.INSTANCE;
            }
            // Case 5, a confirmed delete runs its action (action.DeleteAction)
            case 5: {
                DeleteAction owner = (DeleteAction) target;
                Boolean confirmed = (Boolean) objParam;
                // Unboxing a null Boolean here throws. Only true runs the delete action.
                if (confirmed) owner.run();
                return Unit.INSTANCE;
            }
            // The gift screen's page (GiftActivity)
            case 6: {
                GiftActivity host = (GiftActivity) target;
                Integer page = (Integer) objParam;

                try {
                    GiftTabBinding binding = host.binding;
                    if (binding == null) {
                        // An unset binding throws here and is caught by the outer handler, so a
                        // callback that fires before the view exists is logged rather than
                        // crashing.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    int active = binding.pager.getCurrentItem();
                    // The pager moves only when the requested page differs from the current one,
                    // which avoids a redundant page change. A null page reaches checkNotNull,
                    // throws, and the catch below logs it.
                    if (page == null || active != page) {
                        GiftTabBinding tabBinding = host.binding;
                        if (tabBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.checkNotNull(page);
                        tabBinding.pager.setCurrentItem(page, false);
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return Unit.INSTANCE;
            }
            // A gift card order's receipt loaded (GiftOrderReceiptViewModel)
            case 7: {
                GiftOrderReceiptViewModel vm = (GiftOrderReceiptViewModel) target;
                ReceiptLoadParameter key = (ReceiptLoadParameter) objParam;

                Intrinsics.checkNotNull(key);
                Job j1 = vm.job;
                if (j1 != null) j1.cancel(null);

                ActionCoroutine load = new ActionCoroutine(vm, key, null, 11);
                vm.job = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, load);
                return Unit.INSTANCE;
            }
            // Case 8, the order detail's load (HistoryDetailFlow)
            case 8: {
                HistoryDetailViewModel vm = (HistoryDetailViewModel) target;
                LoadParameter key = (LoadParameter) objParam;

                Intrinsics.checkNotNull(key);
                Job j = vm.loadJob;
                if (j != null) j.cancel(null);

                HistoryDetailFlow flow = new HistoryDetailFlow(vm, key, null);
                vm.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, flow);
                return Unit.INSTANCE;
            }
            // Case 9, the evaluation's load (EvaluationLoader)
            case 9: {
                EvaluationViewModel vm = (EvaluationViewModel) target;
                LoadKey key = (LoadKey) objParam;

                Intrinsics.checkNotNull(key);
                Job j = vm.loadJob;
                if (j != null) j.cancel(null);

                EvaluationLoader ev = new EvaluationLoader(vm, key, null);
                vm.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, ev);
                return Unit.INSTANCE;
            }
            // The home setting's rows loaded (HomeSettingActivity observes SettingViewModel.menuItems)
            case 10: {
                HomeSettingActivity host = (HomeSettingActivity) target;
                List items = (List) objParam;

                SettingListAdapter adapter = host.adapter;
                Intrinsics.checkNotNull(items);
                adapter.getClass();
                if (!Intrinsics.areEqual(adapter.items, items)) {
                    // Unlike the adapters that swap their list reference, this one mutates its own
                    // list in place. The clear, the addAll and the notify happen under that list's
                    // lock, so a reader holding the same lock never sees the list half filled.
                    synchronized (adapter.items) {
                        adapter.items.clear();
                        adapter.items.addAll(items);
                        adapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
            // The home setting's rows load (SettingViewModel.refreshTime)
            case 11: {
                SettingViewModel vm = (SettingViewModel) target;
                Long trigger = (Long) objParam;

                Job j = vm.loadJob;
                if (j != null) j.cancel(null);

                SettingSyncCoroutine sync = new SettingSyncCoroutine(vm, null);
                vm.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, sync);
                return Unit.INSTANCE;
            }
            case 12: {
                IntroActivity host = (IntroActivity) target;
                Integer type = (Integer) objParam;

                Intrinsics.checkNotNull(type);
                if (TypeChecks.isLoginType(type.intValue())) {
                    ScreenAnalyticsLog.Companion.getClass();
                    host.logScreenAnalytics(ScreenAnalyticsLog.Login, false);
                } else if (TypeChecks.isSignUpType(type)) {
                    ScreenAnalyticsLog.Companion.getClass();
                    host.logScreenAnalytics(ScreenAnalyticsLog.SignUp, false);
                }
                return Unit.INSTANCE;
            }
            // Case 13, the franchise coupon's stores (FranchiseViewModel)
            case 13: {
                FranchiseViewModel owner = (FranchiseViewModel) target;
                Coupon payload = (Coupon) objParam;

                Intrinsics.checkNotNull(payload);
                owner.handleCoupon(payload);
                return Unit.INSTANCE;
            }
            // Case 14, the gift coupon screen's coupon list (GiftCouponActivity)
            case 14: {
                GiftCouponActivity host = (GiftCouponActivity) target;
                List<CouponDisplay> list = (List<CouponDisplay>) objParam;

                Intrinsics.checkNotNull(list);
                // The navigation graph is set once per activity. The flag is set before inflating,
                // so a failure is logged and later emissions do not retry it.
                if (!host.injected) {
                    host.injected = true;
                    try {
                        NavController controller = host.navController;
                        if (controller == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }

                        androidx.navigation.NavGraph record = controller.getNavInflater().inflate(R.navigation.nav_gift_coupon);
                        // With exactly one coupon, the selection is reset to just that coupon and
                        // the graph starts at the run destination, skipping the choice screen.
                        // With zero or several coupons, it starts at choice.
                        if (list.size() == 1) {
                            GiftCouponViewModel vm = host.getViewModel();
                            MutableStateFlow selectedIds = vm.getSelectedIds();
                            // Clear the current selection atomically
                            while (true) {
                                Object current = selectedIds.getValue();
                                List emptyItems = EmptyList.INSTANCE;
                                boolean swapped = selectedIds.compareAndSet(current, emptyItems);
                                if (swapped) break;
                            }

                            GiftCouponViewModel vm2 = host.getViewModel();
                            // first is only reached when size is 1, so it cannot hit an empty list
                            // here.
                            Coupon coupon = CollectionsKt.first(list).coupon;
                            vm2.toggleCoupon(coupon.getId());
                            record.setStartDestination(R.id.run);
                        } else {
                            record.setStartDestination(R.id.choice);
                        }

                        NavController nav = host.navController;
                        if (nav == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        nav.setGraph(record, null);
                    } catch (Throwable th) {
                        LLog.e(th);
                    }
                }
                return Unit.INSTANCE;
            }
            // Case 15, the coupon history's load (CoroutineTask 15; CouponHistoryViewModel's init asks it with no coupons) or its month rows (UiSuspendAction 6)
            case 15: {
                CouponHistoryViewModel vm = (CouponHistoryViewModel) target;
                List errors = (List) objParam;

                // An empty list starts a normal load and leaves any running error job untouched. A
                // non-empty list starts the error action instead. Each path cancels only its own
                // previous job. A null list throws here.
                boolean empty = errors.isEmpty();
                if (empty) {
                    Job j = vm.pendingState;
                    if (j != null) j.cancel(null);

                    CoroutineTask loader = new CoroutineTask(15, null, vm);
                    vm.pendingState = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, loader);
                    return Unit.INSTANCE;
                }

                Job j2 = vm.errorState;
                if (j2 != null) j2.cancel(null);

                UiSuspendAction errorAction = new UiSuspendAction(errors, vm, null, 6);
                vm.errorState = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, errorAction);
                return Unit.INSTANCE;
            }
            // Case 16, the coupon's menus (CouponMenuCoroutine)
            case 16: {
                CouponMenuViewModel vm = (CouponMenuViewModel) target;
                Coupon coupon = (Coupon) objParam;

                Intrinsics.checkNotNull(coupon);
                Job j = vm.job;
                if (j != null) j.cancel(null);

                CouponMenuCoroutine menuCoroutine = new CouponMenuCoroutine(vm, coupon, null);
                vm.job = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, menuCoroutine);
                return Unit.INSTANCE;
            }
            // Case 17, the point page's observer of the membership pager's page (PointFragment.onViewCreated);
            // the runnable posted is its refreshRunnable (PointScrollRunnable's default kind): the fragment's
            // decompiled hideAboutRunnable is a lambda that collapses the about panel
            case 17: {
                PointFragment host = (PointFragment) target;
                Integer visibility = (Integer) objParam;

                // Only visibility 0 reschedules the hide runnable. Removing it first keeps just
                // one pending post, so each new 0 restarts the delay instead of stacking another
                // callback.
                if (visibility != null && visibility == 0) {
                    app.databinding.MembershipPointBinding binding = host.binding;
                    PointScrollRunnable runnable = host.refreshRunnable;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = binding.getRoot();
                    root.removeCallbacks(runnable);
                    root.postDelayed(runnable, config.TimerConfig.REFRESH_DELAY.durationMillis());
                }
                return Unit.INSTANCE;
            }
            // Case 18, the point screen's balances asked again (CoroutineTask 16; PointViewModel.refresh asks it)
            case 18: {
                PointViewModel vm = (PointViewModel) target;
                PointLoadParameter param = (PointLoadParameter) objParam;
                // Unlike the other loaders, this launch is not stored or cancelled. A new
                // parameter starts another load while earlier ones may still be running.
                CoroutineTask task = new CoroutineTask(16, null, vm);
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                return Unit.INSTANCE;
            }
            // Case 19 (the point about page's list, another decompile of its screen)
            case 19: {
                PointAboutFragment host = (PointAboutFragment) target;
                List list = (List) objParam;

                DetailListAdapter adapter = host.adapter;
                Intrinsics.checkNotNull(list);
                adapter.getClass();
                if (!Intrinsics.areEqual((List) adapter.items, list)) {
                    adapter.items = list;
                    synchronized (adapter) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
            /* Case 20, aside: PointAboutViewModel (another decompile) shows its title and string arrays itself; typeState, contentState and the 25 message_about_* strings, whose text the tree holds nowhere, are nowhere
            case 20: {
                PointAboutViewModel vm = (PointAboutViewModel) target;
                Integer infoType = (Integer) objParam;
                Intrinsics.checkNotNull(infoType);

                ObservableText titleState = vm.typeState;
                ObservableBoolean detailState = vm.contentState;
                Context context = vm.context;

                try {
                    String title;
                    // Type 3 and any unknown type return before any state is posted, so the
                    // previous title and details stay on screen. Each supported type needs an
                    // entry in both switches, or the second switch returns early after a title was
                    // picked.
                    switch (infoType.intValue()) {
                        case 0:
                            title = "바나포인트";
                            break;
                        case 1:
                            title = "충전포인트";
                            break;
                        case 2:
                            title = "잔돈포인트";
                            break;
                        case 3:
                        default:
                            return Unit.INSTANCE;
                        case 4:
                            title = "보너스 충전포인트";
                            break;
                        case 5:
                            title = "제휴사 충전포인트";
                            break;
                    }

                    List<String> details;
                    switch (infoType.intValue()) {
                        case 0:
                            details = ArrayUtils.listOf(new String[]{
                                    context.getString(R.string.message_about_bana_point_01),
                                    context.getString(R.string.message_about_bana_point_02),
                                    context.getString(R.string.message_about_bana_point_03)
                            });
                            break;
                        case 1:
                            details = ArrayUtils.listOf(new String[]{
                                    context.getString(R.string.message_about_charge_point_01),
                                    context.getString(R.string.message_about_charge_point_02),
                                    context.getString(R.string.message_about_charge_point_03),
                                    context.getString(R.string.message_about_charge_point_04),
                                    context.getString(R.string.message_about_charge_point_05),
                                    context.getString(R.string.message_about_charge_point_06)
                            });
                            break;
                        case 2:
                            details = ArrayUtils.listOf(new String[]{
                                    context.getString(R.string.message_about_small_change_point_01),
                                    context.getString(R.string.message_about_small_change_point_02),
                                    context.getString(R.string.message_about_small_change_point_03),
                                    context.getString(R.string.message_about_small_change_point_04),
                                    context.getString(R.string.message_about_small_change_point_05),
                                    context.getString(R.string.message_about_small_change_point_06)
                            });
                            break;
                        case 4:
                            details = ArrayUtils.listOf(new String[]{
                                    context.getString(R.string.message_about_bonus_point_01),
                                    context.getString(R.string.message_about_bonus_point_02),
                                    context.getString(R.string.message_about_bonus_point_03),
                                    context.getString(R.string.message_about_bonus_point_04),
                                    context.getString(R.string.message_about_bonus_point_05)
                            });
                            break;
                        case 5:
                            details = ArrayUtils.listOf(new String[]{
                                    context.getString(R.string.message_about_alliance_point_01),
                                    context.getString(R.string.message_about_alliance_point_02),
                                    context.getString(R.string.message_about_alliance_point_03),
                                    context.getString(R.string.message_about_alliance_point_04),
                                    context.getString(R.string.message_about_alliance_point_05),
                                    context.getString(R.string.message_about_alliance_point_06)
                            });
                            break;
                        default:
                            return Unit.INSTANCE;
                    }

                    // Each value is posted only when it changed, avoiding redundant observer
                    // updates. postValue defers the update, so a read right after this still sees
                    // the old value.
                    if (!Intrinsics.areEqual(titleState.getValue(), title)) {
                        titleState.postValue(title);
                    }
                    if (!Intrinsics.areEqual(detailState.getValue(), details)) {
                        detailState.postValue(details);
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return Unit.INSTANCE;
            }
            */
            // Case 21, the charge screen's load (PointChargeViewModel.requestCharge asks it: PointChargeRefreshCoroutine kind 0)
            case 21: {
                PointChargeViewModel vm = (PointChargeViewModel) target;
                com.cylador.foodproapp.syvavia.ui.membership.point.charge.LoadParameter param = (com.cylador.foodproapp.syvavia.ui.membership.point.charge.LoadParameter) objParam;

                Intrinsics.checkNotNull(param);
                Job j = vm.mutableSettlement;
                if (j != null) j.cancel(null);

                PointChargeRefreshCoroutine refresh = new PointChargeRefreshCoroutine(param, vm, null);
                vm.mutableSettlement = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, refresh);
                return Unit.INSTANCE;
            }
            // Case 22 (the expired points' list, another decompile of its screen)
            case 22: {
                PointExpiredActivity host = (PointExpiredActivity) target;
                List items = (List) objParam;

                DetailListAdapter adapter = host.adapter;
                Intrinsics.checkNotNull(items);
                adapter.getClass();
                if (!Intrinsics.areEqual((List) adapter.items, items)) {
                    adapter.items = items;
                    // This adapter refresh is not done under a lock, unlike the matching
                    // point-about case.
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
            // Case 23, the expired points' load (PointExpiredViewModel: CoroutineTask 18)
            case 23: {
                PointExpiredViewModel vm = (PointExpiredViewModel) target;
                Long trigger = (Long) objParam;

                Job j = vm.loadJob;
                if (j != null) j.cancel(null);

                CoroutineTask loader = new CoroutineTask(18, null, vm);
                vm.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, loader);
                return Unit.INSTANCE;
            }
            case 24: {
                Activity activity = (IdentificationActivity) target;
                ((Boolean) objParam).booleanValue();

                activity.setResult(0);
                activity.finish();
                return Unit.INSTANCE;
            }
            // Case 25, the identification's DI shown (IdentificationViewModel.dupInfoState)
            case 25: {
                IdentificationViewModel vm = (IdentificationViewModel) target;
                NiceIdentification info = (NiceIdentification) objParam;

                Intrinsics.checkNotNull(info);
                ObservableBoolean display = vm.dupInfoState;
                // The flag is true for any non-empty dupInfo string. It is updated only on change,
                // and setValue requires the calling thread that the observable expects.
                boolean hasDupInfo = info.getDupInfo().length() > 0;
                if (!Intrinsics.areEqual(display.getValue(), hasDupInfo)) {
                    display.setValue(hasDupInfo);
                }
                return Unit.INSTANCE;
            }
            // Case 26, the receipt's save once its permissions are held (PointReceiptActivity's routeHandler; MainSuspendLambda kind 5)
            case 26: {
                PointReceiptActivity host = (PointReceiptActivity) target;
                Boolean ready = (Boolean) objParam;

                // A receipt task starts only when ready is true and the view model already holds
                // card info. Otherwise the existing job, if any, keeps running.
                if (ready.booleanValue()) {
                    CardInfo info = host.getReceiptViewModel().cardState.getValue();
                    if (info != null) {
                        Job j = host.job;
                        if (j != null) j.cancel(null);

                        MainSuspendLambda lambda = new MainSuspendLambda(info, host, null, 5);
                        host.job = BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(host), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda);
                    }
                }
                return Unit.INSTANCE;
            }
            // Case 27, the point receipt's card load (PointReceiptViewModel's log and loading: ReceiptSuspendLambda case 0)
            case 27: {
                PointReceiptViewModel vm = (PointReceiptViewModel) target;
                ReceiptLogKey key = (ReceiptLogKey) objParam;

                Intrinsics.checkNotNull(key);
                Job j = vm.loadJob;
                if (j != null) j.cancel(null);

                ReceiptSuspendLambda loader = new ReceiptSuspendLambda(key, vm);
                vm.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, loader);
                return Unit.INSTANCE;
            }
            // Case 28, the refund type's state (MainSuspendLambda kind 6)
            case 28: {
                RefundTypeViewModel vm = (RefundTypeViewModel) target;
                RefundTypeLoadKey key = (RefundTypeLoadKey) objParam;

                Intrinsics.checkNotNull(key);
                Job j = vm.pendingJob;
                if (j != null) j.cancel(null);

                MainSuspendLambda lambda = new MainSuspendLambda(vm, key, null, 6);
                vm.pendingJob = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda);
                return Unit.INSTANCE;
            }
            // The default, the refund form's banks and its point type's refund state (WithdrawViewModel: ResumableTask case 12)
            // This branch also catches every unassigned id. It therefore expects a
            // WithdrawViewModel target.
            default: {
                WithdrawViewModel vm = (WithdrawViewModel) target;
                WithdrawLoadKey key = (WithdrawLoadKey) objParam;

                Intrinsics.checkNotNull(key);
                Job j = vm.pendingJob;
                if (j != null) j.cancel(null);

                ResumableTask resumable = new ResumableTask(vm, key, null, 12);
                vm.pendingJob = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) resumable);
                return Unit.INSTANCE;
            }
        }
    }
}
