package com.cylador.foodproapp.syvavia.ui.history

import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the history tab of the started app, an order's detail page shows the order's state (the tree's
 * state include, HistoryDetailBinding3): its message, and the steps of a pickup (four), of a delivery
 * (five) or of a cancelled order (two), each reached step marked with the time it was reached.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryDetailStateTest {

    private fun HistoryDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun HistoryDetailActivity.shown(id: Int) = findViewById<View>(id).isShown
    private fun HistoryDetailActivity.step(id: Int) = findViewById<CheckedTextView>(id)

    /** A pickup being made: four steps, the second (being made) current, the times of the two reached. */
    @Test
    fun aPickupBeingMadeShowsFourStepsUpToTheMaking() = withStandInApp { server, activity ->
        val detail = openTheOrderOfOctober2025(server, activity, 1) { it.confirmed = "20251020 101500" }
        idleUntil { detail.shown(R.id.layout_history_detail_four_steps) && detail.text(R.id.text_history_detail_state_title) == "메뉴를 준비하고 있어요!" &&
            detail.text(R.id.four_time_2) == "2025.10.20 10:15" }
        assertFalse(detail.shown(R.id.layout_history_detail_five_steps))
        assertFalse(detail.shown(R.id.layout_history_detail_two_steps))
        assertTrue(detail.step(R.id.four_name_2).isChecked && detail.step(R.id.four_name_2).isSelected)
        assertFalse(detail.step(R.id.four_name_1).isSelected)
        assertFalse(detail.step(R.id.four_name_3).isChecked)
        assertTrue(detail.step(R.id.four_mark_2).isEnabled)
        assertFalse(detail.step(R.id.four_mark_3).isEnabled)
        assertEquals("2025.10.20 10:10", detail.text(R.id.four_time_1))
        assertFalse(detail.shown(R.id.four_time_3))
        // an order of another day: no cancel
        assertFalse(detail.shown(R.id.button_history_detail_cancel))
    }

    /** A delivery delivered: five steps, all reached, the last current, delivered at its time. */
    @Test
    fun aDeliveredOrderShowsFiveStepsAllReached() = withStandInApp { server, activity ->
        server.orders.getValue(7104).takenOut = "20251021 191000"
        val detail = openTheOrderOfOctober2025(server, activity, 0)
        idleUntil { detail.shown(R.id.layout_history_detail_five_steps) && detail.text(R.id.text_history_detail_state_title) == "배달이 완료되었어요!" &&
            detail.text(R.id.five_time_5) == "2025.10.21 19:10" }
        assertFalse(detail.shown(R.id.layout_history_detail_four_steps))
        assertTrue(detail.step(R.id.five_name_5).isChecked && detail.step(R.id.five_name_5).isSelected)
        assertFalse(detail.step(R.id.five_name_4).isSelected)
        assertEquals("2025.10.21 18:30", detail.text(R.id.five_time_1))
    }

    /** A cancelled order: the two steps of a cancel, instead of its pickup's four, cancelled at its time. */
    @Test
    fun aCancelledOrderShowsTwoSteps() = withStandInApp { server, activity ->
        val detail = openTheOrderOfOctober2025(server, activity, 1) { it.state = 50; it.cancelled = "20251020 102000" }
        idleUntil { detail.shown(R.id.layout_history_detail_two_steps) && detail.text(R.id.text_history_detail_state_title) == "결제가 취소되었어요." &&
            detail.text(R.id.two_time_2) == "2025.10.20 10:20" }
        assertFalse(detail.shown(R.id.layout_history_detail_four_steps))
        assertEquals("2025.10.20 10:10", detail.text(R.id.two_time_1))
    }

    /** Today's waiting order cancelled from its detail: the page shows it cancelled, and the history's cancel filter lists it. */
    @Test
    fun aWaitingOrderCancelledFromItsDetailShowsAsCancelled() = withStandInApp { server, activity ->
        val waiting = standin.tlv.TlvStandInServer.Order(8103, 1001, 0)
        waiting.date = java.text.SimpleDateFormat("yyyyMMdd HHmmss", java.util.Locale.KOREA).format(java.util.Date()); waiting.item = "101"; waiting.count = 1; waiting.charge = 3000
        server.orders[waiting.id] = waiting
        val today = waiting.date.substring(0, 8)
        val history = showOrders(server, activity, today, today, 1)
        ((history.recyclerView.findViewHolderForAdapterPosition(0) as HistoryItemViewHolder).binding as app.databinding.OrderItemBinding6).containerLayout.performClick()
        val detail = org.robolectric.Robolectric.buildActivity(HistoryDetailActivity::class.java, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity).setup().get()
        idleUntil { detail.shown(R.id.button_history_detail_cancel) }

        detail.findViewById<View>(R.id.button_history_detail_cancel).performClick()
        idleUntil { detail.shown(R.id.layout_history_detail_two_steps) && detail.text(R.id.text_history_detail_state_title) == "결제가 취소되었어요." }
        // the history, loaded again, under its cancel filter
        history.historyViewModel.selectedState.value = types.OrderState.Cancel
        history.historyViewModel.requestRefresh()
        idleUntil { history.historyViewModel.loading.value == false && history.recyclerView.adapter!!.itemCount == 1 && history.recyclerView.childCount > 0 }
        history.recyclerView.measure(0, 0)
        history.recyclerView.layout(0, 0, 1080, 4000)
        val row = (history.recyclerView.findViewHolderForAdapterPosition(0) as HistoryItemViewHolder).binding as app.databinding.OrderItemBinding6
        assertEquals(listOf(8103, "결제취소"), listOf(row.item!!.rcp.id, row.headerPrice.text.toString()))
    }
}
