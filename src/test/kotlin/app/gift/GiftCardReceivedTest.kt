/*
 * Tests the received gift cards through their view model and through the gift screen's received
 * tab, both inside withApp, which supplies the server and the intro activity. The first test sets
 * a date period and a status on the view model and checks which orders are listed, then checks
 * that a new period clears delete mode and its selection. The second seeds the server's received
 * table, enters delete mode from the page's button and checks that only the tapped row shows
 * checked.
 */
package app.gift

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.membership2.GiftOrder
import app.point.waitUntil
import app.point.withApp
import com.cylador.foodproapp.syvavia.data.common.Duration
import com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedFragment
import com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedViewModel
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundActivity
import common.DeleteAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The received gift cards (GiftCardReceivedViewModel, from the app's DI) against the TLV stand-in. */
@RunWith(RobolectricTestRunner::class)
class GiftCardReceivedTest {
    @Test
    fun receivedCardsOfAPeriodByStatusAndLeavingTheDeleteMode() = withApp { _, intro ->
        val activity = Robolectric.buildActivity(RefundActivity::class.java, Intent(intro, RefundActivity::class.java)).setup().get()
        // The view model comes from a RefundActivity's ViewModelProvider, so this test needs no
        // gift screen or fragment.
        val viewModel = ViewModelProvider(activity)[GiftCardReceivedViewModel::class.java]
        var shown = emptyList<GiftOrder>()
        // LiveData only delivers values while it has an active observer, so both are observed
        // forever; the empty observer on orderFlow just keeps it active so its value can be read.
        viewModel.updateModeFlowUpdate.observeForever { shown = it }
        viewModel.orderFlow.observeForever { }
        viewModel.sentDateDurationType.value = Duration(100, "20261101", "20261231", null)

        // usable cards of November and December, not the used one nor last year's
        waitUntil { viewModel.orderFlow.value!!.size == 3 && shown.size == 2 }
        // orderFlow holds three orders for the period while the shown list has two, so the status
        // filter narrows orderFlow further.
        assertEquals(listOf(5101, 5103), shown.map { it.id })
        assertEquals(listOf("김선물", "박동료"), shown.map { it.sendName })
        // Only the status changes here, so the same period is filtered again and just order 5102
        // remains.
        viewModel.updateStatus("사용완료")
        waitUntil { shown.map { it.id } == listOf(5102) }

        // a new period leaves the delete mode and its selection
        viewModel.updateDeleteMode(DeleteAction.Delete)
        // Delete mode and a selection are set before the period changes, so the asserts after the
        // reload show that the change reset both.
        viewModel.selectedItems.value = listOf(1)
        viewModel.sentDateDurationType.value = Duration(100, "20250101", "20250131", null)
        waitUntil { viewModel.orderFlow.value!!.map { it.id } == listOf(5001) }
        assertEquals(DeleteAction.None, viewModel.deleteModeFlow.value)
        assertEquals(emptyList<Int>(), viewModel.selectedItems.value)
    }

    @Test
    fun aCardTappedInDeleteModeShowsChecked() = withApp { server, intro ->
        val day = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.KOREA).format(java.util.Date(System.currentTimeMillis() - 2 * 86_400_000L))
        // Each row is the table's columns in order: the order id, the detail id made by appending
        // 1 (5101 gives 51011), and a code "9000" plus the detail id (900051011); the timestamp is
        // two days before now.
        fun card(id: Int) = mutableListOf("$id", "${id}1", "김선물", "시바비아 기프트카드", "축하해", day, "10000", "1", "사용가능", "", "9000${id}1")
        server.tables["gift_received"] = mutableListOf(card(5101), card(5103))
        // the received page, through the gift screen's received tab, in delete mode
        val received = openGiftScreen(server, intro).cardTab(3, "GiftCardReceivedFragment") as GiftCardReceivedFragment
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftCardReceivedBinding2>(received.requireView())!!
        waitUntil { binding.cardList.adapter!!.itemCount == 2 }
        binding.deleteButton.performClick()
        waitUntil { received.receivedViewModel.deleteModeFlow.value == DeleteAction.Delete }
        val list = binding.cardList
        fun row(position: Int): app.databinding.CouponCardBinding {
            // Rows only get view holders once the list is measured and laid out, so each call does
            // this again before looking up the row, which also picks up rebinding after a tap.
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            return androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
        }
        // the tapped card (order 5101, detail 51011) shows checked, the other not
        row(0).rootCard.performClick()
        // selectedIds holds order ids, 5101, not the detail id 51011.
        waitUntil { received.receivedViewModel.selectedIds.value == listOf(5101) }
        assertTrue(row(0).checkIcon.isChecked)
        assertFalse(row(1).checkIcon.isChecked)
    }
}
