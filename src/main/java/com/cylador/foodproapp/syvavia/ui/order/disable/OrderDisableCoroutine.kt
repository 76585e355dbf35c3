package com.cylador.foodproapp.syvavia.ui.order.disable

/* The decompile's imports (minified and invented names: o1_2, CoroutineSingleton, FlowOps, ...), aside
   with its state machine below; the cases in the build run as suspend code in runCase
import account.AccountChecker
import accountstatus.AccountStatusViewModel
import actions.IndexedAction
import alerts.AlertUtils
import android.app.Activity
import android.content.ComponentName
import android.os.SystemClock
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.multiprocess.RemoteListenableDelegatingWorker
import blocks.IndexedBlock
import callbacks.IndexedCallback
import collections.CollectionOps
import collections.EmptyListHolder
import collections.EmptyMapHolder
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.ui.duration.DurationTask
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.choice.GiftCouponChoiceFragment
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigCollector
import com.cylador.foodproapp.syvavia.ui.order.OrderViewModel
import com.cylador.foodproapp.syvavia.ui.order.message.OrderMessageFragment
import com.cylador.foodproapp.syvavia.ui.order.promotion.PromotionCodeFragment
import com.cylador.foodproapp.syvavia.ui.order.rank.RankViewModel
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingViewModel
import com.cylador.foodproapp.syvavia.ui.settings.delivery.OrderSettingDeliveryFragment
import com.cylador.foodproapp.syvavia.ui.settings.delivery.OrderSettingDeliveryViewModel
import com.cylador.foodproapp.syvavia.ui.settings.store.OrderSettingStoreFragment
import com.cylador.foodproapp.syvavia.ui.store.StoreFragment
import com.cylador.foodproapp.syvavia.ui.store.StoreViewModel
import com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryResultViewModel
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchViewModel
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import com.google.crypto.tink.shaded.protobuf.o1_2
import com.lantevik.utils.LLog
import com.navercorp.nid.oauth.activity.NidOAuthCustomTabActivity
import continuation.CoroutineContinuation
import core.UnitValue
import core.ValuePair
import coroutines.CoroutineBuilders
import coroutines.DeferredJob
import coroutines.DispatcherHolder
import coupon.CouponCondition
import extras.ExtraArgument
import flowinternal.FlowSymbols
import flows.FlowEmitter
import flows.FlowOps
import functions.BinaryFunction
import futureawait.FutureAwaits
import intrinsics.CoroutineSingleton
import lambdas.SuspendLambdaBase
import livedata.TimeoutBlockRunner
import maindispatch.MainDispatcherHolder
import orderpanel.OrderPanelFragment
import parcelable.ParcelableResult
import parcels.ParcelUtils
import preferences.PreferenceSnapshot
import repository.CollectorTask
import repository.DataSourceTask
import requests.RequestSpec
import scheduling.IoScheduler
import app.settings.SettingsStore
import sync.SyncOwner
import sync.SyncTask
import tasks.PendingTask
import worklog.WorkLogger
*/
import app.menu.Menu
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.order.promotion.PromotionDialogFragment as PromotionCodeFragment
import com.lantevik.utils.LLog
import coupon.CouponCondition
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import util.DialogUtil.showAlert

/**
 * Several coroutine bodies sharing one class; [caseIndex] selects the body and
 * [label] holds the point at which a suspended body resumes.
 */
/* supertypes aside: the decompiled state machine (SuspendLambdaBase, CoroutineContinuation, BinaryFunction, invented
   names of kotlin's SuspendLambda, Continuation and Function2, which Kotlin code cannot extend or resume by hand) stands
   aside with the state machine below (each case's reason there); the live cases run as suspend code in [runCase]
class OrderDisableCoroutine(@JvmField val caseIndex: Int, completion: CoroutineContinuation?, @JvmField val data: Any?)
    : SuspendLambdaBase(2, completion), BinaryFunction {
    /**
     * Resume point of the running body. 0 means first entry; each body sets it just before a
     * suspending call, so a resume enters the branch after that call. For body 15 it carries the
     * Int passed to the secondary constructor instead.
     */
    private var label: Int = 0

    /**
     * Only body 15 uses this constructor. The Int argument is kept in label, which body 15 later
     * passes to RequestSpec. The ExtraArgument is not stored.
     */
    constructor(data: String, arg: Int, extra: ExtraArgument?, completion: CoroutineContinuation?) : this(15, completion, data) {
        label = arg
    }

    /**
     * The value argument is ignored. Body 15 is rebuilt through the secondary constructor so its
     * Int survives in label. Every other body gets a fresh instance starting at label 0.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
        if (caseIndex == 15) OrderDisableCoroutine(data as String, label, null, completion)
        else OrderDisableCoroutine(caseIndex, completion, data)

    /**
     * Each call builds a new instance, so concurrent invocations never share a label. The body
     * starts with Unit as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as CoroutineContinuation) as OrderDisableCoroutine).invokeSuspend(UnitValue.INSTANCE)
*/
class OrderDisableCoroutine(@JvmField val caseIndex: Int, completion: Continuation<Any?>?, @JvmField val data: Any?)
    : Function2<Any?, Any?, Any?> {

    /** Runs the body of [caseIndex] as the coroutine that launch starts with this block ([p2] its continuation). */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Any? = { runCase() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    /** The body of [caseIndex]; a case whose classes are not in the build throws. */
    suspend fun runCase(): Any? {
        return when (caseIndex) {
            // The sold-out menu screen's "go on ordering": the pending order without the
            // sold-out menus (DurationTask kind 11, off the main thread); the screen closes with
            // RESULT_OK when something is left to order
            0 -> {
                val activity = data as OrderDisableMenuActivity
                val finished = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                    com.cylador.foodproapp.syvavia.ui.duration.DurationTask(11, null, activity.viewModel).invoke(this)
                }
                if (finished as Boolean) {
                    activity.setResult(android.app.Activity.RESULT_OK)
                    activity.finish()
                }
                Unit
            }
            2 -> {
                val fragment = data as PromotionCodeFragment
                var payments: List<*> = emptyList<Any>()
                try {
                    run process@{
                        val response: Any? = run {
                            val savedCode = fragment.getViewModel().couponCode.value as String?
                            val tmpCode = (savedCode ?: "").trim()
                            // An empty or whitespace-only code alerts and stops before loading is
                            // set. The setLoading(false) after the try still runs on this path.
                            if (tmpCode.length == 0) {
                                showAlert(fragment.requireContext(), message = fragment.getString(R.string.message_input_promotion_code), cancelable = false)
                                return@process
                            }

                            // block the UI while the code is checked
                            fragment.getViewModel().setLoading(true)
                            val viewModel = fragment.getViewModel()
                            // The fragment's initial coupons win. The order view model's current
                            // list is used only when that is empty, and a null list falls back to
                            // the empty payments list.
                            var list: List<*> = fragment.promotions
                            if (list.isEmpty()) {
                                list = fragment.orderViewModel.events.value as List<*>?
                                    ?: payments
                            }
                            @Suppress("UNCHECKED_CAST")
                            viewModel.applyPromotion(list as List<Menu>, tmpCode)
                        }
                        // A null response is handled like a server failure: the connect-failure
                        // message with no conditions, so the failure alert below is shown.
                        val couponInfo = response as Pair<*, *>?
                            ?: Pair(fragment.getString(R.string.app_message_fail_connect_server), null)
                        val msg = couponInfo.first as String
                        val pl = couponInfo.second as List<*>?
                        if (msg.length == 0 && pl != null && !pl.isEmpty()) {
                            var products: List<*> = fragment.filteredPromotions
                            if (products.isEmpty()) {
                                products = fragment.orderViewModel.selectedList.value as List<*>?
                                    ?: payments
                            }
                            // keep only the payment methods that every condition allows
                            val size = pl.size
                            // The first condition seeds the list and each later one intersects
                            // with it. Example: {A,B,C}, {B,C}, {C,D} leaves [C]. The loop stops
                            // at the first empty result.
                            for (i in 0 until size) {
                                val condition = pl[i] as CouponCondition
                                payments = if (i == 0) {
                                    condition.filterPayments(products)
                                } else {
                                    condition.filterPayments(products).intersect(payments.toSet()).toList()
                                }
                                // No payment method satisfies every condition, so the coupons are
                                // not applied. The intersection is only tested for emptiness; the
                                // listener below receives pl itself.
                                if (payments.isEmpty()) {
                                    showAlert(fragment.requireContext(), message = "할인 코드에 맞는 결제 방식이 없습니다.", cancelable = false)
                                    return@process
                                }
                            }
                            fragment.promotionAdapter?.invoke(pl)
                            fragment.dismiss()
                            return@process
                        }
                        showAlert(fragment.requireContext(), message = if (msg.length == 0) "할인코드 등록에 실패 하였습니다." else msg, cancelable = false)
                    }
                } catch (error: Throwable) {
                    // Errors from the coupon check are logged and not rethrown; loading is cleared
                    // after the try. If logging itself throws, loading is cleared first so the
                    // screen does not stay blocked.
                    try {
                        LLog.e(error)
                    } catch (logError: Throwable) {
                        fragment.getViewModel().setLoading(false)
                        throw logError
                    }
                }
                // Reached after every normal exit from the process block, including the early
                // alerts.
                fragment.getViewModel().setLoading(false)
                Unit
            }
            // Case 4, the delivery page's recent address (its binding's click 2, OrderSettingDeliveryBinding):
            // the member's kept delivery address is loaded again and shown; without one, available, a message
            4 -> {
                val fragment = data as com.cylador.foodproapp.syvavia.ui.settings.delivery.OrderSettingDeliveryFragment
                try {
                    fragment.deliveryViewModel.setLoading(true)
                    val address = fragment.deliveryViewModel.fetchAddress()
                    var message = "최근 주소가 없습니다."
                    if (address != null) {
                        fragment.deliveryViewModel.updateAddress(address)
                        message = if (!address.available) "최근 주소가 없습니다." else ""
                    }
                    fragment.deliveryViewModel.setLoading(false)
                    if (message.length > 0) {
                        app.dialog.DialogHelper.showToast(0, fragment.requireContext(), message)
                    }
                } catch (error: Throwable) {
                    LLog.e(error)
                }
                fragment.deliveryViewModel.setLoading(false)
                Unit
            }
            // Case 8, the delivery store result's refresh: the store list loaded again when out of
            // date, then the page asked again (its page count, a LoadParameter's update)
            8 -> {
                val viewModel = data as com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryStoreResultViewModel
                viewModel.appRepository.prepareSession()
                viewModel.pageFlow.update { it + 1L }
                Unit
            }
            // The order settings' store page follows the screen's store flag ("MY_STORE"): opened
            // for the member's own stores, it shows their page (the aside case 25's collector)
            25 -> {
                val fragment = data as com.cylador.foodproapp.syvavia.ui.settings.store.OrderSettingStoreFragment
                fragment.settingsViewModel.storeEvents.collect { flag ->
                    if (flag != null) fragment.binding.storeList.setCurrentItem(if (flag.getBoolean("MY_STORE")) 1 else 0, false)
                }
                Unit
            }
            else -> throw IllegalStateException("case $caseIndex is not in the build")
        }
    }

    /* The decompiled state machine, aside: cases 0, 2, 4, 8 and 25 (the else branch) run in runCase. The
       machine resumes by hand on minified names (o1_2, FlowOps, CoroutineBuilders); its other cases:
       - built only from asides or outside files: 3 (RankViewModel, written nowhere: the build's GroupRankViewModel
         relaunches its rank load itself; built by PointDispatchFunction kind 2, aside),
         7 (the store list's refresh, built by StoreStateObserver's case 0, aside: StoreViewModel bumps its refresh count
         in its own refreshTime source and has no locationTask nor paused);
       - built nowhere (no screen starts them; the view models named are
         another decompile's, written nowhere): 1 (OrderMessageFragment), 5 (OrderSettingDeliveryViewModel), 6
         (StoreFragment.storeEvents), 9 (StoreSearchViewModel), 10 (WebActivity.webEvents), 14 (SettingsStore's map),
         17 (GiftCouponChoiceFragment.couponState), 18 and 21 (accountstatus.AccountStatusViewModel, account.AccountChecker),
         24 (OrderPanelFragment), 15 (requests.RequestSpec, then a bare NullPointerException: no caller shows its use);
       - library copies: 13 (Room's runBlockingUninterruptible: its job.join, built by MultiCaseSuspendLambda's
         awaitBlockingResult, itself aside), 19 (androidx.lifecycle's liveData BlockRunner: stop the block after its
         timeout with no observer), 20 (Naver's OAuth SDK: NidOAuthCustomTabActivity's user_cancel after 500 ms), 22
         (androidx.work's ConstraintTrackingWorker), 23 (androidx.work-multiprocess's RemoteListenableDelegatingWorker),
         11, 12 and 16 (a sync task's execute and a flow's internal signal emit, on invented names: sync.SyncOwner,
         sync.SyncTask, flowinternal.FlowSymbols)
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingleton.COROUTINE_SUSPENDED
        return when (caseIndex) {
            0 -> {
                val activity = data as OrderDisableMenuActivity
                val finished: Any?
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        val viewModel = activity.viewModel.value as OrderDisableMenuViewModel
                        label = 1
                        // label moves to 1 before the call. If withContext suspends, the resume
                        // takes branch 1 and result holds the Boolean.
                        finished = CoroutineBuilders.withContext(IoScheduler.INSTANCE, DurationTask(11, null, viewModel), this)
                        if (finished === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        o1_2.e(result)
                        finished = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only a true result closes the activity with RESULT_OK. False leaves it open with
                // no result set.
                if (finished as Boolean) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
                UnitValue.INSTANCE
            }
            1 -> {
                val fragment = data as OrderMessageFragment
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        val errors = fragment.getViewModel().popUpPrintError
                        val collector = ConfigCollector(8, null, fragment)
                        label = 1
                        // Collection keeps this body suspended while the flow is active. Branch 1
                        // runs only once collection ends.
                        if (FlowOps.collectWith(errors, collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> o1_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                UnitValue.INSTANCE
            }
            3 -> {
                val viewModel = data as RankViewModel
                val rankList = viewModel.rankList
                val state = label
                // State 2 is the resume after the 100 ms delay. It skips the load and only stamps
                // the refresh time.
                if (state != 2) {
                    val loaded: Any?
                    when (state) {
                        0 -> {
                            o1_2.e(result)
                            val source = viewModel.repository.dataSource
                            label = 1
                            // The data source is read on the default dispatcher, not the caller's.
                            loaded = CoroutineBuilders.withContext(DispatcherHolder.DEFAULT, DataSourceTask(10, null, source), this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            o1_2.e(result)
                            loaded = result
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val ranks = loaded as List<*>?
                    if (ranks != null) {
                        // The list is set only when it differs, so an identical reload does not
                        // push a new value.
                        if (rankList.getCurrent() != ranks) {
                            rankList.setCurrent(ranks)
                        }
                        // A successful load returns without touching refreshTime.
                        return UnitValue.INSTANCE
                    }
                    // nothing loaded: wait briefly, then mark a refresh
                    label = 2
                    // A null load waits 100 ms and then records a refresh time. The list is left
                    // as it was.
                    if (CoroutineBuilders.delay(100L, this) === suspended) {
                        return suspended
                    }
                } else {
                    o1_2.e(result)
                }
                // uptimeMillis counts from boot and ignores wall-clock changes. It only orders
                // refreshes; it is not a date.
                viewModel.refreshTime.setCurrent(SystemClock.uptimeMillis())
                UnitValue.INSTANCE
            }
            4 -> {
                val fragment = data as OrderSettingDeliveryFragment
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    o1_2.e(result)
                }
                try {
                    val loaded: Any?
                    if (state == 1) {
                        o1_2.e(result)
                        loaded = result
                    } else {
                        fragment.getViewModel().setLoading(true)
                        val viewModel = fragment.getViewModel()
                        label = 1
                        // A resume at 1 skips setting loading, because it was already set before
                        // suspending.
                        loaded = viewModel.loadRecentAddress(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    val address = loaded as Address?
                    var message = "최근 주소가 없습니다."
                    if (address != null) {
                        fragment.getViewModel().applyAddress(address)
                        // The address is applied even when it is not available. Only an available
                        // address suppresses the toast.
                        message = if (!address.available) "최근 주소가 없습니다." else ""
                    }
                    // Loading is cleared before the toast. It is cleared again after the try,
                    // which also covers the logged-error path.
                    fragment.getViewModel().setLoading(false)
                    if (message.length > 0) {
                        AlertUtils.toast(0, fragment.x0(), message)
                    }
                } catch (error: Throwable) {
                    try {
                        LLog.e(error)
                    } catch (logError: Throwable) {
                        fragment.getViewModel().setLoading(false)
                        throw logError
                    }
                }
                fragment.getViewModel().setLoading(false)
                UnitValue.INSTANCE
            }
            5 -> {
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        val viewModel = data as OrderSettingDeliveryViewModel
                        val addressState = viewModel.addressState
                        val collector = ConfigCollector(12, null, viewModel)
                        label = 1
                        if (FlowOps.collectWith(addressState, collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> o1_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                UnitValue.INSTANCE
            }
            6 -> {
                val fragment = data as StoreFragment
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        val events = fragment.getViewModel().storeEvents
                        val collector = ConfigCollector(14, null, fragment)
                        label = 1
                        if (FlowOps.collectWith(events, collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> o1_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                UnitValue.INSTANCE
            }
            7 -> {
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        val task = (data as StoreViewModel).locationTask
                        label = 1
                        if (task.await(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> o1_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val viewModel = data as StoreViewModel
                // A paused view model skips the refresh bump after the location task completes.
                if (!viewModel.paused) {
                    val counter = viewModel.refreshCounter
                    // Compare-and-set retry loop. A concurrent bump makes compareAndSet fail and
                    // the read repeats, so no increment is lost. Example: two callers on 4 end at
                    // 6, not 5.
                    do {
                        val current = counter.value
                        val next = (current as Number).toLong() + 1L
                    } while (!counter.compareAndSet(current, next))
                }
                UnitValue.INSTANCE
            }
            8 -> {
                val viewModel = data as DeliveryResultViewModel
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        val task = viewModel.locationTask
                        label = 1
                        if (task.await(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> o1_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Unlike body 7, this bump has no paused check.
                val counter = viewModel.refreshCounter
                do {
                    val current = counter.value
                    val next = (current as Number).toLong() + 1L
                } while (!counter.compareAndSet(current, next))
                UnitValue.INSTANCE
            }
            9 -> {
                val viewModel = data as StoreSearchViewModel
                val task = viewModel.locationTask
                val state = label
                if (state != 2) {
                    when (state) {
                        0 -> {
                            o1_2.e(result)
                            label = 1
                            if (task.await(this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> o1_2.e(result)
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Nothing pending right after the await means no refresh. Otherwise wait 100
                    // ms and refresh only if work is still pending then.
                    if (!PendingTask.hasPending(task)) {
                        return UnitValue.INSTANCE
                    }
                    label = 2
                    if (CoroutineBuilders.delay(100L, this) === suspended) {
                        return suspended
                    }
                } else {
                    o1_2.e(result)
                }
                if (PendingTask.hasPending(task)) {
                    viewModel.refresh()
                }
                UnitValue.INSTANCE
            }
            10 -> {
                val activity = data as WebActivity
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        val events = activity.getViewModel().webEvents
                        val collector = ConfigCollector(23, null, activity)
                        label = 1
                        if (FlowOps.collectWith(events, collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> o1_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                UnitValue.INSTANCE
            }
            11 -> {
                var outcome: Any = UnitValue.INSTANCE
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        val owner = data as SyncOwner
                        label = 1
                        // The suspension marker is returned through outcome rather than an early
                        // return, with the same effect.
                        if (owner.syncer.execute(this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> o1_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
            12 -> {
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        val task = data as SyncTask
                        label = 1
                        if (task.execute(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> o1_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                UnitValue.INSTANCE
            }
            13 -> when (label) {
                0 -> {
                    o1_2.e(result)
                    val job = data as DeferredJob
                    label = 1
                    // The result of join is returned as is. That includes the suspension marker,
                    // in which case branch 1 later returns the resumed value.
                    job.join(this)
                }
                1 -> {
                    o1_2.e(result)
                    result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            14 -> {
                val loaded: Any?
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        val flow = (data as SettingsStore).store.data()
                        label = 1
                        loaded = FlowOps.firstOrNull(flow, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        o1_2.e(result)
                        loaded = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val snapshot = loaded as PreferenceSnapshot?
                if (snapshot != null) snapshot.asMap() else EmptyMapHolder.INSTANCE
            }
            15 -> {
                o1_2.e(result)
                RequestSpec(data as String, label, null, false, null, null, null, 252)
                throw NullPointerException()
            }
            16 -> {
                var outcome: Any = UnitValue.INSTANCE
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        val emitter = data as FlowEmitter
                        label = 1
                        if (emitter.emit(FlowSymbols.SIGNAL, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> o1_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
            17 -> {
                val fragment = data as GiftCouponChoiceFragment
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        val couponState = fragment.getViewModel().couponState
                        val collector = CollectorTask(7, null, fragment)
                        label = 1
                        if (FlowOps.collectWith(couponState, collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> o1_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                UnitValue.INSTANCE
            }
            18 -> {
                val loaded: Any?
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        val checker = data as AccountChecker
                        val block = IndexedBlock(14)
                        label = 1
                        loaded = AccountChecker.fetchValue(checker, block, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        o1_2.e(result)
                        loaded = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val value = loaded as String?
                !(value == null || value.length == 0)
            }
            19 -> {
                val runner = data as TimeoutBlockRunner
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        val timeout = runner.timeoutMillis
                        label = 1
                        // Waits the runner's timeout before checking whether anything still
                        // observes.
                        if (CoroutineBuilders.delay(timeout, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> o1_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // no observers left after the timeout: stop the running job
                if (runner.liveData.activeCount <= 0) {
                    runner.runningJob?.cancel(null)
                    runner.runningJob = null
                }
                UnitValue.INSTANCE
            }
            20 -> {
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        label = 1
                        // A fixed 500 ms grace period before the check.
                        if (CoroutineBuilders.delay(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> o1_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val activity = data as NidOAuthCustomTabActivity
                // Unless B became true within the delay, K is called with "user_cancel".
                if (!activity.B) {
                    activity.K(null, "user_cancel", "user_cancel")
                }
                UnitValue.INSTANCE
            }
            21 -> {
                val viewModel = data as AccountStatusViewModel
                val loading = viewModel.loading
                val loaded: Any?
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        // Loading is raised before the check and lowered after it, then the
                        // Boolean outcome is published.
                        loading.postCurrent(true)
                        val checker = AccountChecker(14)
                        label = 1
                        // Runs body 18 on the main dispatcher with a fresh AccountChecker and
                        // returns its Boolean.
                        loaded = CoroutineBuilders.withContext(MainDispatcherHolder.MAIN, OrderDisableCoroutine(18, null, checker), this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        o1_2.e(result)
                        loaded = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val checked = loaded as Boolean
                loading.postCurrent(false)
                viewModel.result.postCurrent(checked)
                UnitValue.INSTANCE
            }
            22 -> when (label) {
                0 -> {
                    o1_2.e(result)
                    val worker = data as ConstraintTrackingWorker
                    label = 1
                    ConstraintTrackingWorker.f(worker, this)
                }
                1 -> {
                    o1_2.e(result)
                    result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            23 -> {
                val worker = data as RemoteListenableDelegatingWorker
                val remoteServiceConnection = worker.g
                val workerParams = worker.b
                val response: Any?
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        // All three arguments are required. Any missing one throws
                        // IllegalArgumentException before a service connection is attempted.
                        val packageName = workerParams.b.a("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME")
                        val className = workerParams.b.a("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME")
                        val remoteWorkerClassName = workerParams.b.a("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME")
                        if (packageName == null) {
                            throw IllegalArgumentException("Need to specify a package name for the Remote Service.")
                        }
                        if (className == null) {
                            throw IllegalArgumentException("Need to specify a class name for the Remote Service.")
                        }
                        if (remoteWorkerClassName == null) {
                            throw IllegalArgumentException("Need to specify a class name for the RemoteListenableWorker to delegate to.")
                        }
                        val componentName = ComponentName(packageName, className)
                        // The component name is stored on the worker before the connection starts.
                        worker.h = componentName
                        val future = remoteServiceConnection.execute(componentName, IndexedCallback(remoteWorkerClassName, worker, 18))
                        label = 1
                        // The awaited reply is a marshalled byte array, decoded below into a
                        // ParcelableResult.
                        response = FutureAwaits.await(future, worker, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        o1_2.e(result)
                        response = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val parcelableResult = ParcelUtils.unmarshall(response as ByteArray, ParcelableResult.CREATOR) as ParcelableResult
                WorkLogger.get().debug("RemoteListenableDelegatingWorker", "Cleaning up")
                // The service is unbound only after the reply has been decoded. The decoded result
                // is returned as this body's value.
                remoteServiceConnection.unbindService()
                parcelableResult.result
            }
            24 -> {
                val fragment = data as OrderPanelFragment
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        val events = (fragment.orderViewModel.value as OrderViewModel).eventFlow
                        val collector = CollectorTask(11, null, fragment)
                        label = 1
                        if (FlowOps.collectWith(events, collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> o1_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                UnitValue.INSTANCE
            }
            else -> {
                val fragment = data as OrderSettingStoreFragment
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        val events = (fragment.settingsViewModel.value as OrderSettingViewModel).storeEvents
                        val collector = CollectorTask(14, null, fragment)
                        label = 1
                        if (FlowOps.collectWith(events, collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> o1_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                UnitValue.INSTANCE
            }
        }
    }
    */
}
