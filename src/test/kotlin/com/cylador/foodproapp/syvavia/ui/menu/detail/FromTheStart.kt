package com.cylador.foodproapp.syvavia.ui.menu.detail

import android.view.ViewGroup
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity
import com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerFragment
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuListSectionFragment
import com.cylador.foodproapp.syvavia.ui.store.menusOfAStorePicked
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.tlv.TlvStandInServer

/**
 * The member's way from the app's start to the latte's detail: signed in, the main screen's store tab
 * (the device at 삼성역), 강남역점's detail sheet picks the store and opens its menus, the drinks page's
 * latte card opens its detail, which shows the menu loaded (the menu screen and the detail).
 */
fun openLatteFromTheStart(server: TlvStandInServer, intro: IntroActivity): Pair<MenuActivity, MenuDetailActivity> {
    val menu = menusOfAStorePicked(server, intro, "강남역점").second
    // the store's menus: the drinks page's latte card opens its detail
    val pager = { menu.supportFragmentManager.findFragmentById(R.id.nav_menu_host)!!.childFragmentManager.fragments.filterIsInstance<MenuPagerFragment>().single() }
    idleUntil { pager().binding.pager.adapter?.itemCount == 4 }
    pager().binding.tabLayout.getTabAt(2)!!.select()
    val section = { pager().childFragmentManager.fragments.filterIsInstance<MenuListSectionFragment>().single { it.isResumed } }
    latteCard(section).getChildAt(0).performClick()
    val opened = shadowOf(menu).nextStartedActivity
    assertEquals(MenuDetailActivity::class.java.name, opened.component!!.className)
    val detail = Robolectric.buildActivity(MenuDetailActivity::class.java, opened).setup().get()
    idleUntil { detail.binding.nameText.text.toString() == "카페라떼" && detail.viewModel.optionsFlow.value.orEmpty().any { it.name == "샷 추가" } }
    return menu to detail
}

/**
 * The drinks page's latte card: the last row, under the coffee header, scrolled into view once the
 * page's rows are in (again while a later load of the page brings the list back to its top).
 */
fun latteCard(section: () -> MenuListSectionFragment): ViewGroup {
    val list = { section().binding.recyclerView }
    idleUntil {
        runCatching { "Cafe Latte" in texts(list()) || run { list().scrollToPosition(section().gridAdapter.itemCount - 1); false } }.getOrDefault(false)
    }
    return (0 until list().childCount).map { list().getChildAt(it) }.first { "Cafe Latte" in texts(it) } as ViewGroup
}
