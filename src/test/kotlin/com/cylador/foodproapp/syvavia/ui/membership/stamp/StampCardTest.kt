package com.cylador.foodproapp.syvavia.ui.membership.stamp

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MembershipStampBinding
import app.membership.MembershipStampPaging
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.openMembershipTab
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The membership stamp page (StampFragment, the membership pager's first page, with its Hilt base and MembershipStampBinding; its view
 * model made by the started app's Hilt factory, DI case 92): the member's stamp card from the TLV
 * stand-in's stamp log. Two stamps were earned and one was spent on a coupon, so the card holds the
 * December stamp and asks for nine more; a pull-to-refresh loads the card again.
 */
@RunWith(RobolectricTestRunner::class)
class StampCardTest {

    @Test
    fun theStampPageShowsTheStampsNotYetSpent() = withStandInApp { server, intro ->
        // the page as the app shows it: the membership pager's first page (its membership view model is the pager's parent's)
        val tab = openMembershipTab(server, intro).second
        idleUntil { tab.childFragmentManager.fragments.any { it is StampFragment && it.view != null } }
        val page = tab.childFragmentManager.fragments.filterIsInstance<StampFragment>().single()
        val binding = page.binding as MembershipStampBinding
        idleUntil { binding.titleText.text.isNotEmpty() }

        assertEquals("쿠폰까지\n9개 남았어요!", binding.titleText.text.toString())
        assertEquals("1개", binding.countText.text.toString())
        assertTrue(binding.textImportantNotice03.text.contains("10개"))
        assertEquals(false, binding.swipeRefresh.isRefreshing)
        // the card's animation for its count loads from the app's assets (it named none that they held, and showed nothing)
        idleUntil { binding.animationView.composition != null }

        val viewModel = binding.stampViewModel
        assertEquals(listOf("20261205 083000"), viewModel.stampItems.value!!.map { it.dateLog })
        assertEquals(listOf(MembershipStampPaging(10, viewModel.stampItems.value!!)), viewModel.events.value)
        assertEquals(0, viewModel.levelState.value)

        // one page of ten slots: the first holds the stamp, the others are empty
        idleUntil { page.historyAdapter.itemCount == 1 }
        binding.listStamp.measure(0, 0)
        binding.listStamp.layout(0, 0, 1080, 1000)
        val grid = binding.listStamp.findViewHolderForAdapterPosition(0) as StampGridHolder
        assertEquals(10, grid.adapter.itemCount)
        val slots = grid.binding.second as RecyclerView
        slots.measure(0, 0)
        slots.layout(0, 0, 1080, 1000)
        val slot = { i: Int -> (slots.findViewHolderForAdapterPosition(i) as StampViewHolder).binding }
        assertEquals(View.VISIBLE, slot(0).container.visibility)
        assertEquals(View.GONE, slot(1).container.visibility)

        // a stamp earned since: the page's pull-to-refresh loads the card again
        server.stampLogs.add(arrayOf("0", "20261214 120000", "1", "", "", ""))
        binding.onRefresh()
        idleUntil { binding.countText.text.toString() == "2개" && binding.swipeRefresh.isRefreshing == false }
        assertEquals("쿠폰까지\n8개 남았어요!", binding.titleText.text.toString())

        // the stamp history row and the notice's toggle (유의사항) are 48dp high, not their words' 21dp; the toggle's fold
        // arrow shows the notice open as it starts, and shut once tapped
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(binding.root)
        val density = binding.root.resources.displayMetrics.density
        assertEquals(listOf(true, true), listOf(binding.layoutStamp, binding.toggleCheck).map { it.height >= 48 * density })
        assertEquals(listOf(true, true, true), listOf(binding.toggleCheck.checkMarkDrawable != null, binding.toggleCheck.isChecked, binding.expandableView.isExpanded))
        binding.toggleCheck.performClick()
        idleUntil { !binding.expandableView.isExpanded }
        assertEquals(false, binding.toggleCheck.isChecked)
    }

    /** Stamps whose expiry (the log's dtExpiration) is today or in three days: their slots say so (StampSlotBinding's expiry text). */
    @Test
    fun stampsExpiringSoonAreMarkedInTheirSlots() = withStandInApp { server, intro ->
        val day = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.KOREA)
        val today = day.format(java.util.Date())
        server.stampLogs.add(arrayOf("0", "$today 000000", "1", "", today, ""))
        server.stampLogs.add(arrayOf("0", "$today 000000", "1", "", day.format(java.util.Date(System.currentTimeMillis() + 3 * 86_400_000L)), ""))
        val tab = openMembershipTab(server, intro).second
        idleUntil { tab.childFragmentManager.fragments.any { it is StampFragment && it.view != null } }
        val page = tab.childFragmentManager.fragments.filterIsInstance<StampFragment>().single()
        idleUntil { page.historyAdapter.itemCount == 1 }
        page.binding.listStamp.run { measure(0, 0); layout(0, 0, 1080, 1000) }
        val slots = (page.binding.listStamp.findViewHolderForAdapterPosition(0) as StampGridHolder).binding.second as RecyclerView
        slots.run { measure(0, 0); layout(0, 0, 1080, 1000) }
        val texts = (0 until 3).map { (slots.findViewHolderForAdapterPosition(it) as StampViewHolder).binding.expiryText }
        assertEquals(listOf("", "3일 후\n만료", "오늘\n만료"), texts.map { if (it.visibility == View.VISIBLE) it.text.toString() else "" }.sorted())
    }

    /** A card of more than one page: swiped to its second page, the page dots mark the second. */
    @Test
    fun theDotsFollowThePageSwipedTo() = withStandInApp { server, intro ->
        // ten stamps more: eleven not yet spent, two pages
        repeat(10) { server.stampLogs.add(arrayOf("0", "202612%02d 120000".format(11 + it), "1", "", "", "")) }
        val tab = openMembershipTab(server, intro).second
        idleUntil { tab.childFragmentManager.fragments.any { it is StampFragment && it.view != null } }
        val page = tab.childFragmentManager.fragments.filterIsInstance<StampFragment>().single()
        idleUntil { page.binding.tabLayout.tabCount == 2 }
        assertEquals(0, page.binding.tabLayout.selectedTabPosition)
        val list = page.binding.listStamp
        fun laidOut() = list.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1000) }
        laidOut()
        list.scrollToPosition(1)
        laidOut()
        idleUntil { page.binding.tabLayout.selectedTabPosition == 1 }
    }
}
