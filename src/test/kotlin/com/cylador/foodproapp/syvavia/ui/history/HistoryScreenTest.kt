package com.cylador.foodproapp.syvavia.ui.history

import android.view.View
import app.databinding.HeaderBinding
import app.databinding.HistoryBinding3
import app.databinding.OrderItemBinding6
import com.cylador.foodproapp.syvavia.data.common.Duration
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The history tab (HistoryFragment with HistoryBinding3, its five includes and its Hilt view model)
 * from the started app: the member's orders of the chosen period, one row each (OrderItemBinding6),
 * a row opens the order's detail; a period without orders shows the empty message.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {

    @Test
    fun theHistoryTabListsTheMembersOrdersOfThePeriod() = withStandInApp { _, activity ->
        val binding = showTheOrdersOfNovemberToDecember(activity)
        val list = binding.recyclerView
        assertEquals(View.GONE, binding.errorText.visibility)
        val first = (list.findViewHolderForAdapterPosition(0) as HistoryItemViewHolder).binding as OrderItemBinding6
        assertEquals("2026.12.03", first.headerTitle.text.toString())
        // taken out in December at 강남역점 for 8,000원; the November order at 역삼점
        assertEquals(listOf("2026.12.03", "테이크아웃", "픽업완료"), listOf(first.headerTitle, first.headerSubtitle, first.headerPrice).map { it.text.toString() })
        assertEquals(listOf("강남역점", "8,000원"), listOf(first.menuNameText, first.menuStatusText).map { it.text.toString() })
        val second = (list.findViewHolderForAdapterPosition(1) as HistoryItemViewHolder).binding as OrderItemBinding6
        assertEquals(listOf("2026.11.15", "역삼점", "4,500원"), listOf(second.headerTitle, second.menuNameText, second.menuStatusText).map { it.text.toString() })
        // the December order has a cash receipt, the November one none (the expanded row's buttons)
        assertEquals(View.VISIBLE, first.cancelButton.visibility)
        assertEquals(View.GONE, second.cancelButton.visibility)

        // a row opens its order's detail
        first.containerLayout.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity", opened.component!!.className)
        assertEquals(7101, opened.getIntExtra("ORDER_ID", 0))
        // its receipt and cash receipt buttons open the detail on those pages
        first.reorderButton.performClick()
        assertEquals("Receipt", shadowOf(activity).nextStartedActivity.getStringExtra("NAVIGATION"))
        first.cancelButton.performClick()
        assertEquals("CashReceipt", shadowOf(activity).nextStartedActivity.getStringExtra("NAVIGATION"))

        // a period without orders: the empty message
        binding.historyViewModel.durationFlow.value = Duration(100, "20250101", "20250131", null)
        idleUntil { binding.historyViewModel.loading.value == false && binding.errorText.visibility == View.VISIBLE }
        assertEquals("주문 내역이 없어요.", binding.errorText.text.toString())
        idleUntil { list.adapter!!.itemCount == 0 }
    }

    /** A row's "add to the cart" puts its order's menus in the cart again; an order none of whose menus is sold any more adds nothing. */
    @Test
    fun aRowPutsItsOrdersMenusBackInTheCart() = withStandInApp { server, activity ->
        val member = activity.appRepository.orderRepository.loginFlow.value
        val cart = activity.appRepository.cart!!
        runBlocking { cart.deleteMenus(member, cart.getCartItems(member)) }
        // the November order's menu is sold no more
        server.orders.getValue(7102).item = "999"
        val binding = showTheOrdersOfNovemberToDecember(activity)
        val list = binding.recyclerView
        fun row(i: Int) = (list.findViewHolderForAdapterPosition(i) as HistoryItemViewHolder).binding as OrderItemBinding6

        row(1).headerLayout.performClick()
        idleUntil { binding.historyViewModel.loading.value == false }
        assertTrue(runBlocking { cart.getCartItems(member) }.isEmpty())

        row(0).headerLayout.performClick()
        // the confirm dialog offers the cart
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialog.containsAll(listOf("장바구니에 담았습니다.", "장바구니 보기")))
        assertEquals(listOf(101, 102), runBlocking { cart.getCartItems(member) }.map { it.itemId })
    }

    /** The screen's bottom bar (HeaderBinding on the tabs' MainBottomNavBindingImpl): the history tab is checked; the charge tab opens the point charge screen. */
    @Test
    fun theBottomBarMarksTheHistoryTabAndItsChargeTabOpensTheChargeScreen() = withStandInApp { _, activity ->
        val page = HistoryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // a period without orders (the list's rows are not in the build yet)
        page.binding.historyViewModel.durationFlow.value = Duration(100, "20250101", "20250131", null)
        val tabs = (page.binding.toolbarLayout as HeaderBinding).contentBinding
        idleUntil { tabs.historyTab.isChecked }
        assertFalse(tabs.homeTab.isChecked)

        tabs.chargeTab.performClick()
        assertEquals(PointChargeActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}

/** The history tab added to [activity], showing the member's two orders of 2026-11-01..12-31, laid out. */
fun showTheOrdersOfNovemberToDecember(activity: IntroActivity): HistoryBinding3 = showOrders(activity, "20261101", "20261231", 2)

/** The history tab added to [activity], showing the member's [count] orders from [start] to [end] (yyyyMMdd), laid out. */
fun showOrders(activity: IntroActivity, start: String, end: String, count: Int): HistoryBinding3 {
    val page = HistoryFragment()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
    val binding = page.binding as HistoryBinding3
    binding.historyViewModel.durationFlow.value = Duration(100, start, end, null)
    val list = binding.recyclerView
    idleUntil { list.adapter!!.itemCount == count && list.childCount > 0 }
    list.measure(0, 0)
    list.layout(0, 0, 1080, 4000)
    return binding
}
