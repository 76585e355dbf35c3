package com.cylador.foodproapp.syvavia.ui.menu

import app.di.ApplicationComponent
import app.remote.OrderRepository
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.SyvaviaApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.tlv.TlvStandInServer

@RunWith(RobolectricTestRunner::class)
class MenuGroupsTest {
    @Test
    fun aStoresMenuGroupsComeWithTheirKoreanAndEnglishNames() {
        val app = RuntimeEnvironment.getApplication() as SyvaviaApplication
        val repository = (app.generatedComponent() as ApplicationComponent).repository.get() as OrderRepository
        TlvStandInServer().use { server ->
            repository.start(server.start(0), app.getString(R.string.tlv_host))
            try {
                val until = System.currentTimeMillis() + 10000
                while (!repository.isFullyReady() && System.currentTimeMillis() < until) Thread.sleep(50)

                val groups = runBlocking { repository.loadItemGroupNames(1001) }!!
                assertEquals(setOf("COFFEE", "BEVERAGE", "DESSERT"), groups.keys)
                assertEquals("디저트", groups["DESSERT"]!!.korean)
                assertEquals("Dessert", groups["DESSERT"]!!.english)
                assertEquals(setOf("COFFEE", "BEVERAGE"), runBlocking { repository.loadItemGroupNames(1003) }!!.keys)
                // a store without a menu has no groups
                assertTrue(runBlocking { repository.loadItemGroupNames(2001) }!!.isEmpty())
            } finally {
                repository.stop()
            }
        }
    }

    /**
     * The menu screen's group pages (UiSuspendAction case 22, started by StampActionLambda kind 10)
     * keep the likes and release coupons of the menus they show, and their cards show the likes.
     */
    @Test
    fun theGroupPagesCardsShowTheLikesOfTheirMenus() = com.cylador.foodproapp.syvavia.ui.membership.withStandInApp { server, activity ->
        // the menu screen of the store picked on the main screen's store tab
        val (_, screen) = com.cylador.foodproapp.syvavia.ui.store.menusOfAStorePicked(server, activity, "강남역점")
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_menu_host)!!
        val pager = { host.childFragmentManager.fragments.filterIsInstance<com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerFragment>().single() }
        val page = { pager().childFragmentManager.fragments.filterIsInstance<com.cylador.foodproapp.syvavia.ui.menu.pager.group.MenuGroupFragment>().single { it.isResumed } }
        val texts = { runCatching { com.cylador.foodproapp.syvavia.ui.membership.texts(page().binding.root) }.getOrDefault(emptyList()) }
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { "오늘의 추천" in texts() }
        val liked = { page().groupViewModel.groups.value.orEmpty().map { (it as app.menu.ItemLike).id } }
        // the likes kept are those of the recommendations' menus (a cheesecake and a latte)
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { liked().toSet() == setOf(102, 201) }

        // the member's own list holds a latte and the americano, liked 12 times: its card shows them, most liked first
        pager().binding.tabLayout.getTabAt(1)!!.select()
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { "나의 메뉴" in texts() && "12" in texts() }
        assertEquals(listOf(101, 102), liked())

        // the latte's like control (its word), tapped where it shows, likes it once; tapped again, no more
        val latte = { runCatching { com.cylador.foodproapp.syvavia.ui.membership.allBindings(page().binding.root).filterIsInstance<app.databinding.MenuItemBinding>()
            .firstOrNull { it.menuItem?.item?.id == 102 } }.getOrNull() }
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { latte()?.checkedOptionOne?.text.toString() == "0" }
        assertEquals("좋아요", (latte()!!.divider as android.widget.TextView).text.toString())
        for ((likes, mine) in listOf("1" to true, "0" to false)) {
            com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(latte()!!.divider)
            com.cylador.foodproapp.syvavia.ui.membership.idleUntil { latte()?.checkedOptionOne?.let { it.text.toString() == likes && it.isChecked == mine } == true }
        }
    }

    /**
     * The recommendations' cards (HorizontalMenuCardHolder's MenuItemBinding) show each menu's price at the
     * order's place: VisibleItem.getItemInfo's texts read as the decompiled card reads them.
     */
    @Test
    fun theRecommendationsCardsShowTheirMenusPrices() = com.cylador.foodproapp.syvavia.ui.membership.withStandInApp { server, activity ->
        val (_, screen) = com.cylador.foodproapp.syvavia.ui.store.menusOfAStorePicked(server, activity, "강남역점")
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_menu_host)!!
        val pager = { host.childFragmentManager.fragments.filterIsInstance<com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerFragment>().single() }
        val page = { pager().childFragmentManager.fragments.filterIsInstance<com.cylador.foodproapp.syvavia.ui.menu.pager.group.MenuGroupFragment>().single { it.isResumed } }
        val prices = { runCatching { com.cylador.foodproapp.syvavia.ui.membership.allBindings(page().binding.root).filterIsInstance<app.databinding.MenuItemBinding>()
            .associate { it.menuItem!!.item.id to it.badgeText.text.toString() } }.getOrDefault(emptyMap()) }
        // the cheesecake (5,500 won, no discount) at a store's place: its price, not an empty card
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { 201 in prices().keys }
        assertEquals("5,500원", prices()[201])
        // shown once: the menu's own price line (the card's binding_22 group) stands only over a lower price at the place, which the cheesecake has not
        val cheesecake = com.cylador.foodproapp.syvavia.ui.membership.allBindings(page().binding.root).filterIsInstance<app.databinding.MenuItemBinding>().first { it.menuItem!!.item.id == 201 }
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(cheesecake.root)
        assertEquals(listOf("5,500원"), listOf(cheesecake.statusText, cheesecake.badgeText).filter { it.isShown }.map { it.text.toString() })
    }

    /** Laid out, a recommendations' card shows its menu's name and its price one under the other, not drawn over each other. */
    @Test
    fun theRecommendationsCardsNameAndPriceDoNotOverlap() = com.cylador.foodproapp.syvavia.ui.membership.withStandInApp { server, activity ->
        val (_, screen) = com.cylador.foodproapp.syvavia.ui.store.menusOfAStorePicked(server, activity, "강남역점")
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_menu_host)!!
        val pager = { host.childFragmentManager.fragments.filterIsInstance<com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerFragment>().single() }
        val page = { pager().childFragmentManager.fragments.filterIsInstance<com.cylador.foodproapp.syvavia.ui.menu.pager.group.MenuGroupFragment>().single { it.isResumed } }
        val card = { runCatching { com.cylador.foodproapp.syvavia.ui.membership.allBindings(page().binding.root).filterIsInstance<app.databinding.MenuItemBinding>()
            .firstOrNull { it.menuItem?.item?.id == 201 && it.countText.text.isNotEmpty() && it.statusText.text.isNotEmpty() } }.getOrNull() }
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { card() != null }
        val root = card()!!.root
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(root.layoutParams?.width?.takeIf { it > 0 } ?: 480, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        fun bounds(view: android.view.View) = android.graphics.Rect(view.left, view.top, view.right, view.bottom)
        assertTrue(!android.graphics.Rect.intersects(bounds(card()!!.countText), bounds(card()!!.statusText)))
    }
}
