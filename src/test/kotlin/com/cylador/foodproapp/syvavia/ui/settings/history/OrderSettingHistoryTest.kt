package com.cylador.foodproapp.syvavia.ui.settings.history

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import navigation.OrderSettingIntents
import navigation.OrderSettingTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The order settings' history page (OrderSettingHistoryFragment) from the started app: the member's
 * past orders at stores, each row's add key putting the order's menus back in the cart.
 */
@RunWith(RobolectricTestRunner::class)
class OrderSettingHistoryTest {
    private val member = Login(1, 5001)
    private var opened: ActivityController<OrderSettingActivity>? = null

    @After
    fun close() {
        opened?.pause()?.stop()?.destroy()
    }

    private fun keyIn(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { keyIn(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aPastOrderIsPutBackInTheCartAndItsDialogOpensTheCart() = withStandInApp { server, intro ->
        // the page lists the last month's orders: the stand-in's December and November orders are
        // dated 2 and 20 days ago, so that both are in it whatever the day the test runs
        val format = java.text.SimpleDateFormat("yyyyMMdd HHmmss", java.util.Locale.KOREA)
        fun daysAgo(days: Int) = format.format(java.util.Date(System.currentTimeMillis() - days * 86_400_000L))
        server.orders[7101]!!.date = daysAgo(2)
        server.orders[7102]!!.date = daysAgo(20)
        intro.appRepository.orderRepository.loginFlow.value = member
        val cart = intro.appRepository.cart!!
        runBlocking { cart.deleteMenus(member, cart.getCartItems(member)) }
        val screen = Robolectric.buildActivity(OrderSettingActivity::class.java, OrderSettingIntents.intent(intro, OrderSettingTab.Recent))
            .setup().also { opened = it }.get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_order_setting_host) as NavHostFragment
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? OrderSettingHistoryFragment)?.view != null }
        val page = host.childFragmentManager.primaryNavigationFragment as OrderSettingHistoryFragment
        // the page is bound by the decompiled OrderSettingHistoryBinding2 (through DataBinderMapperImpl), which
        // checks the page's tab (recent) in its tab row
        assertEquals(app.databinding.OrderSettingHistoryBinding2::class.java, page.binding.javaClass)
        idleUntil { (page.binding.emptyStateBinding as app.databinding.OrderSettingTabsBinding).mboundView5.isChecked }

        // the order at 1001 and the older one at 1002, newest first
        val list = page.binding.rv
        idleUntil { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf(7101, 7102), page.historyViewModel.histories.value!!.map { it.rcp.id })

        // the December order's menus (101, 102) go back into the cart; its dialog opens the cart
        rows[0].findViewById<View>(R.id.layout_add_cart).performClick()
        val goCart = intro.getString(R.string.word_go_cart)
        fun key(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { keyIn(it, goCart) }
        idleUntil { key() != null }
        assertEquals(listOf(101, 102), runBlocking { cart.getCartItems(member) }.map { it.itemId })
        key()!!.performClick()
        assertEquals(CartActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // a new start time reloads the page (PointDispatchFunction kind 7): the running load is replaced
        val load = page.historyViewModel.refreshJob
        page.historyViewModel.startTimeMillis.value = android.os.SystemClock.uptimeMillis() + 1
        assertTrue(load != null && page.historyViewModel.refreshJob !== load)
    }

    /**
     * With no order of the last month the page says so (its empty text follows the orders listed, not the
     * member's simple orders, of which 5001 keeps one); the pull-to-refresh lists an order of the month
     * once there is one, and the words go.
     */
    @Test
    fun thePageSaysSoWhenNoOrderIsListedUntilAPullToRefreshListsOne() = withStandInApp { server, intro ->
        val format = java.text.SimpleDateFormat("yyyyMMdd HHmmss", java.util.Locale.KOREA)
        fun daysAgo(days: Int) = format.format(java.util.Date(System.currentTimeMillis() - days * 86_400_000L))
        server.orders.values.forEach { it.date = daysAgo(400) }
        intro.appRepository.orderRepository.loginFlow.value = member
        val screen = Robolectric.buildActivity(OrderSettingActivity::class.java, OrderSettingIntents.intent(intro, OrderSettingTab.Recent))
            .setup().also { opened = it }.get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_order_setting_host) as NavHostFragment
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? OrderSettingHistoryFragment)?.view != null }
        val page = host.childFragmentManager.primaryNavigationFragment as OrderSettingHistoryFragment
        val binding = page.binding as app.databinding.OrderSettingHistoryBinding2
        idleUntil { page.historyViewModel.histories.value?.isEmpty() == true && binding.emptyText.visibility == View.VISIBLE }
        assertEquals("주문 내역이 없어요.", binding.emptyText.text.toString())

        server.orders[7101]!!.date = daysAgo(2)
        binding.onRefresh()
        idleUntil { binding.rv.adapter!!.itemCount == 1 && !binding.refreshLayout.isRefreshing }
        assertEquals(View.GONE, binding.emptyText.visibility)
    }

    /** A past order of the page kept as a simple order by its name (ResumableTask case 19, launched as ActionHandler 19 launches it): the page says it was added, and the message's confirm opens the simple orders' tab. */
    @Test
    fun aPastOrderIsKeptAsASimpleOrder() = withStandInApp { server, intro ->
        val format = java.text.SimpleDateFormat("yyyyMMdd HHmmss", java.util.Locale.KOREA)
        server.orders[7101]!!.date = format.format(java.util.Date(System.currentTimeMillis() - 2 * 86_400_000L))
        intro.appRepository.orderRepository.loginFlow.value = member
        val screen = Robolectric.buildActivity(OrderSettingActivity::class.java, OrderSettingIntents.intent(intro, OrderSettingTab.Recent))
            .setup().also { opened = it }.get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_order_setting_host) as NavHostFragment
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? OrderSettingHistoryFragment)?.view != null }
        val page = host.childFragmentManager.primaryNavigationFragment as OrderSettingHistoryFragment
        idleUntil { page.historyViewModel.histories.value?.any { it.rcp.id == 7101 } == true }
        val past = page.historyViewModel.histories.value!!.first { it.rcp.id == 7101 }.rcp
        val before = server.rows("simple_order").size
        val stamp = page.historyViewModel.startTimeMillis.value!!
        page.lifecycleScope.launch { app.coroutine2.ResumableTask(page, past, "점심 커피", null, 19).invoke(null) }
        idleUntil { server.rows("simple_order").size == before + 1 && page.historyViewModel.startTimeMillis.value != stamp }
        assertEquals(listOf("1001", "101,102,", "점심 커피"), server.rows("simple_order").last().let { listOf(it[1], it[2], it[6]) })
        assertEquals(false, page.historyViewModel.refreshFlag.value)
        // the page says it was added, and the message's confirm opens the simple orders' tab
        val added = intro.getString(R.string.message_success_add_simple_order)
        fun shown(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        idleUntil { shown()?.let { keyIn(it, added) } != null }
        keyIn(shown()!!, intro.getString(R.string.ok))!!.performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.order_setting_simple }
    }
}
