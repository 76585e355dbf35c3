package com.cylador.foodproapp.syvavia.ui.menu

import android.content.Intent
import app.model.Config2
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerFragment
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuListSectionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.web.WebActivity

/** The home of [main] (shown): its footer's events list, whose first event (the winter event) opens its web page. */
internal fun eventPageFromTheHome(main: com.cylador.foodproapp.syvavia.ui.main.MainActivity): WebActivity {
    val home = com.cylador.foodproapp.syvavia.ui.main.homeOf(main)
    var footer: app.databinding.HomeFragmentBinding? = null
    idleUntil {
        com.cylador.foodproapp.syvavia.ui.membership.laidOut(home.requireView())
        footer = com.cylador.foodproapp.syvavia.ui.membership.allBindings(home.requireView()).filterIsInstance<app.databinding.HomeFragmentBinding>().firstOrNull()
        footer != null
    }
    while (shadowOf(main).nextStartedActivity != null) Unit
    footer!!.mOuterView.performClick()
    val events = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.event.EventActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    val list = events.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
    idleUntil { list.childCount == 2 }
    list.getChildAt(0).performClick()
    idleUntil { shadowOf(events).peekNextStartedActivity() != null }
    return Robolectric.buildActivity(WebActivity::class.java, shadowOf(events).nextStartedActivity).setup().get()
}

/**
 * The menu pager's tabs (MenuPagerHandler): opened on a division (the main screen's menu action,
 * "DIVISION") it opens on that division's tab once the store's tabs are in (kind 1), a division that
 * no tab nor menu has leaves it on the recommendations; the tab shown stays shown when another
 * store's tabs come in (kind 0).
 */
@RunWith(RobolectricTestRunner::class)
class MenuPagerTabsTest {
    private fun openOn(activity: android.app.Activity, division: String): () -> MenuPagerFragment {
        val intent = Intent(activity, MenuActivity::class.java).putExtra("ORDER_TYPE", types.OrderType.Basic.name).putExtra("DIVISION", division)
        val screen = Robolectric.buildActivity(MenuActivity::class.java, intent).setup().get()
        val host = screen.supportFragmentManager.findFragmentById(com.cylador.foodproapp.syvavia.R.id.nav_menu_host)!!
        return { host.childFragmentManager.fragments.filterIsInstance<MenuPagerFragment>().single() }
    }

    /**
     * From the app's start, through the link that opens the menus on a division: the signed-in member
     * picks 강남역점 on the store tab, then opens the home's winter event page, whose food-menu badge
     * (its JS bridge, as the page calls it) hands the main screen the menu action with the division;
     * the main screen opens the store's menus on the food tab.
     */
    @Test
    fun anEventPagesFoodMenuLinkOpensTheStoresMenusOnTheFoodTab() = withStandInApp { server, intro ->
        com.cylador.foodproapp.syvavia.ui.store.standAtSamseong(intro)
        val controller = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.main.MainActivity::class.java,
            com.cylador.foodproapp.syvavia.ui.membership.signIn(server, intro)).setup()
        val main = controller.get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as androidx.navigation.fragment.NavHostFragment
        com.cylador.foodproapp.syvavia.ui.main.homeOf(main)
        main.findViewById<android.view.View>(R.id.tab_store).performClick()
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? com.cylador.foodproapp.syvavia.ui.store.StoreFragment)?.view != null }
        val sheet = com.cylador.foodproapp.syvavia.ui.store.openStoreDetail(host.childFragmentManager.primaryNavigationFragment as com.cylador.foodproapp.syvavia.ui.store.StoreFragment, "강남역점")
        (sheet.binding as app.databinding.StoreDetailSheetBinding).addressText.performClick()
        assertEquals(1001, intro.appRepository.configFlow.value.fcode)
        while (shadowOf(main).nextStartedActivity != null) Unit

        // the home's events: the winter event's web page
        main.findViewById<android.view.View>(R.id.tab_home).performClick()
        val page = eventPageFromTheHome(main)

        // the page's food-menu badge: the main screen gets the menu action, which opens the menus on the food tab
        (shadowOf(page.findViewById<android.webkit.WebView>(R.id.web)).getJavascriptInterface("android") as WebActivity.AndroidJavaBridge)
            .BadgeView("BADGE_FOOD_MENU")
        idleUntil { shadowOf(page).peekNextStartedActivity() != null }
        controller.newIntent(shadowOf(page).nextStartedActivity)
        var menus: Intent? = null
        idleUntil { menus = menus ?: shadowOf(main).nextStartedActivity; menus != null }
        assertEquals("FOOD", menus!!.getStringExtra("DIVISION"))
        val screen = Robolectric.buildActivity(MenuActivity::class.java, menus).setup().get()
        val host2 = screen.supportFragmentManager.findFragmentById(R.id.nav_menu_host)!!
        val pager = { host2.childFragmentManager.fragments.filterIsInstance<MenuPagerFragment>().single() }
        idleUntil { pager().binding.pager.adapter?.itemCount == 4 && pager().menuViewModel.selectedTabState.value == 3 }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150))
        idleUntil { pager().binding.pager.currentItem == 3 }
        assertEquals(menu.MenuTab.FOOD, pager().fragmentAdapter.tabs[pager().binding.tabLayout.selectedTabPosition])
        idleUntil {
            pager().childFragmentManager.fragments.filterIsInstance<MenuListSectionFragment>()
                .any { it.isResumed && it.sectionViewModel.pagingTab.value == menu.MenuTab.FOOD }
        }
    }

    @Test
    fun aDivisionNoMenuHasLeavesItOnTheRecommendations() = withStandInApp { _, activity ->
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        activity.appRepository.configFlow.value = Config2(1001, 1)
        val pager = openOn(activity, "MD")
        idleUntil { pager().binding.pager.adapter?.itemCount == 4 && pager().menuViewModel.menuItemsState.value.isNotEmpty() }
        idleUntil { pager().menuViewModel.selectedTabState.value == -1 && "오늘의 추천" in com.cylador.foodproapp.syvavia.ui.membership.texts(pager().binding.getRoot()) }
        assertEquals(0, pager().binding.pager.currentItem)
    }

    @Test
    fun theTabShownStaysShownWhenAnotherStoresTabsComeIn() = withStandInApp { _, activity ->
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        activity.appRepository.configFlow.value = Config2(1001, 1)
        val pager = openOn(activity, "")
        idleUntil { pager().binding.pager.adapter?.itemCount == 4 }
        // each tab shows its title
        fun titles() = (0 until pager().binding.tabLayout.tabCount).map { pager().binding.tabLayout.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("추천", "MY", "음료", "푸드"), titles())
        pager().binding.tabLayout.getTabAt(1)!!.select()
        idleUntil { pager().pagerViewModel.selectedTab.value == menu.MenuTab.MY }

        // 역삼점 has no recommendations: its tabs start with MY, which is still the one shown
        activity.appRepository.applyFcode(1002)
        idleUntil { pager().binding.pager.adapter?.itemCount == 3 }
        idleUntil { pager().binding.pager.currentItem == 0 }
        assertEquals(listOf(menu.MenuTab.MY, menu.MenuTab.BEVERAGE, menu.MenuTab.FOOD), pager().fragmentAdapter.tabs)
        assertEquals(listOf("MY", "음료", "푸드"), titles())
        assertEquals(menu.MenuTab.MY, pager().pagerViewModel.selectedTab.value)
    }
    /** Opened on a division, the page made again (a configuration change) keeps the tab the member picked since (kind 1 opens the division's tab once). */
    @Test
    fun theTabPickedAfterADivisionStaysWhenThePageIsMadeAgain() = withStandInApp { _, activity ->
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        activity.appRepository.configFlow.value = Config2(1001, 1)
        val intent = Intent(activity, MenuActivity::class.java).putExtra("ORDER_TYPE", types.OrderType.Basic.name).putExtra("DIVISION", "FOOD")
        val controller = Robolectric.buildActivity(MenuActivity::class.java, intent).setup()
        val pager = { controller.get().supportFragmentManager.findFragmentById(R.id.nav_menu_host)!!.childFragmentManager.fragments.filterIsInstance<MenuPagerFragment>().single() }
        idleUntil { pager().binding.pager.adapter?.itemCount == 4 && pager().menuViewModel.selectedTabState.value == 3 }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150))
        idleUntil { pager().binding.pager.currentItem == 3 }
        pager().binding.tabLayout.getTabAt(1)!!.select()
        idleUntil { pager().binding.pager.currentItem == 1 }

        controller.recreate()
        idleUntil { runCatching { pager().view != null && pager().binding.pager.adapter?.itemCount == 4 }.getOrDefault(false) }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertEquals(1, pager().binding.pager.currentItem)
        assertEquals(menu.MenuTab.MY, pager().fragmentAdapter.tabs[pager().binding.tabLayout.selectedTabPosition])
    }
}
