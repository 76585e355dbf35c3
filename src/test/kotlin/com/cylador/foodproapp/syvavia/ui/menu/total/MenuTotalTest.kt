package com.cylador.foodproapp.syvavia.ui.menu.total

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.model.Config2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity
import com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerFragment
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuListSectionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The whole-menu page of the menu screen (of a store picked on the store tab), from the started app: a section tab's whole-menu button
 * opens it (nav_menu_host's menu_total) with the tab's menus only, in a grid whose column toggle
 * switches between one column of list rows and three of cards, its sort list orders them (by price here),
 * and a menu card there opens the menu's detail.
 */
@RunWith(RobolectricTestRunner::class)
class MenuTotalTest {
    @Test
    fun aSectionTabsWholeMenuListsItsMenusAndACardOpensTheDetail() = withStandInApp { server, activity ->
        // the menu screen of the store picked on the main screen's store tab
        val (main, screen) = com.cylador.foodproapp.syvavia.ui.store.menusOfAStorePicked(server, activity, "강남역점")
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_menu_host)!!
        val pager = { host.childFragmentManager.fragments.filterIsInstance<MenuPagerFragment>().single() }
        idleUntil { pager().binding.pager.adapter?.itemCount == 4 }

        // the drinks tab's section page, its menus loaded; its column toggle (showing the columns a tap switches to)
        // switches the grid and back, and its whole-menu button (its word) opens the page, each tapped where it shows
        pager().binding.tabLayout.getTabAt(2)!!.select()
        val section = { pager().childFragmentManager.fragments.filterIsInstance<MenuListSectionFragment>().single { it.isResumed } }
        idleUntil { runCatching { texts(section().binding.recyclerView).containsAll(listOf("BEVERAGE", "Lemonade")) }.getOrDefault(false) }
        val spans = screen.viewModel.spanCountFlow.value
        assertEquals(listOf(if (spans == 1) "3" else "1"), texts(section().binding.headerView))
        tapWhereShown(section().binding.headerView)
        idleUntil { screen.viewModel.spanCountFlow.value != spans }
        tapWhereShown(section().binding.headerView)
        idleUntil { screen.viewModel.spanCountFlow.value == spans }
        assertEquals(listOf("전체 메뉴"), texts(section().binding.contentView))
        tapWhereShown(section().binding.contentView)
        val page = { host.childFragmentManager.primaryNavigationFragment as? MenuTotalFragment }
        idleUntil { page()?.view != null }

        // the store's drinks only (its cheesecake is food), without the division headers, in the grid
        val grid = page()!!.binding.recyclerView
        // (one column shows list rows with the Korean names, three show cards with the English ones)
        fun names() = if (screen.viewModel.spanCountFlow.value == 1) listOf("아메리카노", "카페라떼", "레몬에이드") else listOf("Americano", "Cafe Latte", "Lemonade")
        idleUntil { grid.adapter!!.itemCount == 3 && texts(grid).containsAll(names()) }
        assertFalse(texts(grid).any { it == "치즈케이크" || it == "Cheesecake" })
        assertFalse(texts(grid).contains("커피"))
        // the americano's likes (12) show on it (UiSuspendAction case 27 keeps the likes of the menus shown)
        idleUntil { "12" in texts(grid) }

        // the column toggle switches the grid between one column and three
        idleUntil { (grid.layoutManager as GridLayoutManager).spanCount == screen.viewModel.spanCountFlow.value }
        val columns = (grid.layoutManager as GridLayoutManager).spanCount
        page()!!.binding.contentScreen.performClick()
        idleUntil { (grid.layoutManager as GridLayoutManager).spanCount != columns }
        assertEquals(if (columns == 1) 3 else 1, (grid.layoutManager as GridLayoutManager).spanCount)
        // one column shows list rows (view type 1), three show cards (2)
        idleUntil { grid.findViewHolderForAdapterPosition(0)?.itemViewType == (if (columns == 1) 2 else 1) && names()[0] in texts(grid) }
        page()!!.binding.contentScreen.performClick()
        idleUntil { grid.findViewHolderForAdapterPosition(0)?.itemViewType == (if (columns == 1) 1 else 2) }

        // the sort list orders the menus: highest price first, then lowest first
        val binding = page()!!.binding as app.databinding.MenuTotalBindingImpl
        binding.highPriceOption.performClick()
        idleUntil { texts(grid).filter { it in names() } == names().reversed() }
        binding.lowPriceOption.performClick()
        idleUntil { texts(grid).filter { it in names() } == names() }

        // a menu opens the menu's detail
        grid.scrollToPosition(1)
        idleUntil { grid.findViewHolderForAdapterPosition(1) != null }
        val card = grid.findViewHolderForAdapterPosition(1)!!.itemView
        (card as ViewGroup).getChildAt(0).performClick()
        assertEquals(MenuDetailActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        main.pause().stop().destroy()
    }

    /**
     * The whole page leaves out the tab's sold-out menus: the lemonade, served iced only, whose iced
     * cups are sold out (the back end's bSellOutIce); the americano, sold out hot (bSellOutHot) but still iced, stays.
     */
    @Test
    fun theWholeMenuLeavesOutAMenuSoldOutAtTheOnlyTemperatureItIsServedAt() = withStandInApp { server, activity ->
        server.soldOutHot.add(101)
        server.soldOutIce.add(111)
        val (main, screen) = com.cylador.foodproapp.syvavia.ui.store.menusOfAStorePicked(server, activity, "강남역점")
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_menu_host)!!
        val pager = { host.childFragmentManager.fragments.filterIsInstance<MenuPagerFragment>().single() }
        idleUntil { pager().binding.pager.adapter?.itemCount == 4 }
        pager().binding.tabLayout.getTabAt(2)!!.select()
        val section = { pager().childFragmentManager.fragments.filterIsInstance<MenuListSectionFragment>().single { it.isResumed } }
        idleUntil { runCatching { texts(section().binding.recyclerView).containsAll(listOf("BEVERAGE", "Lemonade")) }.getOrDefault(false) }
        section().binding.contentView.performClick()
        val page = { host.childFragmentManager.primaryNavigationFragment as? MenuTotalFragment }
        idleUntil { page()?.view != null }

        val grid = page()!!.binding.recyclerView
        idleUntil { page()!!.totalViewModel.menus.value != null && grid.adapter!!.itemCount == page()!!.totalViewModel.menus.value!!.size }
        assertEquals(setOf(101, 102), page()!!.totalViewModel.menus.value!!.map { it.item.id }.toSet())
        main.pause().stop().destroy()
    }
}
