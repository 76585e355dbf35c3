/*
 * Opens OrderSettingActivity through OrderSettingIntents, sometimes on a given OrderSettingTab,
 * and drives it as the member would: the header's cart badge, its keys, back, the tab row and
 * recreation. Each page is the primary navigation fragment of the nav_order_setting_host
 * NavHostFragment. Tests therefore find the page shown by polling that fragment until it has a
 * view. Most tests first put the member on loginFlow; the cart is read and written with that same
 * login, and the badge shows how many menus it holds once its update has run.
 */
package com.cylador.foodproapp.syvavia.ui.settings

import android.view.View
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.data.menu.MenuData
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import kotlinx.coroutines.runBlocking
import navigation.OrderSettingIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity

/** The order settings screen (OrderSettingActivity) opened from the started app as the more tab opens it. */
@RunWith(RobolectricTestRunner::class)
class OrderSettingScreenTest {
    /**
     * Set on loginFlow and passed to each cart call, so the screen and the test work on the same
     * member's cart.
     */
    private val member = Login(1, 5001)

    @Test
    fun screenShowsTheCartAndClosesOnBack() = withStandInApp { _, intro ->
        val app = intro.appRepository
        app.orderRepository.loginFlow.value = member
        val cart = app.cart!!
        // Two menus, 101 and 102, so the badge below should read 2.
        runBlocking { cart.addMenus(member, listOf(MenuData(101L, 1, 1, false, "", "", "", ""), MenuData(102L, 1, 0, false, "", "", "", ""))) }

        val screen = Robolectric.buildActivity(OrderSettingActivity::class.java, OrderSettingIntents.intent(intro)).setup().get()
        val badge = (screen.binding as app.databinding.OrderSettingBinding).titleText
        // The badge fills in asynchronously, so it is polled rather than read once.
        idleUntil { badge.text.toString() == "2" }
        assertEquals(View.VISIBLE, badge.visibility)

        // the cart key opens the member's cart
        screen.binding.settingTabSimple.performClick()
        // Robolectric records the started intent without opening CartActivity, so only its target
        // and extras are checked.
        val cartScreen = shadowOf(screen).nextStartedActivity
        assertEquals(CartActivity::class.java.name, cartScreen.component!!.className)
        // The cart opened from here gets the Basic order type.
        assertEquals("Basic", cartScreen.getStringExtra("ORDER_TYPE"))

        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    /** A preset ordered from the presets' page goes into the cart, and the header's badge counts it. */
    @Test
    fun orderingAPresetUpdatesTheHeadersCount() = withStandInApp { _, intro ->
        intro.appRepository.orderRepository.loginFlow.value = member
        intro.appRepository.configFlow.value = app.model.Config2(1001, 1)
        val cart = intro.appRepository.cart!!
        // Emptying the cart first lets the badge go from 0 to exactly 1 on one preset order.
        runBlocking { cart.deleteMenus(member, cart.getCartItems(member)) }
        val screen = Robolectric.buildActivity(OrderSettingActivity::class.java,
            OrderSettingIntents.intent(intro, navigation.OrderSettingTab.Simple)).setup().get()
        val badge = (screen.binding as app.databinding.OrderSettingBinding).titleText
        // The host's child fragment manager knows which page is current.
        val host = screen.supportFragmentManager.findFragmentById(com.cylador.foodproapp.syvavia.R.id.nav_order_setting_host) as androidx.navigation.fragment.NavHostFragment
        var row: View? = null
        idleUntil {
            // The primary fragment may still be null, another page, or without a view while
            // navigation settles; each of these cases just retries.
            val list = (host.childFragmentManager.primaryNavigationFragment as? com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment)?.takeIf { it.view != null }?.binding?.recyclerView
            // Measured and laid out by hand on each poll so the list makes its rows; 3000 px of
            // height leaves room for the first row.
            list?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
            list?.layout(0, 0, 1080, 3000)
            // The row counts only once it shows the preset's menu 아메리카노, so its data has loaded
            // before the tap.
            row = list?.getChildAt(0)?.takeIf { com.cylador.foodproapp.syvavia.ui.membership.texts(it).any { t -> t.contains("아메리카노") } }
            // Waiting for 0 as well makes sure the emptied cart was seen before the order, so the
            // 1 below comes from the tap.
            row != null && badge.text.toString() == "0"
        }
        row!!.findViewById<View>(com.cylador.foodproapp.syvavia.R.id.btn_simple_order_order)!!.performClick()
        idleUntil { badge.text.toString() == "1" }
        assertEquals(View.VISIBLE, badge.visibility)
    }

    /** A preset ordered from the presets' page goes into the cart once: the page made again (a configuration change) does not order it again. */
    @Test
    fun aPresetOrderedGoesIntoTheCartOnceWhenThePageIsMadeAgain() = withStandInApp { _, intro ->
        intro.appRepository.orderRepository.loginFlow.value = member
        intro.appRepository.configFlow.value = app.model.Config2(1001, 1)
        val cart = intro.appRepository.cart!!
        runBlocking { cart.deleteMenus(member, cart.getCartItems(member)) }
        val controller = Robolectric.buildActivity(OrderSettingActivity::class.java,
            OrderSettingIntents.intent(intro, navigation.OrderSettingTab.Simple)).setup()
        fun page() = ((controller.get().supportFragmentManager.findFragmentById(com.cylador.foodproapp.syvavia.R.id.nav_order_setting_host) as androidx.navigation.fragment.NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment)?.takeIf { it.view != null }
        var row: View? = null
        idleUntil {
            val list = page()?.binding?.recyclerView
            list?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
            list?.layout(0, 0, 1080, 3000)
            row = list?.getChildAt(0)?.takeIf { com.cylador.foodproapp.syvavia.ui.membership.texts(it).any { t -> t.contains("아메리카노") } }
            row != null
        }
        row!!.findViewById<View>(com.cylador.foodproapp.syvavia.R.id.btn_simple_order_order)!!.performClick()
        // The single item must be in before recreating, so the count after recreation reflects
        // only what the rebuilt page did.
        idleUntil { runBlocking { cart.getCartItems(member) }.size == 1 }

        // Destroys and rebuilds the activity as a configuration change would, so page() is looked
        // up again afterwards.
        controller.recreate()
        idleUntil { page() != null }
        // Half a second of main-looper time lets any order repeated by the rebuilt page reach the
        // cart before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        val items = runBlocking { cart.getCartItems(member) }
        // Still a single 101 entry: the rebuilt page did not order the preset again.
        assertEquals(listOf(101), items.map { it.itemId })
    }

    /**
     * Each page's tab row (the tree's OrderSettingTabsBinding) checks its own tab; a tap on another shows
     * that tab's page, a tap on its own changes nothing.
     */
    @Test
    fun tabRowSwitchesThePages() = withStandInApp { _, intro ->
        intro.appRepository.orderRepository.loginFlow.value = member
        val screen = Robolectric.buildActivity(OrderSettingActivity::class.java,
            OrderSettingIntents.intent(intro, navigation.OrderSettingTab.Simple)).setup().get()
        val host = screen.supportFragmentManager.findFragmentById(com.cylador.foodproapp.syvavia.R.id.nav_order_setting_host) as androidx.navigation.fragment.NavHostFragment
        fun page() = host.childFragmentManager.primaryNavigationFragment
        // The tab row is an included layout, so its binding is fetched from the page's view each
        // time, because the page may have changed.
        fun tabs() = androidx.databinding.DataBindingUtil.getBinding<app.databinding.OrderSettingTabsBinding>(
            page()!!.requireView().findViewById(com.cylador.foodproapp.syvavia.R.id.include_order_setting_tab))!!
        idleUntil { page() is com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment && page()!!.view != null && tabs().mboundView4.isChecked }
        // Checked first so that the next tap on mboundView4 is a tap on the page's own tab.
        assertEquals("간편주문", tabs().mboundView4.text.toString())

        // Tapping the already checked tab must leave the Simple page in place.
        tabs().mboundView4.performClick()
        idleUntil { page() is com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment }
        tabs().mboundView5.performClick()
        idleUntil { page() is com.cylador.foodproapp.syvavia.ui.settings.history.OrderSettingHistoryFragment && page()!!.view != null && tabs().mboundView5.isChecked }
        // the delivery tab, a fingertip (48dp) high as the others, tapped where it shows
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(tabs().cardView)
        // 48dp in pixels is 48 times the density, e.g. 96 px at density 2.0.
        assertTrue(tabs().cardView.height >= 48 * screen.resources.displayMetrics.density)
        // The delivery page checks mboundView2, not the card that was tapped.
        idleUntil { page() is com.cylador.foodproapp.syvavia.ui.settings.delivery.OrderSettingDeliveryFragment && page()!!.view != null && tabs().mboundView2.isChecked }
        tabs().mboundView3.performClick()
        idleUntil { page() is com.cylador.foodproapp.syvavia.ui.settings.store.OrderSettingStoreFragment && page()!!.view != null && tabs().mboundView3.isChecked }
        // The presets' tab is no longer checked once the store page shows.
        assertTrue(!tabs().mboundView4.isChecked)
    }

    /** The page the member turned to stays when the screen is made again (a configuration change): the tab it was opened for is shown once. */
    @Test
    fun thePageTurnedToStaysWhenTheScreenIsMadeAgain() = withStandInApp { _, intro ->
        intro.appRepository.orderRepository.loginFlow.value = member
        val controller = Robolectric.buildActivity(OrderSettingActivity::class.java,
            OrderSettingIntents.intent(intro, navigation.OrderSettingTab.Simple)).setup()
        fun page() = (controller.get().supportFragmentManager.findFragmentById(com.cylador.foodproapp.syvavia.R.id.nav_order_setting_host) as androidx.navigation.fragment.NavHostFragment)
            .childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        fun tabs() = androidx.databinding.DataBindingUtil.getBinding<app.databinding.OrderSettingTabsBinding>(
            page()!!.requireView().findViewById(com.cylador.foodproapp.syvavia.R.id.include_order_setting_tab))!!
        idleUntil { page() is com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment }
        tabs().mboundView5.performClick()
        idleUntil { page() is com.cylador.foodproapp.syvavia.ui.settings.history.OrderSettingHistoryFragment }

        // After recreation, page() reads from the new activity through controller.get().
        controller.recreate()
        idleUntil { page() != null }
        // Half a second lets any navigation back to the intent's Simple tab run before the check,
        // so a page reset would be caught.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertTrue(page() is com.cylador.foodproapp.syvavia.ui.settings.history.OrderSettingHistoryFragment)
    }

    /** Back on the delivery, presets' and past orders' pages (the more tab's shortcuts open them) closes the screen, as on the store page. */
    @Test
    fun backOnEachPageClosesTheScreen() = withStandInApp { _, intro ->
        intro.appRepository.orderRepository.loginFlow.value = member
        // Each of the three tabs gets its own freshly built activity.
        for (tab in listOf(navigation.OrderSettingTab.Delivery, navigation.OrderSettingTab.Simple, navigation.OrderSettingTab.Recent)) {
            val screen = Robolectric.buildActivity(OrderSettingActivity::class.java, OrderSettingIntents.intent(intro, tab)).setup().get()
            val host = screen.supportFragmentManager.findFragmentById(com.cylador.foodproapp.syvavia.R.id.nav_order_setting_host) as androidx.navigation.fragment.NavHostFragment
            // Back is pressed only once the page has a view, so it reaches the page that was
            // opened.
            idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
            screen.onBackPressedDispatcher.onBackPressed()
            // The message names the tab whose back did not close the screen.
            assertTrue("back on the $tab page", screen.isFinishing)
        }
    }

    @Test
    fun closeKeyClosesTheScreen() = withStandInApp { _, intro ->
        val screen = Robolectric.buildActivity(OrderSettingActivity::class.java, OrderSettingIntents.intent(intro)).setup().get()
        // The test treats settingTabStore as the close key: its click alone must finish the
        // screen.
        screen.binding.settingTabStore.performClick()
        assertTrue(screen.isFinishing)
    }
}
