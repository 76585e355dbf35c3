package app.gift

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.GiftMenuItemBinding
import app.databinding.GiftSortMenuBinding
import app.model.Config2
import app.point.waitUntil
import app.point.withApp
import com.cylador.foodproapp.syvavia.ui.gift.GiftActivity
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuFragment
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import r8.SortOption

/** The gift screen's second page (GiftMenuFragment): the menus the gift shop offers for the chosen store. */
@RunWith(RobolectricTestRunner::class)
class GiftMenuTest {
    @Test
    fun theMenuPageListsTheGiftMenusByCategoryAndSorts() = withApp { server, intro ->
        // the member chose a store and its menus are loaded, as the menu screen leaves them
        val repository = intro.appRepository
        repository.selectStore(Config2(1001, 0))
        runBlocking { repository.loadMenuItems(1001, false) }
        // the gift screen from the more tab, its second tab
        val activity = openGiftScreen(server, intro)
        activity.binding.tabLayout.getTabAt(1)!!.select()
        var page: GiftMenuFragment? = null
        waitUntil {
            page = activity.supportFragmentManager.fragments.filterIsInstance<GiftMenuFragment>().firstOrNull()
            page?.view != null
        }
        val viewModel = ViewModelProvider(page!!)[GiftMenuViewModel::class.java]
        // the gift menus of loaded items, by category; the one whose item the store lacks is left out
        // the device's clock moves as real time does: a load the back end left unanswered is asked again 100 ms later on it (loadMenu)
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil(realClock = true) { viewModel.results.value.orEmpty().isNotEmpty() || viewModel.filters.value.orEmpty().isNotEmpty() }
        assertEquals(listOf("아이스 아메리카노 선물", "치즈케이크 선물"), viewModel.filters.value!!.map { it.title })
        assertEquals(listOf(1, 0), viewModel.filters.value!!.map { it.ice })
        assertEquals(listOf("전체", "COFFEE", "DESSERT"), viewModel.categories.value)

        // the category rows: every menu first, checked; one picked shows its menus alone
        val rows = page!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.cylador.foodproapp.syvavia.R.id.snap_recycler_view)
        waitUntil { rows.adapter?.itemCount == 3 }
        rows.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 2000, rows.measuredHeight)
        fun row(position: Int) = rows.findViewHolderForAdapterPosition(position)!!.itemView as android.widget.CheckedTextView
        assertEquals(listOf("전체", "COFFEE", "DESSERT"), (0..2).map { row(it).text.toString() })
        assertEquals(true, row(0).isChecked)
        row(2).performClick()
        waitUntil { viewModel.filters.value!!.size == 1 }
        assertEquals("치즈케이크 선물", viewModel.filters.value!![0].title)

        // the sort label opens the sort list; a sort picked closes it and names itself
        val binding = androidx.databinding.DataBindingUtil.getBinding<GiftSortMenuBinding>(page!!.requireView())!!
        binding.contentView.performClick()
        assertEquals(View.VISIBLE, binding.contentGroup.visibility)
        binding.highPriceSortText.performClick()
        waitUntil { binding.titleView.text.toString() == SortOption.HIGH_PRICE.label }
        assertEquals(View.GONE, binding.contentGroup.visibility)
        assertEquals(SortOption.HIGH_PRICE, viewModel.sortOption.value)

        // every menu again, by the sort picked: highest amount first, then lowest first
        row(0).performClick()
        waitUntil { viewModel.filters.value!!.size == 2 }
        assertEquals(listOf(5500, 3000), viewModel.filters.value!!.map { it.amount })
        binding.contentView.performClick()
        binding.lowPriceSortText.performClick()
        waitUntil { viewModel.filters.value!!.map { it.amount } == listOf(3000, 5500) }

        // by likes, most first (a3.k_2 case 20 through GiftMenuLoadHandler, MenuSortComparator kind 0):
        // the cheesecake with more likes than the americano goes first; the likes of the menus shown are kept
        repository.menuIds.value = listOf(app.menu.ItemLike(false, 101, "12", 12), app.menu.ItemLike(false, 201, "30", 30))
        binding.contentView.performClick()
        binding.likeSortText.performClick()
        waitUntil { viewModel.filters.value!!.map { it.amount } == listOf(5500, 3000) }
        assertEquals(SortOption.LIKE, viewModel.sortOption.value)
        assertEquals(listOf(201, 101), viewModel.filters.value!!.map { it.item.id })
        waitUntil { viewModel.likedItems.value!!.size == 2 }
        assertEquals(setOf(101, 201), viewModel.likedItems.value!!.map { it.id }.toSet())
    }

    /** The gift menus the back end did not give at first (a failed answer) are asked for again (loadMenu's retry): the page lists them. */
    @Test
    fun menusNotGivenAtFirstAreAskedForAgain() = withApp { server, intro ->
        val repository = intro.appRepository
        repository.selectStore(Config2(1001, 0))
        runBlocking { repository.loadMenuItems(1001, false) }
        // the back end's first answer for the gift menus fails
        server.failing["bana_app_gift_menu_select"] = 1
        val activity = openGiftScreen(server, intro)
        activity.binding.tabLayout.getTabAt(1)!!.select()
        var page: GiftMenuFragment? = null
        waitUntil {
            page = activity.supportFragmentManager.fragments.filterIsInstance<GiftMenuFragment>().firstOrNull()
            page?.view != null
        }
        val viewModel = ViewModelProvider(page!!)[GiftMenuViewModel::class.java]
        // the retry waits 100 ms on the main looper, whose clock the test moves on
        waitUntil { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); viewModel.filters.value.orEmpty().isNotEmpty() }
        assertEquals(0, server.failing["bana_app_gift_menu_select"])
        assertEquals(listOf("아이스 아메리카노 선물", "치즈케이크 선물"), viewModel.filters.value!!.map { it.title })
    }

    @Test
    fun aMenuRowSwitchesItsLikeAndOpensItsGiftLink() = withApp { server, intro ->
        val repository = intro.appRepository
        repository.selectStore(Config2(1001, 0))
        runBlocking { repository.loadMenuItems(1001, false) }
        // the gift screen from the more tab, its second tab
        val activity = openGiftScreen(server, intro)
        activity.binding.tabLayout.getTabAt(1)!!.select()
        var page: GiftMenuFragment? = null
        waitUntil {
            page = activity.supportFragmentManager.fragments.filterIsInstance<GiftMenuFragment>().firstOrNull()
            page?.view != null
        }
        // the menus' rows (menu 101: 12 likes in the back end, none the member's)
        val rows = page!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.cylador.foodproapp.syvavia.R.id.recycler)
        fun row(): GiftMenuItemBinding? {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            rows.layout(0, 0, 1000, rows.measuredHeight)
            return rows.findViewHolderForAdapterPosition(0)?.let { androidx.databinding.DataBindingUtil.getBinding<GiftMenuItemBinding>(it.itemView) }
        }
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil(realClock = true) { rows.adapter?.itemCount == 2 && row()?.descriptionText?.text?.toString() == "아이스 아메리카노 선물" }
        assertEquals(false, row()!!.checkBox.isChecked)
        // the row marks the menu sold out nowhere, and its title stops where the like area starts (not under the like's count)
        assertEquals(listOf(false, true), listOf("품절" in com.cylador.foodproapp.syvavia.ui.membership.texts(row()!!.cardLayout), row()!!.descriptionText.right <= row()!!.root.left))

        // the like tapped: the back end counts the member's like and the row shows it
        row()!!.root.performClick()
        waitUntil { row()?.checkBox?.text?.toString() == "13" }
        assertEquals(true, row()!!.checkBox.isChecked)

        // the card tapped records the gift link's opening with the back end, then opens the link
        row()!!.cardLayout.performClick()
        var opened: Intent? = null
        waitUntil { opened = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("https://gift.standin.invalid/101", opened!!.dataString)
        assertEquals(listOf("KakaoGift"), server.giftLinkLogs.map { it[1] })
    }
}
