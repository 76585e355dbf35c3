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

/**
 * The menu pager's tabs (MenuPagerHandler): opened on a division (as the main screen's link does,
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

    @Test
    fun aDivisionOpensTheMenuOnItsTab() = withStandInApp { _, activity ->
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        activity.appRepository.configFlow.value = Config2(1001, 1)
        val pager = openOn(activity, "FOOD")
        idleUntil { pager().binding.pager.adapter?.itemCount == 4 }
        // recommendations, MY, drinks, food: the food tab is shown (the pager settles 100 ms first), its section page with it
        idleUntil { pager().menuViewModel.selectedTabState.value == 3 }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150))
        idleUntil { pager().binding.pager.currentItem == 3 }
        idleUntil {
            pager().childFragmentManager.fragments.filterIsInstance<MenuListSectionFragment>()
                .any { it.isResumed && it.sectionViewModel.pagingTab.value == menu.MenuTab.FOOD }
        }
        assertEquals(3, pager().binding.tabLayout.selectedTabPosition)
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
        pager().binding.tabLayout.getTabAt(1)!!.select()
        idleUntil { pager().pagerViewModel.selectedTab.value == menu.MenuTab.MY }

        // 역삼점 has no recommendations: its tabs start with MY, which is still the one shown
        activity.appRepository.applyFcode(1002)
        idleUntil { pager().binding.pager.adapter?.itemCount == 3 }
        idleUntil { pager().binding.pager.currentItem == 0 }
        assertEquals(listOf(menu.MenuTab.MY, menu.MenuTab.BEVERAGE, menu.MenuTab.FOOD), pager().fragmentAdapter.tabs)
        assertEquals(menu.MenuTab.MY, pager().pagerViewModel.selectedTab.value)
    }
}
