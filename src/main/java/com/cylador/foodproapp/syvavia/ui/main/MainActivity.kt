/*
 * Runs the app's main screen: it hosts the navigation graph, a drawer locked closed on the end
 * side whose list uses historyAdapter, and a dispatcher that turns action names into tab changes,
 * dialogs or other activities. Actions arrive as the "ActionKey_NAME" and "ActionKey_ARGUMENT"
 * extras of the launch intent, of later intents through onNewIntent, and of messages with what 5
 * through handleMessage. onCreate has to set binding and navController before the launch intent is
 * handled, because many actions select tabs through navController. onStart and onStop bind and
 * unbind the foreground location service with the view model as the connection, and onResume and
 * onPause start and stop location updates and the view model's polling. The coroutines started by
 * actions 1 and 4 and by a coupon tap share pendingJob, and each new one cancels the one before
 * it.
 */
package com.cylador.foodproapp.syvavia.ui.main

import actions.ActivityAction
import android.content.Context
import android.content.Intent
import com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterActivity
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.os.SystemClock
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import callbacks.ActionCallback
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.location.ForegroundLocationService
import com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailDrawerListener
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter
import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.crypto.tink.internal.s_2
import com.lantevik.utils.LLog
import constant.MainAction
import types.OrderType
import constant.PermissionChecker
import constant.PermissionGroups
import constant.WebKind
import contract.ResultContract
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityMainBinding
import app.dialog.CouponListView
import app.dialog.DialogHelper
import handlers.MainBackPressedCallback
import handlers.MainDestinationListener
import app.history.NavigationTarget
import intents.OrderSettingIntents
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.CouponItem
import com.cylador.foodproapp.syvavia.ui.event.EventActivity
import com.cylador.foodproapp.syvavia.ui.gift.GiftActivity
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigActivity
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivity
import com.cylador.foodproapp.syvavia.ui.more.story.StoryActivity
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingActivity
import tasks.ActivityTask
import setting.OrderSettingTab
import tab.MainTab
import util.Preferences

/**
 * Hilt injects appUpdateManager during super.onCreate; binding and navController are only set
 * later in onCreate, so code that touches them earlier throws, and the surrounding try blocks log
 * that.
 */
@AndroidEntryPoint
class MainActivity : BaseActivity(), CouponListView {

    /**
     * Set once in onCreate. The drawer calls in actions 15 and 16, openAlarm, onButtonClick and
     * showCouponDetail reach the drawer through it.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Every MainTab.select call goes through this controller, so it has to exist before
     * handleIntent runs.
     */
    lateinit var navController: NavController
    /**
     * Holds the last job started by actions 1 and 4 or by showCouponDetail. Each of these cancels
     * the previous job before it assigns a new one.
     */
    private var pendingJob: Job? = null

    @Volatile
    @JvmField var pendingCode: Int = 0

    /**
     * onCreate resets it to false. onResume looks at the location permissions again only while it
     * is true.
     */
    @Volatile
    var isLocationPermissionRequested: Boolean = false

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Once true, checkNotificationPermission returns at once. A failure inside that check sets it
     * back to false, so a later call tries again.
     */
    @Volatile
    var isNotificationChecked: Boolean = false

    /**
     * Scoped to this activity, so it survives a configuration change. It is also the
     * ServiceConnection passed to bindService and unbindService.
     */
    val viewModel: MainViewModel by viewModels()
    val activityAction = ActivityAction(15, this)

    /**
     * Context-available listeners run at the start of onCreate, before the layout is inflated, so
     * activityAction cannot rely on binding.
     */
    init {
        addOnContextAvailableListener(activityAction)
    }

    val backPressCallback = MainBackPressedCallback(13, this)
    val drawerListener = EventDetailDrawerListener(this, 1)
    val destinationListener = MainDestinationListener(1, this)
    /**
     * registerForActivityResult has to run before the activity reaches STARTED, so the launchers
     * are created as field initializers and not on demand.
     */
    @JvmField val locationPermissionLauncher = registerForActivityResult(ResultContract(5), MainResultHandler(this, 1))
    val locationPermissionsRequest = s_2(this, PermissionGroups.location, MainEventHandler(this, 2) as (Boolean) -> Unit)
    val notificationPermissionLauncher = registerForActivityResult(ResultContract(5), MainResultHandler(this, 2))
    val notificationPermissionsRequest = s_2(this, PermissionGroups.notification, MainEventHandler(this, 3) as (Boolean) -> Unit)
    /**
     * Attached to the drawer's recyclerView in onCreate.
     */
    @JvmField val historyAdapter = GiftCardHistoryAdapter(this)

    /** Ends the back press's exit window (DispatchRunnable kind 15 clears [pendingCode]). */
    @JvmField
    val backHandler = app.core.DispatchRunnable(15, this)

    /** The in-app update's download listener while a flexible update runs (MainEventHandler kind 0). */
    @JvmField
    var pendingCallback: InAppUpdateListener? = null

    /** The bar that offers to restart once the update is downloaded (InAppUpdateListener). */
    @JvmField
    var sessionHelper: com.google.android.material.snackbar.Snackbar? = null

    /** The update flow's launcher (MainEventHandler kind 0; its result is MainResultHandler's). */
    @Suppress("UNCHECKED_CAST")
    val updateLauncher: androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest>
        get() = notificationPermissionLauncher as androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest>

    /** Set once the activity got its injection (ActivityInjector case 15). */
    @JvmField
    var isInitialized: Boolean = false

    /** The location permission's answer came (MainEventHandler kind 2), as [isLocationPermissionRequested]. */
    var permissionChecked: Boolean
        get() = isLocationPermissionRequested
        set(value) {
            isLocationPermissionRequested = value
        }

    /** The notification check is done (MainEventHandler kinds 2 and 3), as [isNotificationChecked]. */
    var nextStepHandled: Boolean
        get() = isNotificationChecked
        set(value) {
            isNotificationChecked = value
        }

    /** The location permission is held: location updates and the location settings check. */
    fun onPermissionGranted() = launchLocationSettings()

    /** The step after the location permission: the notification permission. */
    fun runNextStep() = checkNotificationPermission()

    companion object {
        const val DEFAULT_INT: Int = 0

        /** Opens the main screen with action [tab] and its [argument] ([navigation.Navigator.open]), as the fortune page names it. */
        @JvmStatic
        @JvmOverloads
        fun startMainActivity(activity: android.app.Activity, tab: z6.MainTab, argument: android.os.Bundle? = null) =
            navigation.Navigator.open(activity, tab, argument)

        /** The marker DestinationListener reads before it handles the main screen's tabs. */
        const val delegate: Int = 0

        /** The main screen started (or brought forward) with [action], as the more tab asks for the alarm drawer. */
        @JvmStatic
        fun start(activity: android.app.Activity, action: z6.MainTab) {
            // handleIntent reads this extra back with MainAction.valueOf. A tab name that matches
            // no MainAction constant therefore ends as MainAction.None, is logged, and does
            // nothing.
            val intent = Intent(activity, MainActivity::class.java).putExtra("ActionKey_NAME", action.name)
            // With CLEAR_TOP and SINGLE_TOP, a running instance has the activities above it
            // finished and receives the intent in onNewIntent instead of being created again.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            activity.startActivity(intent)
        }

        /* Aside with its only caller MainDeferredAction (outside: the order it hands over is a StoreQrCoupon, without menus)
        @JvmStatic
        fun navigateToSelectedOrder(activity: MainActivity, order: OrderItem) {
            // An order with menus opens the menu screen for its first menu only, in the Basic
            // order type. An empty order falls back to the generic Menu action.
            if (order.menus.isNotEmpty()) {
                activity.viewModel.resetOrderCount()
                val store = activity.viewModel.storeSelection.state.value
                val orderType = OrderType.Basic
                // If the selected store is not found in the repository, an empty store name is
                // passed instead of failing.
                val storeName = activity.viewModel.repository.findStore(store.storeId)?.name ?: ""
                OrderLauncher.startMenu(activity, orderType, storeName, MenuOption(order.menus.first()))
                return
            }
            ActionNavigator.navigate(activity, MainAction.Menu)
        }
        */
    }

    /**
     * Only messages with what 5 are read. A missing name defaults to "None", and an unknown one
     * falls back to MainAction.None. For example, data with "Story" calls handleFcm(true, false),
     * and data without the key calls handleFcm(false, false).
     */
    override fun handleMessage(message: Message) {
        super.handleMessage(message)
        try {
            if (message.what == 5) {
                val data = message.data
                if (data != null) {
                    val action = try {
                        MainAction.valueOf(data.getString("ActionKey_NAME", "None"))
                    } catch (ex: Throwable) {
                        MainAction.None
                    }
                    viewModel.handleFcm(action == MainAction.Story, false)
                }
            }
        } catch (ex: Throwable) {
            // Any failure, including a bad bundle, is logged and not rethrown, so the message loop
            // keeps running.
            LLog.e(ex)
        }
    }

    // Opens the tab or screen that belongs to the given action.
    fun handleAction(action: MainAction, bundle: Bundle?) {
        try {
            // Runs for every action, also for ordinals that reach the else branch.
            viewModel.resetOrderCount()
            // The dispatch uses the ordinal, not the name, so reordering the MainAction constants
            // changes which branch runs. Ordinals without a branch (0, 3, 5, 17 and 22, among
            // others) do nothing. For example, ordinal 7 selects the home tab.
            when (action.ordinal) {
                1 -> {
                    pendingJob?.cancel()
                    pendingJob = lifecycleScope.launch(block = MainFinishCoroutine(this, 0))
                }

                2 -> {
                    // Only this branch clears the membership state before choosing page 1; ordinal
                    // 9 chooses the same page without clearing it.
                    viewModel.clearMembershipState()
                    viewModel.setMembershipTab(1)
                    MainTab.MEMBERSHIP.select(navController)
                }

                4 -> {
                    pendingJob?.cancel()
                    pendingJob = lifecycleScope.launch(block = MainFinishCoroutine(this, 1))
                }

                6 -> {
                    // A missing bundle or key gives an empty string, and an empty message shows no
                    // dialog.
                    val message = bundle?.getString("ValueKey_STRING", "") ?: ""
                    if (message.isNotEmpty()) {
                        DialogHelper.showAlert(this, null, message, null, null, true, false, ActionCallback(10))
                    }
                }

                7 -> MainTab.HOME.select(navController)

                8 -> {
                    // The page index is written to the view model before the membership tab is
                    // selected, so it is already in place when the destination appears; 8, 9 and
                    // 10 choose pages 0, 1 and 2.
                    viewModel.setMembershipTab(0)
                    MainTab.MEMBERSHIP.select(navController)
                }

                9 -> {
                    viewModel.setMembershipTab(1)
                    MainTab.MEMBERSHIP.select(navController)
                }

                10 -> {
                    viewModel.setMembershipTab(2)
                    MainTab.MEMBERSHIP.select(navController)
                }

                11 -> {
                    // The division is empty when the bundle lacks it. The menu screen always opens
                    // in the Basic order type.
                    val divisionName: String = bundle?.getString("ValueKey_STRING", "") ?: ""
                    val intent = Intent(this, MenuActivity::class.java).apply {
                        putExtra("ORDER_TYPE", OrderType.Basic.name)
                        putExtra("DIVISION", divisionName)
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                    startActivity(intent)
                }

                12 -> {
                    // The four story values are passed on under the same keys they arrive with.
                    // Missing ones become 0, false, an empty string and false.
                    val fcode = bundle?.getInt("StoryKey_FCODE", 0) ?: 0
                    val isOfficial = bundle?.getBoolean("StoryKey_OFFCIAL", false) ?: false
                    val seq = bundle?.getString("StoryKey_ID", "") ?: ""
                    val isWrite = bundle?.getBoolean("StoryKey_WIRTE", false) ?: false

                    // (An order draft, OrderDraft, was cleared here to all zeros: a class that exists
                    // nowhere in the tree and that nothing reads; the line was dropped.)
                    val intent = Intent(this, StoryActivity::class.java).apply {
                        putExtra("StoryKey_FCODE", fcode)
                        putExtra("StoryKey_OFFCIAL", isOfficial)
                        putExtra("StoryKey_ID", seq)
                        putExtra("StoryKey_WIRTE", isWrite)
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                    startActivity(intent)
                }

                13 -> {
                    // A missing id becomes 0, and the event screen still opens with it.
                    val eventId = bundle?.getInt("ValueKey_ID", 0) ?: 0
                    startActivity(Intent(this, EventActivity::class.java).apply {
                        putExtra("EVENT_ID", eventId)
                    })
                }

                14 -> MainTab.MORE.select(navController)

                // The drawer is addressed by the navigator's root view. Opening it in code works
                // even though onCreate locks it closed against swipes.
                15 -> binding.drawer.openDrawer(binding.navigator.root)

                16 -> binding.drawer.closeDrawer(binding.navigator.root)

                18 -> startActivity(OrderSettingIntents.create(this, OrderSettingTab.Simple))

                19 -> {
                    // The URL resource is filled with the logged-in account's ano.
                    val link = getString(R.string.syvavia_qna_url, viewModel.login.value.ano)
                    startActivity(Intent(this, WebActivity::class.java).apply {
                        putExtra("KIND", WebKind.Normal.name)
                        putExtra("TITLE", "1:1 \ubb38\uc758")
                        putExtra("URL", link)
                    })
                }

                // An order's evaluation (a push of an order to evaluate)
                20 -> {
                    val orderId = bundle?.getInt("ValueKey_ID", 0) ?: 0
                    // Only a positive order id opens the evaluation dialog. The dialog's Boolean
                    // result goes to MainEventHandler kind 1, and the tag names it in the fragment
                    // manager.
                    if (orderId > 0) {
                        val fragmentManager = supportFragmentManager
                        val callback = MainEventHandler(this, 1)
                        val dialog = com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationDialogFragment()
                        dialog.arguments = bundleOf("ORDER_ID" to orderId)
                        dialog.resultCallback = callback as (Boolean) -> Unit
                        dialog.show(fragmentManager, "ORDER_EVALUATION_DIALOG_FRAGMENT")
                    }
                }

                21 -> startActivity(OrderSettingIntents.create(this, OrderSettingTab.Delivery))

                23 -> {
                    // getInt without a default returns 0 when the key is missing. For example, id
                    // 42 opens that order's detail at the Rcp target, while a missing id or 0 only
                    // selects the history tab.
                    val orderId = bundle?.getInt("ValueKey_ID") ?: 0
                    if (orderId > 0) {
                        startActivity(Intent(this, HistoryDetailActivity::class.java).apply {
                            putExtra("ORDER_ID", orderId)
                            putExtra("NAVIGATION", NavigationTarget.Rcp.name)
                        })
                    } else {
                        MainTab.HISTORY.select(navController)
                    }
                }

                24 -> {
                    startActivity(Intent(this, PointChargeActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    })
                }

        /* Aside (ActivityTask kind 28, the task of a string id, is nowhere in the tree: tasks.ActivityTask has kind 29 only)
                25 -> {
                    val id = bundle?.getString("ValueKey_ID") ?: ""
                    // An empty or missing id stops here before the pending job is cancelled, so a
                    // running job survives a bad request.
                    if (id.isEmpty()) return
                    pendingJob?.cancel()
                    pendingJob = lifecycleScope.launch(block = ActivityTask(this, id, null, 28))
                }
        */

                26 -> {
                    val id = bundle?.getString("ValueKey_ID") ?: ""
                    // A missing id is passed as an empty string, and the boolean extra is always
                    // false here.
                    startActivity(Intent(this, PointRegisterActivity::class.java).apply {
                        putExtra("ValueKey_BOOLEAN", false)
                        putExtra("ValueKey_STRING", id)
                    })
                }

                27 -> {
                    startActivity(Intent(this, CartActivity::class.java).apply {
                        putExtra("ORDER_TYPE", OrderType.Basic.name)
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    })
                }

                28 -> startActivity(OrderSettingIntents.create(this, OrderSettingTab.Store))

                29 -> {
                    // The same Store tab as ordinal 28, opened directly on OrderSettingActivity
                    // with MY_STORE set.
                    startActivity(Intent(this, OrderSettingActivity::class.java).apply {
                        putExtra("ORDER_SETTING_TAB", OrderSettingTab.Store.name)
                        putExtra("MY_STORE", true)
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    })
                }

                30 -> {
                    val ano = viewModel.login.value.ano
                    // With a bundle but no "ValueKey_Int", getInt gives 0, so the first URL is
                    // used. A null bundle gives null, and the else branch returns from
                    // handleAction without opening anything. For example, type 1 builds the URL
                    // from ano alone, and type 0 also uses the id, which is 0 when missing.
                    val type: Int? = if (bundle != null) bundle.getInt("ValueKey_Int") else null
                    val id = bundle?.getInt("ValueKey_ID", 0) ?: 0

                    val link: String = when (type) {
                        0 -> getString(R.string.peach_grown_url_fcm, ano, id)
                        1 -> getString(R.string.peach_grown_url_fcm2, ano)
                        else -> return
                    }

                    startActivity(Intent(this, WebActivity::class.java).apply {
                        putExtra("KIND", WebKind.Normal.name)
                        putExtra("TITLE", "\ubcf5\uc22d\uc544 \ud0a4\uc6b0\uae30")
                        putExtra("URL", link)
                    })
                }

                31 -> {
                    val link = getString(R.string.peach_grown_url_main, viewModel.login.value.ano)
                    startActivity(Intent(this, WebActivity::class.java).apply {
                        putExtra("KIND", WebKind.Normal.name)
                        putExtra("TITLE", "\ubcf5\uc22d\uc544 \ud0a4\uc6b0\uae30")
                        putExtra("URL", link)
                    })
                }

                32 -> {
                    val ano = viewModel.login.value.ano
                    // Both the coupon type and the event id must be present. Each is trimmed, so "
                    // A " becomes "A", and a blank value returns before a URL is built.
                    if (bundle != null) {
                        val couponType = bundle.getString("EventCouponKey_TYPE")
                        if (couponType != null) {
                            val directCoupon = couponType.trim()
                            val eventId = bundle.getString("EventCouponKey_EVENT_ID")
                            if (eventId != null) {
                                val event = eventId.trim()
                                if (directCoupon.isEmpty() || event.isEmpty()) return
                                val link = getString(R.string.weather_coupon_url, event, ano, directCoupon)
                                startActivity(Intent(this, WebActivity::class.java).apply {
                                    putExtra("KIND", WebKind.Normal.name)
                                    putExtra("TITLE", "\ud560\uc778 \uc774\ubca4\ud2b8")
                                    putExtra("URL", link)
                                })
                            }
                        }
                    }
                }

                33 -> {
                    val ano = viewModel.login.value.ano
                    // A missing or blank id opens nothing; the trimmed id and ano fill the badge
                    // completion URL.
                    if (bundle != null) {
                        val id = bundle.getString("ValueKey_ID")
                        if (id != null) {
                            val badgeId = id.trim()
                            if (badgeId.isEmpty()) return
                            val link = getString(R.string.badge_complete_url, ano, badgeId)
                            startActivity(Intent(this, WebActivity::class.java).apply {
                                putExtra("KIND", WebKind.Normal.name)
                                putExtra("TITLE", "\ud65c\ub3d9 \ubc30\uc9c0")
                                putExtra("URL", link)
                            })
                        }
                    }
                }

                34 -> {
                    val ano = viewModel.login.value.ano
                    // Same checks as ordinal 33, but for the badge quest detail URL.
                    if (bundle != null) {
                        val id = bundle.getString("ValueKey_ID")
                        if (id != null) {
                            val questId = id.trim()
                            if (questId.isEmpty()) return
                            val link = getString(R.string.badge_quest_detail_url, ano, questId)
                            startActivity(Intent(this, WebActivity::class.java).apply {
                                putExtra("KIND", WebKind.Normal.name)
                                putExtra("TITLE", "\ud65c\ub3d9 \ubc30\uc9c0")
                                putExtra("URL", link)
                            })
                        }
                    }
                }

                35 -> {
                    startActivity(Intent(this, ProfileActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    })
                }

                36 -> {
                    MainTab.MORE.select(navController)
                    startActivity(Intent(this, ConfigActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    })
                }

                37 -> {
                    // The store bundle is cleared before the STORE tab is selected, and MY_STORE
                    // true is set only after the selection.
                    viewModel.setStoreBundle(null)
                    MainTab.STORE.select(navController)
                    viewModel.setStoreBundle(bundleOf("MY_STORE" to true))
                }

                38 -> {
                    startActivity(Intent(this, GiftActivity::class.java).apply {
                        // Ordinals 38 and 39 open the same gift screen and differ only in
                        // "ValueKey_Int": 1 here, 0 below.
                        putExtra("ID", 0)
                        putExtra("ValueKey_Int", 1)
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    })
                }

                39 -> {
                    startActivity(Intent(this, GiftActivity::class.java).apply {
                        putExtra("ID", 0)
                        putExtra("ValueKey_Int", 0)
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    })
                }

                40 -> {
                    // The more tab is selected first, so the main screen shows it behind the card
                    // screen and after returning.
                    MainTab.MORE.select(navController)
                    startActivity(Intent(this, CardActivity::class.java).apply {
                        putExtra("SELECTABLE", false)
                        putExtra("ID", "")
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    })
                }

                41 -> {
                    MainTab.MORE.select(navController)
                    val login = viewModel.login.value
                    // An ano above 0 uses the login URL with that ano; otherwise the plain URL is
                    // used. The page opens in an outside app through ACTION_VIEW, and if none
                    // handles it, the exception is caught and logged below.
                    val link = if (login.ano > 0) {
                        getString(R.string.franchise_estimate_login_url, login.ano)
                    } else {
                        getString(R.string.franchise_estimate_url)
                    }
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }

                42 -> {
                    val link = getString(R.string.syvavia_ranking_url, viewModel.login.value.ano)
                    startActivity(Intent(this, WebActivity::class.java).apply {
                        putExtra("KIND", WebKind.Normal.name)
                        putExtra("TITLE", "\ub098\uc758 \uad6c\ub9e4\ub7ad\ud0b9")
                        putExtra("URL", link)
                    })
                }

                43 -> {
                    val ano = viewModel.login.value.ano
                    if (bundle != null) {
                        val couponType = bundle.getString("EventCouponKey_TYPE")
                        if (couponType != null) {
                            val directCoupon = couponType.trim()
                            val eventId = bundle.getString("EventCouponKey_EVENT_ID")
                            if (eventId != null) {
                                val event = eventId.trim()
                                if (directCoupon.isEmpty() || event.isEmpty()) return
                                val link = getString(R.string.new_menu_coupon_url, event, ano, directCoupon)
                                startActivity(Intent(this, WebActivity::class.java).apply {
                                    putExtra("KIND", WebKind.Normal.name)
                                    putExtra("TITLE", "\ud560\uc778 \uc774\ubca4\ud2b8")
                                    putExtra("URL", link)
                                })
                            }
                        }
                    }
                }

                else -> Unit
            }
        } catch (ex: Throwable) {
            // A failure in any branch, such as an activity that cannot start, is logged and the
            // action is dropped.
            LLog.e(ex)
        }
    }

    /**
     * Does nothing unless "ActionKey_NAME" is present. An empty name is read as "None", and an
     * unknown one is logged and becomes None; None is never dispatched. The argument bundle is
     * optional and is passed as null when absent.
     */
    fun handleIntent(intent: Intent) {
        try {
            if (intent.hasExtra("ActionKey_NAME")) {
                val action = try {
                    val name = intent.getStringExtra("ActionKey_NAME") ?: ""
                    MainAction.valueOf(if (name.isEmpty()) "None" else name)
                } catch (ex: Throwable) {
                    LLog.e(ex)
                    MainAction.None
                }
                val extras = if (intent.hasExtra("ActionKey_ARGUMENT")) {
                    intent.getBundleExtra("ActionKey_ARGUMENT")
                } else {
                    null
                }
                if (action != MainAction.None) {
                    handleAction(action, extras)
                }
            }
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    /**
     * Scans the notification group in order. The first permission that is neither granted nor due
     * for a rationale starts the request with the explanatory text and returns, leaving the flag
     * false. Only when no permission meets that condition is the check marked done. For example,
     * with one permission denied and no rationale pending, the request is started.
     */
    fun checkNotificationPermission() {
        try {
            if (isNotificationChecked) return
            for (permission in PermissionGroups.notification) {
                if (!PermissionChecker.isGranted(this, permission) &&
                    !shouldShowRequestPermissionRationale(permission.permission)
                ) {
                    notificationPermissionsRequest.n(getString(R.string.message_permission_notification))
                    return
                }
            }
            isNotificationChecked = true
        } catch (ex: Throwable) {
            LLog.e(ex)
            isNotificationChecked = false
        }
    }

    fun launchLocationSettings() {
        try {
            val model = viewModel
            // Location updates start only when they are not already active. The service call is
            // skipped while the service is not yet bound.
            if (!model.locationActive.flow.value) {
                model.serviceHolder.service?.startLocationUpdates()
                model.viewModelScope.launch(block = MainLaunchCoroutine(model, 1))
            }

            // The settings check runs until the preference is set to true. The request asks for
            // high accuracy at a 10-second interval, which is 10000 ms.
            if (!(Preferences.get(this, "SettingKey_IS_CHECK_LOCATION_SERVICE", false) as Boolean)) {
                val request = LocationRequest.Builder(
                    Priority.PRIORITY_HIGH_ACCURACY,
                    TimeUnit.SECONDS.toMillis(10L)
                ).build()

                val settingsRequest = LocationSettingsRequest.Builder()
                    .addLocationRequest(request)
                    .build()

                // Only failure is handled, by MainResultHandler kind 0; when the settings already
                // satisfy the request, nothing follows.
                LocationServices.getSettingsClient(this)
                    .checkLocationSettings(settingsRequest)
                    .addOnFailureListener(MainResultHandler(this, 0))
            }
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    override fun showCouponDetail(data: CouponItem) {
        try {
            // A coupon that can be neither downloaded nor used is ignored, and the drawer stays
            // open.
            if (!data.isDownloadable() && !data.isUsable()) return
            binding.drawer.closeDrawer(binding.navigator.root)
            pendingJob?.cancel(null)
            // ActivityTask kind 29 replaces whatever job actions 1 and 4 or an earlier coupon tap
            // left running.
            pendingJob = lifecycleScope.launch(block = ActivityTask(this, data, null, 29))
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    /** The more tab's alarm entry: the drawer of messages opens (as the action OpenAlarm). */
    fun openAlarm() {
        binding.drawer.openDrawer(binding.navigator.root)
    }

    /** The drawer's close image: the drawer closes (as the action CloseAlarm). */
    override fun onButtonClick() {
        binding.drawer.closeDrawer(binding.navigator.root)
    }

    override fun hideProgress() {
        // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = MainDrawerCoroutine(this, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both permission flags start false on every creation, so the permission steps run again
        // after a recreation.
        isLocationPermissionRequested = false
        isNotificationChecked = false

        val mainBinding = ActivityMainBinding.inflate(layoutInflater)
        // The lifecycle owner lets the layout's data bindings observe LiveData from the view
        // model.
        mainBinding.lifecycleOwner = this
        mainBinding.viewmodel = viewModel
        mainBinding.activity = this
        binding = mainBinding
        setContentView(mainBinding.root)

        // Locked closed on the END side, so the user cannot swipe the drawer open; only openDrawer
        // calls open it.
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END)
        binding.drawer.addDrawerListener(drawerListener)
        binding.navigator.recyclerView.adapter = historyAdapter

        // findNavController by id can throw this early in onCreate, before the host fragment's
        // view exists. The fallback reads the controller from the NavHostFragment directly.
        navController = try {
            findNavController(R.id.nav_main_host)
        } catch (ex: Throwable) {
            (supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment).navController
        }

        navController.addOnDestinationChangedListener(destinationListener)

        // Registered here and removed in onDestroy.
        onBackPressedDispatcher.addCallback(backPressCallback)

        // The launch intent is handled only after navController is set, because many actions
        // select tabs through it.
        // Only at the first creation: the screen made again (a configuration change) keeps what the action did.
        if (savedInstanceState == null) intent?.let { handleIntent(it) }

        try {
            // Every observer is bound to this activity's lifecycle, so each stops at destroy
            // without manual removal.
            viewModel.memberTabSelection.observe(this, MainEventHandler(this, 4))
            viewModel.hamburgerSelectionVisible.observe(this, MainEventHandler(this, 5))

            lifecycleScope.launch(block = MainFinishCoroutine(this, 2))
            lifecycleScope.launch(block = MainFinishCoroutine(this, 3))

            viewModel.drawerLoginTabSelection.observe(this, MainEventHandler(this, 6))
            viewModel.pollingEnabled.observe(this, MainEventHandler(this, 7))

            // Guards the lateinit field so a missing injection skips the update check instead of
            // throwing.
            if (::appUpdateManager.isInitialized) {
                appUpdateManager.appUpdateInfo
                    .addOnSuccessListener(OnSuccessListener(MainEventHandler(this, 0) as (com.google.android.play.core.appupdate.AppUpdateInfo) -> Unit))
            }

            viewModel.drawerNavigatorTabSelection.observe(this, Observer(ActionCallback(9)))
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        try {
            // Undoes the registrations made in onCreate. The update listener is unregistered only
            // when a flexible update set it.
            binding.drawer.removeDrawerListener(drawerListener)
            navController.removeOnDestinationChangedListener(destinationListener)
            backPressCallback.remove()
            pendingCallback?.let { appUpdateManager.unregisterListener(it) }
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The intent is handled but not stored with setIntent, so getIntent() still returns the
        // launch intent.
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()

        try {
            val model = viewModel
            // Mirrors launchLocationSettings: updates are stopped only when active, and
            // MainLaunchCoroutine kind 3 follows.
            if (model.locationActive.flow.value) {
                model.serviceHolder.service?.stopLocationUpdates()
                model.viewModelScope.launch(block = MainLaunchCoroutine(model, 3))
            }
            val pollingModel = viewModel
            pollingModel.timer?.cancel()
            // The timer and job are nulled, not just cancelled, because onResume restarts them
            // only when they are null.
            pollingModel.timer = null
            // The order badge's lookups stop too while the screen does not show; onResume starts
            // them again.
            pollingModel.pollingJob?.cancel()
            pollingModel.pollingJob = null
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    override fun onResume() {
        super.onResume()

        try {
            // Runs on every resume, before the permission and polling checks.
            viewModel.requestRefresh()
            // The location permission may have been granted while the screen was paused; with
            // every location permission held, location settings run again.
            if (isLocationPermissionRequested) {
                val permissions = PermissionGroups.location
                if (permissions.all { PermissionChecker.isGranted(this, it) }) {
                    launchLocationSettings()
                }
            }

            // Polling restarts only when enabled and no timer exists, so a second resume without a
            // pause does not start a second timer.
            if (viewModel.pollingEnabled.value == true && viewModel.timer == null) {
                viewModel.startPolling()
            }
            // The order badge is looked up again now and every refresh interval while the screen
            // shows (its pause stopped the lookups).
            if (viewModel.pollingJob == null) {
                viewModel.startOrderPolling()
            }
            val model = viewModel
            // Without trackResume, the resume time is not recorded and the order badge lookup is
            // skipped.
            if (!model.trackResume) return
            model.resumedAt.value = SystemClock.uptimeMillis()
            // The lookup that this time asks for waits on isLoading, which nothing sets: it runs here.
            model.lookUpOrderBadge()
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // BIND_AUTO_CREATE creates the service if needed. The view model receives the
            // connection callbacks, and until they arrive, the service calls guarded by ?. are
            // skipped.
            bindService(
                Intent(this, ForegroundLocationService::class.java),
                viewModel,
                Context.BIND_AUTO_CREATE
            )
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Pairs with the bind in onStart. If no binding exists, unbindService throws, and the
            // exception is logged.
            unbindService(viewModel)
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }
}
