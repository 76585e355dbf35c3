package com.cylador.foodproapp.syvavia.ui.main

import androidx.lifecycle.ViewModelProvider
import app.databinding.HeaderBinding
import com.cylador.foodproapp.syvavia.ui.history.openTheHistoryTab
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import navigation.MoreState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.tlv.TlvStandInServer

/**
 * The main screen's order badge: MainViewModel made by the app's Hilt factory of the started app,
 * over the TLV stand-in (`bana_app_my_order_state_select`). MainActivity itself is not in the build.
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    /** From the start: once the history tab shows (the main screen ready), the signed-in member's order in progress shows in its header. */
    @Test
    fun theHistoryTabsHeaderShowsTheMembersOrderInProgress() = withStandInApp { server, activity ->
        val order = TlvStandInServer.Order(8001, 1001, 1)
        order.date = SimpleDateFormat("yyyyMMdd HHmmss", Locale.US).format(Date())
        server.orders[order.id] = order
        val header = openTheHistoryTab(server, activity).binding.toolbarLayout as HeaderBinding
        idleUntil { header.statusText.text.toString() == "메뉴준비중" }
    }

    /** Without an order in progress, the history tab's header hides its status line: the icon and the text of the status group. */
    @Test
    fun theHistoryTabsHeaderHidesTheStatusLineWithoutAnOrderInProgress() = withStandInApp { server, activity ->
        val header = openTheHistoryTab(server, activity).binding.toolbarLayout as HeaderBinding
        idleUntil { header.statusIcon.visibility == android.view.View.GONE }
        assertEquals(android.view.View.GONE, header.statusText.visibility)
    }

    /** The main screen's refresh (MenuCartSyncLambda case 0): the member's orders of today are counted and the badge set. */
    @Test
    fun theRefreshCountsTheMembersOrdersAndSetsTheBadge() = withStandInApp { server, activity ->
        val order = TlvStandInServer.Order(8001, 1001, 1)
        order.date = SimpleDateFormat("yyyyMMdd HHmmss", Locale.US).format(Date())
        server.orders[order.id] = order
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        main.startRefresh(true, false)
        idleUntil { main.countLiveData.value == 1 && main.moreState.value?.message == "메뉴준비중" }
    }

    /** An order the member dismissed (its id kept in the settings store under the decompiled AlertPrefs names) gets no badge. */
    @Test
    fun noBadgeForAnOrderTheMemberDismissed() = withStandInApp { server, activity ->
        val order = TlvStandInServer.Order(8001, 1001, 1)
        order.date = SimpleDateFormat("yyyyMMdd HHmmss", Locale.US).format(Date())
        server.orders[order.id] = order
        app.prefs.AlertPrefs.put(activity, "SettingKey_MAIN_DISMISS_ORDER_IDS", "8001")
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        assertEquals(MoreState.none, runBlocking { main.updateOrderStatus() })
    }

    /** An order of today taken out (done: state 2, picked up in the order lists) gets no badge. */
    @Test
    fun noBadgeForAnOrderTakenOut() = withStandInApp { server, activity ->
        val order = TlvStandInServer.Order(8001, 1001, 2)
        order.date = SimpleDateFormat("yyyyMMdd HHmmss", Locale.US).format(Date())
        server.orders[order.id] = order
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        assertEquals(MoreState.none, runBlocking { main.updateOrderStatus() })
    }

    @Test
    fun noBadgeForAMemberWithoutAnOrderToday() = withStandInApp { _, activity ->
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        assertEquals(MoreState.none, runBlocking { main.updateOrderStatus() })
    }

    /**
     * From the start: the order badge is looked up every refresh interval only while the main
     * screen shows. Paused, an order placed meanwhile gets no badge however long it waits; back in
     * front, the badge is looked up again at once.
     */
    @Test
    fun theBadgeIsLookedUpOnlyWhileTheMainScreenShows() = withStandInApp { server, activity ->
        val screen = org.robolectric.Robolectric.buildActivity(MainActivity::class.java, com.cylador.foodproapp.syvavia.ui.membership.signIn(server, activity)).setup()
        val host = screen.get().supportFragmentManager.findFragmentById(com.cylador.foodproapp.syvavia.R.id.nav_main_host) as androidx.navigation.fragment.NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.tab_history) != null }
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.tab_history).performClick()
        val main = screen.get().viewModel
        idleUntil { main.pollingJob != null }
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        repeat(10) {
            looper.idle()
            Thread.sleep(50)
        }
        screen.pause()
        val order = TlvStandInServer.Order(8001, 1001, 1)
        order.date = SimpleDateFormat("yyyyMMdd HHmmss", Locale.US).format(Date())
        server.orders[order.id] = order
        repeat(20) {
            looper.idleFor(java.time.Duration.ofSeconds(5))
            Thread.sleep(100)
        }
        looper.idle()
        assertEquals(MoreState.none, main.moreState.value)
        screen.resume()
        idleUntil { main.moreState.value?.message == "메뉴준비중" }
    }

    /**
     * From the start: back in front with an order in progress badged (the membership tab looked it
     * up), the main screen looks the badge up again though no tab made it ready for the badge's
     * polling: the order taken out meanwhile leaves no badge.
     */
    @Test
    fun backInFrontTheBadgeOfAnOrderTakenOutMeanwhileGoes() = withStandInApp { server, intro ->
        val screen = org.robolectric.Robolectric.buildActivity(MainActivity::class.java, com.cylador.foodproapp.syvavia.ui.membership.signIn(server, intro)).setup()
        homeOf(screen.get())
        val order = TlvStandInServer.Order(8001, 1001, 1)
        order.date = SimpleDateFormat("yyyyMMdd HHmmss", Locale.US).format(Date())
        server.orders[order.id] = order
        val main = screen.get().viewModel
        screen.get().findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.tab_membership).performClick()
        idleUntil { main.moreState.value?.message == "메뉴준비중" && main.trackResume }
        screen.pause()
        order.state = 2
        screen.resume()
        idleUntil { main.moreState.value == MoreState.none }
    }

    /**
     * From the start: the more tab's page asks the main screen for the order badge once it is made
     * (MoreFragment's loadMoreInfo): with an order in progress its header shows it at once, though
     * no tab has made the main screen ready for the badge's polling (the home and more tabs don't).
     */
    @Test
    fun theMoreTabsHeaderShowsTheOrderInProgressOnceItOpens() = withStandInApp { server, intro ->
        val main = openMain(server, intro)
        val order = TlvStandInServer.Order(8001, 1001, 1)
        order.date = SimpleDateFormat("yyyyMMdd HHmmss", Locale.US).format(Date())
        server.orders[order.id] = order
        main.findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.tab_more).performClick()
        val host = main.supportFragmentManager.findFragmentById(com.cylador.foodproapp.syvavia.R.id.nav_main_host) as androidx.navigation.fragment.NavHostFragment
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? com.cylador.foodproapp.syvavia.ui.more.MoreFragment)?.view != null }
        val more = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        idleUntil { com.cylador.foodproapp.syvavia.ui.membership.allBindings(more).filterIsInstance<HeaderBinding>().any { it.statusText.text.toString() == "메뉴준비중" } }
    }

    /**
     * While the main screen keeps its merged state observed (as MainActivity does), a signed-in
     * member's push token reaches the back end; a token without a login sends nothing.
     */
    @Test
    fun theSignedInMembersPushTokenReachesTheBackEnd() = withStandInApp { server, activity ->
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        main.drawerNavigatorTabSelection.observe(activity, app.callback.DialogCallback(9))
        main.firebaseMessagingDataSource.setToken("device-token-1", false)
        idleUntil { main.drawerNavigatorTabSelection.hasActiveObservers() }
        repeat(5) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("", server.pushToken)

        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        idleUntil { server.pushToken == "device-token-1" }
    }
}
