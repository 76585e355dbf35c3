package com.cylador.foodproapp.syvavia.ui.history

import app.databinding.HistoryBinding3
import app.databinding.OrderItemBinding6
import com.cylador.foodproapp.syvavia.data.common.Duration
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * From the history tab of the started app, an order's row opens its detail screen
 * (HistoryDetailActivity), whose order page (HistoryDetailFragment) shows the order's store (the store include), menus, its cart
 * line, its requests, amount and total (the charge include).
 */
@RunWith(RobolectricTestRunner::class)
class HistoryDetailPageTest {

    @Test
    fun anOrdersRowOpensItsDetailWithItsMenusAndAmount() = withStandInApp { server, activity ->
        val binding = showTheOrdersOfNovemberToDecember(server, activity)
        val list = binding.recyclerView
        ((list.findViewHolderForAdapterPosition(0) as HistoryItemViewHolder).binding as OrderItemBinding6).containerLayout.performClick()
        val opened = shadowOf(activity).nextStartedActivity

        val detail = Robolectric.buildActivity(HistoryDetailActivity::class.java, opened).setup().get()
        // the order page: its store, its menus at their prices and the order's amount
        idleUntil { texts(detail.window.decorView).containsAll(listOf("강남역점", "아메리카노 3,000", "카페라떼 3,500", "총 주문 금액")) }
        assertFalse(detail.isFinishing)
        // its cart: the order's menus of a category on one line, how many and their amount
        idleUntil { texts(detail.window.decorView).containsAll(listOf("아메리카노", "총 2개", "6,500원")) }
        // its price, not discounted: no cost struck through beside it
        assertFalse(detail.findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.history_cart_cost).isShown)
        // its requests: the pickup's time as the member asked it
        idleUntil { texts(detail.window.decorView).containsAll(listOf("픽업 예정시간", "바로 찾으러 갈게요!")) }
        // its charge rows: the order's amount
        val page = texts(detail.window.decorView)
        assertEquals("6,500원", page[page.indexOf("총 주문 금액") + 1])
        // the charge include's total: the order's charge with its delivery charge (none for a pickup)
        idleUntil { detail.findViewById<android.widget.TextView>(com.cylador.foodproapp.syvavia.R.id.text_history_detail_total).text.toString() == "8,000원" }

        // the store's call: an order whose store gave no phone number asks nothing and calls no one
        val orderPage = (detail.supportFragmentManager.fragments.first() as androidx.navigation.fragment.NavHostFragment)
            .childFragmentManager.fragments.first() as HistoryDetailFragment
        // (the store include shows neither its phone nor its map then)
        assertFalse(detail.findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.text_history_detail_store_phone).isShown)
        assertFalse(detail.findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.text_history_detail_store_map).isShown)
        orderPage.callBranchStore()
        idleUntil { true }
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertNull(shadowOf(detail).nextStartedActivity)
    }
}
