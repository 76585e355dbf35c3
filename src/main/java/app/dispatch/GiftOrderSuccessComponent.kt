package app.dispatch

import com.cylador.foodproapp.syvavia.ui.address.AddressSearchActivity
import com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailActivity
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryImagePagerFragment
import com.cylador.foodproapp.syvavia.ui.gift.GiftActivity
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.GiftOrderIdActivity
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.GiftOrderIdCollector
import com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedFragment
import com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedObserver
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationActivity
import com.cylador.foodproapp.syvavia.ui.more.MoreFragment
import com.cylador.foodproapp.syvavia.ui.more.password.PasswordActivity
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity
import com.cylador.foodproapp.syvavia.ui.order.disable.OrderDisableMenuActivity
import com.cylador.foodproapp.syvavia.ui.settings.delivery.OrderSettingDeliveryFragment
import com.cylador.foodproapp.syvavia.ui.settings.history.OrderSettingHistoryFragment
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment
import com.cylador.foodproapp.syvavia.ui.store.StoreFragment
import com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryStoreResultFragment
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import config.RemoteConfigValue
/* App screens and library copy: imports of the cases aside below (why: at each block)
import android.app.Activity
import android.content.Context
import android.util.Log
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import app.bridge.AppUtils
import app.dialog.DialogHelper
*/
// The gift card order's cancel mode (case 7): the decompiled app.model.EditMode is common.DeleteAction
import app.model.EditMode
/* App screens and library copy: imports of the cases aside below (why: at each block)
import app.model.MainTab
import app.model.TimerConfig
import c.b_2
import c.r_2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment
import com.cylador.foodproapp.syvavia.ui.intro.phone.InputPhoneNumberActivity
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingActivity
import com.lantevik.utils.LLog
import g1.x_2
import j3.b1_2
import j3.c1_2
import j3.m_2
import j3.p0_2
import j3.r0_2
import j3.y0_2
import j3.z_2
import kotlinx.coroutines.launch
import app.binding.adapters.r8_2
import o3.t0_2
import v3.h_2
import java.util.Collections
*/
// Case 2's callback (below)
import com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction
// The store result page (kind 1)
import com.cylador.foodproapp.syvavia.ui.store.result.normal.NormalStoreResultFragment
// The intro's back press (case 10)
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
// The order settings (case 21)
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingActivity
import androidx.activity.OnBackPressedCallback
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment
import com.cylador.foodproapp.syvavia.ui.intro.phone.InputPhoneNumberActivity
import android.content.Context
import app.bridge.AppUtils
import app.dialog.DialogHelper
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import com.lantevik.utils.LLog
import app.model.TimerConfig
import android.webkit.WebView
import com.cylador.foodproapp.syvavia.ui.more.story.StoryActivity

/**
 * One back-press callback shared by many screens; kind picks the branch and target is the screen
 * or fragment manager that branch casts it to. A kind paired with a target of the wrong type fails
 * with a ClassCastException on the first call.
 */
class GiftOrderSuccessComponent : OnBackPressedCallback {
    val kind: Int
    val target: Any

    /**
     * Passes true to the superclass, so the callback starts enabled.
     */
    constructor(kind: Int, target: Any) : super(true) {
        this.kind = kind
        this.target = target
    }

    // Same as above, but the callback starts disabled.
    constructor(kind: Int, target: Any, disabled: Boolean) : super(false) {
        this.kind = kind
        this.target = target
    }

/* library copy (FragmentManager's predictive back, kind 29): aside
    /**
     * Cancel path. Only kind 29 reacts; every other kind ignores a cancelled back gesture.
     */
    override fun a() {
        when (this.kind) {
            29 -> {
                val fragmentManager = target as r0_2
                if (r0_2.M(3)) {
                    Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + fragmentManager)
                }
                if (r0_2.M(3)) {
                    Log.d("FragmentManager", "cancelBackStackTransition for transition " + fragmentManager.h)
                }
                val transition = fragmentManager.h
                // With no transition in progress there is nothing to undo and the cancel is a
                // no-op.
                if (transition != null) {
                    transition.s = false
                    transition.d()
                    // The list is created on first use, then this task is added before e() runs,
                    // so it is in place when e() starts.
                    val task = x_2(7, fragmentManager)
                    if (fragmentManager.h.q == null) {
                        fragmentManager.h.q = ArrayList()
                    }
                    fragmentManager.h.q.add(task)
                    fragmentManager.h.e()
                    // i is set to true only around z(true) and G() and cleared straight after, so
                    // that state never outlasts this block.
                    fragmentManager.i = true
                    fragmentManager.z(true)
                    fragmentManager.G()
                    fragmentManager.i = false
                    // Clearing h last means a later progress or press event finds no transition
                    // and takes its idle path.
                    fragmentManager.h = null
                }
            }
            else -> {
            }
        }
    }

*/
    /**
     * Back-press path. Each kind does its screen's own back action. Many branches catch Throwable
     * and only log it, so a failure there leaves the screen as it was instead of crashing.
     */
    override fun handleOnBackPressed() {
        when (this.kind) {
            // The store result page leaves its search
            1 -> {
                val viewModel = target as NormalStoreResultFragment
                viewModel.viewModel.onBackPressed()
            }
/* Case 0 aside: nothing constructs it; a second decompile of the back press GiftCardFragment handles with its own backPressCallback
            0 -> {
                val fragment = target as GiftCardFragment
                try {
                    // d() returning false means the nav stack had nothing to pop, so the hosting
                    // activity is finished instead.
                    if (!fragment.navController.d()) {
                        fragment.w0().finish()
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }
*/
            // Kind 2 hands the back press to PointDispatchFunction, whose back-press kind (its default, the canhub cropper's) is aside as a library copy; nothing constructs kind 2
            2 -> {
                val isClosed = target as PointDispatchFunction
                isClosed.invoke(this)
            }
            // Back presses of the address search, the gallery pager and the gift tabs (kinds 3, 5, 6):
            // nothing constructs them, the built screens handle back with their own callbacks
            3 -> {
                val narrow = target as AddressSearchActivity
                narrow.closeSearch()
            }
/* Case 4 aside: nothing constructs it; a second decompile of the back press EventDetailActivity handles with its own onBackPressedCallback
            4 -> {
                val activity = target as EventDetailActivity
                val view = activity.binding
                val recyclerView = view!!.drawerLayout
                val navHostFragment = view.drawerContent.e
                // An open drawer takes the back press and is closed; only with the drawer closed
                // does back leave the screen.
                if (DrawerLayout.k(navHostFragment)) {
                    recyclerView.c(navHostFragment)
                } else {
                    activity.finish()
                }
            }
*/
            5 -> {
                val item = target as GalleryImagePagerFragment
                item.refreshState()
            }
            6 -> {
                val activity = target as GiftActivity
                try {
                    val pager = activity.binding!!.pager
                    // From any page but the first, back returns to page 0 with a smooth scroll.
                    // Only on page 0 does it finish.
                    if (pager.currentItem != 0) {
                        activity.binding!!.pager.setCurrentItem(0, true)
                    } else {
                        activity.finish()
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }
            // A gift card order's screen (GiftOrderIdActivity registers kind 7; the decompiled name for it there
            // is common.OrderBackCallback): in the cancel mode back asks to leave it
            7 -> {
                val activity = target as GiftOrderIdActivity
                try {
                    // In edit mode, back asks before leaving edit mode rather than closing the
                    // screen.
                    if (activity.viewModel.editMode.value != EditMode.None) {
                        val message2 = activity.getString(R.string.message_complete_cancel_mode)
                        val string3 = activity.getString(R.string.yes)
                        val string4 = activity.getString(R.string.no)
                        val listener = GiftOrderIdCollector(activity, 3)
                        DialogHelper.showConfirmDialog(activity, null, message2, string3, string4, true, true, listener, 130)
                    } else {
                        activity.finish()
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }
/* Case 8 aside: nothing constructs it; a second decompile of the back press GiftCardReceivedFragment handles with its own backPressCallback
            8 -> {
                val handleListener = target as GiftCardReceivedFragment
                // Outside edit mode this branch does nothing at all.
                if (handleListener.receivedViewModel.editMode.value != EditMode.None) {
                    val context = handleListener.x0()
                    val deletionMessage = handleListener.S(R.string.message_complete_delete_mode)
                    val dialogTitle = handleListener.S(R.string.yes)
                    val cancelText = handleListener.S(R.string.no)
                    val deletionCallback = GiftCardReceivedObserver(handleListener, 5)
                    DialogHelper.showConfirmDialog(context, null, deletionMessage, dialogTitle, cancelText, true, true, deletionCallback, 130)
                }
            }
*/
            // The home's back press (HomeFragment's screenObserver): the expanded bottom sheet collapses
            9 -> {
                val homeFragment = target as HomeFragment
                val item = homeFragment.bottomSheetBehavior
                val state = item.state
                // State 3 is collapsed to 4 by the back press; in any other state this callback
                // disables itself with isEnabled = false.
                if (state == 3) item.state = 4 else isEnabled = false
            }
            // The intro's back press
            10 -> {
                try {
                    val activity = target as IntroActivity
                    // The nav controller is looked up lazily. If findNavController throws, it is taken from
                    // the NavHostFragment found by id instead.
                    if (activity.navController == null) {
                        try {
                            activity.navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_intro_host)
                        } catch (exception: Throwable) {
                            val handler = activity.supportFragmentManager.findFragmentById(R.id.nav_intro_host)
                            handler as NavHostFragment
                            activity.navController = handler.navController
                        }
                    }
                    val backStackEntry = activity.navController!!.currentBackStackEntry
                    val code = backStackEntry?.destination?.id
                    // On the login destination, back works as a press-twice-to-exit: the first
                    // press arms a timer and shows a toast, the second press within backPressDelay
                    // exits the app.
                    if (R.id.intro_login == code) {
                        if (activity.state > 0) {
                            activity.appRepository.dataSource.onAppExit()
                            AppUtils.exitApp(activity)
                        } else {
                            val binding = activity.binding!!.root
                            (binding as ConstraintLayout).removeCallbacks(activity.backHandler)
                            activity.state++
                            val webView = target as IntroActivity
                            val backHandler = webView.binding!!.root as ConstraintLayout
                            val backHandler2 = webView.backHandler
                            val finishInterval = TimerConfig.Default.backPressDelay()
                            backHandler.postDelayed(backHandler2, finishInterval.toLong())
                            val context = target as Context
                            val message = context.getString(R.string.message_finish_back_pressed)
                            DialogHelper.showToast(1, context, message)
                        }
                    } else {
                        // On any other destination the double-press counter is reset, so a press
                        // made earlier on the login screen does not count toward exit.
                        val product = activity.binding!!.root as ConstraintLayout
                        product.removeCallbacks(activity.backHandler)
                        activity.state = 0
                        // Exit only when the nav stack cannot pop any further.
                        if (!activity.navController!!.navigateUp()) {
                            activity.appRepository.dataSource.onAppExit()
                            AppUtils.exitApp(activity)
                        }
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }
            11 -> {
                val checkLoginState = target as IntroAuthenticationFragment
                checkLoginState.checkLoginState()
            }
            12 -> {
                val selectCouponListener = target as InputPhoneNumberActivity
                selectCouponListener.setResult(0)
                selectCouponListener.finish()
            }
            13 -> {
                try {
                    val activity = target as MainActivity
                    if (activity.navController == null) {
                        activity.navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_main_host)
                    }
                    val navGraphId = activity.navController.graph.startDestinationId
                    val codeBody = activity.navController.currentDestination?.id
                    // Exit with a double press only from the graph's start destination. For
                    // example, the first press sets pendingCode to 1 and shows the toast; a second
                    // press while it is still above 0 exits.
                    if (navGraphId == codeBody) {
                        if (activity.pendingCode > 0) {
                            activity.viewModel.appRepository.dataSource.onAppExit()
                            AppUtils.exitApp(activity)
                        } else {
                            val selectCoupon = activity.binding.root
                            selectCoupon.removeCallbacks(activity.backHandler)
                            activity.pendingCode = 1
                            val activity = target as MainActivity
                            val handleErrorResponse = activity.binding.root
                            val callback = activity.backHandler
                            val customCallback = TimerConfig.Default.backPressDelay()
                            handleErrorResponse.postDelayed(callback, customCallback.toLong())
                            val superCallback = target as Context
                            val handleState = superCallback.getString(R.string.message_finish_back_pressed)
                            DialogHelper.showToast(1, superCallback, handleState)
                        }
                    } else {
                        val fragmentManager = activity.binding.root
                        fragmentManager.removeCallbacks(activity.backHandler)
                        activity.pendingCode = 0
                        if (!activity.navController.navigateUp()) {
                            activity.viewModel.appRepository.dataSource.onAppExit()
                            AppUtils.exitApp(activity)
                        }
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                    (target as MainActivity).pendingCode = 0
                }
            }
            // The story screen's back press
            18 -> {
                val activity = target as StoryActivity
                try {
                    // A child view stacked in the container comes before the main web view. The
                    // topmost child, the last one added, handles back first. A top child that is
                    // not a WebView makes the press do nothing.
                    if (activity.binding!!.container.childCount > 0) {
                        val container = activity.binding!!.container
                        val childView = container.getChildAt(container.childCount - 1)
                        if (childView is WebView) {
                            if (childView.canGoBack()) {
                                childView.goBack()
                            } else {
                                // With no history left, window.close() is run in the page so the
                                // page can close its own view.
                                childView.loadUrl("javascript:window.close();")
                            }
                        }
                    } else if (activity.binding!!.webView.canGoBack()) {
                        activity.binding!!.webView.goBack()
                    } else {
                        activity.finish()
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }
            // Case 26, the delivery store result page leaves its search
            26 -> {
                val viewModel = target as DeliveryStoreResultFragment
                viewModel.viewModel.handleBack()
            }
            // Case 27, the store search screen closes with its reveal
            27 -> {
                val effectMetricInfo = target as StoreSearchWordActivity
                effectMetricInfo.closeWithReveal()
            }
            // The order settings' back press
            21 -> {
                val activity = target as OrderSettingActivity
                try {
                    // The controller is looked up only when one is already set; when it is null it
                    // stays null. The exit itself never reads it.
                    if (activity.navController != null) {
                        activity.navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_order_setting_host)
                    }
                    activity.viewModel.onExit()
                    activity.finish()
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }
            // Back presses of the gift coupon, identification, password, order, disabled menu,
            // order setting and store screens (kinds 14, 15, 17, 19, 20, 22, 23, 25): nothing constructs them, the built
            // screens handle back with their own callbacks
            14 -> {
                val activity = target as GiftCouponActivity
                activity.handleBackPressed()
            }
            15 -> {
                val identificationActivity = target as IdentificationActivity
                identificationActivity.setResult(0)
                identificationActivity.finish()
            }
/* Case 16 aside: nothing constructs it; a second decompile of the back press MoreFragment handles with its own onBackPressedCallback
            16 -> {
                try {
                    val posterAdapter = target as MoreFragment
                    val mContext = posterAdapter.w0()
                    // Inside MainActivity, back switches to the home tab on a coroutine. From any
                    // other host it opens the main activity on the CloseAlarm tab.
                    when (mContext) {
                        is MainActivity -> {
                            val activity = mContext as MainActivity
                            t0_2.f(activity).launch {
                                activity.showHome()
                            }
                        }
                        else -> {
                            RemoteConfigValue.openMainActivity(mContext, MainTab.CloseAlarm, 4)
                        }
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }
*/
            17 -> {
                val passwordActivity = target as PasswordActivity
                passwordActivity.setResult(0)
                passwordActivity.finish()
            }
            19 -> {
                val initAppBar = target as OrderActivity
                initAppBar.goBackDialog()
            }
            20 -> {
                val showCancelDialog = target as OrderDisableMenuActivity
                showCancelDialog.showCancelDialog()
            }
            22 -> {
                val activity = target as OrderSettingDeliveryFragment
                activity.requireActivity().finish()
            }
            23 -> {
                val fragment = target as OrderSettingHistoryFragment
                fragment.requireActivity().finish()
            }
/* Case 24 aside: nothing constructs it; a second decompile of the back press OrderSettingSimpleFragment handles with its own backPressedCallback
            24 -> {
                val urlLoader = target as OrderSettingSimpleFragment
                val currentState = urlLoader.orderViewModel.editMode.value
                val defaultMode = EditMode.None
                // A press in edit mode only leaves edit mode; only a press made outside edit mode
                // finishes the activity.
                if (currentState != defaultMode) {
                    val scanner = urlLoader.orderViewModel.mutableEditMode
                    // The compare-and-set loop retries until editMode is set to None without
                    // losing a change made at the same moment.
                    do {
                        val currentValue = scanner.value
                        var updatedValue = currentValue

                        updatedValue = if (defaultMode != currentValue) {
                            defaultMode // Update the value if not already the default
                        } else {
                            updatedValue // Keep the current value
                        }
                    } while (!scanner.compareAndSet(currentValue, updatedValue))
                } else {
                    urlLoader.w0().finish()
                }
            }
*/
            25 -> {
                val activity = target as StoreFragment
                activity.storeViewModel.onBackPressed()
            }
/* Case 28 aside: nothing constructs it; a second decompile of the back press WebActivity handles with its own backCallback
            28 -> {
                val activity = target as WebActivity
                try {
                    val mode = activity.viewModel.pageState.value
                    // Modal and popup pages close at once with RESULT_CANCELED and skip web
                    // history.
                    if (mode.isModal() || mode.isPopup()) {
                        activity.setResult(Activity.RESULT_CANCELED)
                        activity.finish()
                    } else {
                        // As in the story screen, a stacked child WebView handles back before the
                        // main one.
                        if (activity.binding!!.mContainer.childCount > 0) {
                            val mContainer = activity.binding!!.mContainer
                            val childView = mContainer.getChildAt(mContainer.childCount - 1)
                            if (childView is WebView) {
                                if (childView.canGoBack()) {
                                    childView.goBack()
                                } else {
                                    childView.loadUrl("javascript:window.close();")
                                }
                            }
                        } else {
                            if (activity.binding!!.mWebView.canGoBack()) {
                                activity.binding!!.mWebView.goBack()
                            } else if (mode.isModal() || mode.isPopup()) {
                                activity.setResult(Activity.RESULT_CANCELED)
                                activity.finish()
                            } else {
                                activity.finish()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }
*/
/* library copy (FragmentManager's back callback with predictive back, kind 29 and the default)
            else -> {
                // Default path for a fragment manager target. It finishes a running predictive
                // transition, or else pops the back stack, or else passes the press on.
                val fragmentManager = target as r0_2
                if (r0_2.M(3)) {
                    Log.d("FragmentManager", "handleOnBackPressed. PREDICTIVE_BACK = true fragment manager " + fragmentManager)
                }
                val currentBackEntry = fragmentManager.j
                val fragmentStore = fragmentManager.n
                // i is set to true only for the z(true) call, matching the cancel path.
                fragmentManager.i = true
                fragmentManager.z(true)
                fragmentManager.i = false
                // h is the transition started in d(). When it is set, the gesture is completed
                // here rather than popping a fresh entry.
                if (fragmentManager.h != null) {
                    if (!fragmentStore.isEmpty()) {
                        // A LinkedHashSet notifies each fragment only once, in the order first
                        // seen, even when several ops name it.
                        val fragments = LinkedHashSet(r0_2.H(fragmentManager.h))
                        for (listener in fragmentStore) {
                            for (fragment in fragments) {
                                (listener as h_2).a(fragment as z_2, true)
                            }
                        }
                    }
                    for (viewModelStore in fragmentManager.h.a) {
                        val b2 = (viewModelStore as y0_2).b
                        if (b2 != null) {
                            // Clearing m on each op's fragment comes before effects are completed
                            // below.
                            b2.m = false
                        }
                    }
                    val requestBuilder = fragmentManager.f(ArrayList(Collections.singletonList(fragmentManager.h)), 0, 1)
                    val iterator = requestBuilder.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next() as m_2
                        val spanSize = next.c
                        if (r0_2.M(3)) {
                            Log.d("FragmentManager", "SpecialEffectsController: Completing Back ")
                        }
                        // Each special-effects controller is completed with its own list c.
                        next.k(spanSize)
                        next.c(spanSize)
                    }
                    val ops = fragmentManager.h.a.iterator()
                    while (ops.hasNext()) {
                        val b3 = (ops.next() as y0_2).b
                        // Fragments whose G is null after the effects finish have k() called on
                        // their g() result.
                        if (b3 != null && b3.G == null) {
                            fragmentManager.g(b3).k()
                        }
                    }
                    // Clearing h before k0() closes this transition, so the next gesture starts
                    // fresh.
                    fragmentManager.h = null
                    fragmentManager.k0()
                    if (r0_2.M(3)) {
                        Log.d("FragmentManager", "Op is being set to null")
                        Log.d("FragmentManager", "OnBackPressedCallback enabled=" + currentBackEntry.a + " for  FragmentManager " + fragmentManager)
                    }
                } else if (currentBackEntry.a) {
                    if (r0_2.M(3)) {
                        Log.d("FragmentManager", "Calling popBackStackImmediate via onBackPressed callback")
                    }
                    fragmentManager.U()
                } else {
                    if (r0_2.M(3)) {
                        Log.d("FragmentManager", "Calling onBackPressed via onBackPressed callback")
                    }
                    // Otherwise the press is handed on through g.e().
                    fragmentManager.g.e()
                }
            }
*/
            else -> throw IllegalStateException("case $kind is not in the build")
        }
    }

/* library copy (FragmentManager's predictive back, kind 29): aside
    /**
     * Progress updates. While a transition exists, each unique effect gets the back event along
     * with its controller's a; duplicates shared between lists are removed by toSet.
     */
    override fun c(backEvent: b_2) {
        when (this.kind) {
            29 -> {
                val fragmentManager = target as r0_2
                if (r0_2.M(2)) {
                    Log.v("FragmentManager", "handleOnBackProgressed. PREDICTIVE_BACK = true fragment manager " + fragmentManager)
                }
                if (fragmentManager.h != null) {
                    val requestBuilder = fragmentManager.f(ArrayList(Collections.singletonList(fragmentManager.h)), 0, 1)
                    val controllers = requestBuilder.iterator()
                    while (controllers.hasNext()) {
                        val sharedElementPath = controllers.next() as m_2
                        if (r0_2.M(2)) {
                            Log.v("FragmentManager", "SpecialEffectsController: Processing Progress " + backEvent.c_3)
                        }
                        val list = sharedElementPath.c
                        val destination = ArrayList<Any?>()
                        for (s in list) {
                            destination.addAll((s as c1_2).k)
                        }
                        val handleItem = destination.toSet().toList()
                        val size = handleItem.size
                        for (index in 0 until size) {
                            (handleItem[index] as b1_2).c(backEvent, sharedElementPath.a)
                        }
                    }
                    // The listeners are walked but nothing is called on them.
                    val listeners = fragmentManager.n.iterator()
                    while (listeners.hasNext()) {
                        listeners.next()
                    }
                }
            }
            else -> super.c(backEvent)
        }
    }

    /**
     * Gesture start. w() runs before x() queues a p0_2 for this manager, which starts the
     * transition that the progress, cancel and press paths then act on.
     */
    override fun d(backEvent: b_2) {
        when (this.kind) {
            29 -> {
                val fragmentManager = target as r0_2
                if (r0_2.M(3)) {
                    Log.d("FragmentManager", "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager " + fragmentManager)
                }
                fragmentManager.w()
                fragmentManager.x(p0_2(fragmentManager), false)
            }
            else -> super.d(backEvent)
        }
    }
*/
}
