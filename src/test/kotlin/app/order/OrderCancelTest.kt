package app.order

import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.tlv.TlvStandInServer

/**
 * A member's cancel of an order of today from its detail page (HistoryDetailLoader case 2,
 * AppRepository.processRcp over the TLV stand-in): the payment, then the order itself (AppSuspendTask
 * case 3), the store's notices and the cash receipt.
 */
@RunWith(RobolectricTestRunner::class)
class OrderCancelTest {
    private fun todaysOrder(server: TlvStandInServer, id: Int, state: Int): TlvStandInServer.Order {
        val order = TlvStandInServer.Order(id, 1001, state)
        order.date = SimpleDateFormat("yyyyMMdd HHmmss", Locale.US).format(Date())
        order.item = "카페라떼"
        order.count = 1
        order.charge = 4500
        order.cashReceipt = 4500
        server.orders[id] = order
        return order
    }

    /** From the app's start: the history tab's order of today, still waiting, is cancelled from its detail page. */
    @Test
    fun aWaitingOrderIsCancelledFromItsDetailPage() = withStandInApp { server, activity ->
        todaysOrder(server, 8103, 0)
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        val list = com.cylador.foodproapp.syvavia.ui.history.showOrders(server, activity, today, today, 1).recyclerView
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        ((list.findViewHolderForAdapterPosition(0) as com.cylador.foodproapp.syvavia.ui.history.HistoryItemViewHolder).binding
            as app.databinding.OrderItemBinding6).containerLayout.performClick()
        val detail = org.robolectric.Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity::class.java,
            org.robolectric.Shadows.shadowOf(activity).nextStartedActivity).setup().get()
        val cancel = detail.findViewById<android.widget.TextView>(com.cylador.foodproapp.syvavia.R.id.button_history_detail_cancel)
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { cancel.isShown }

        cancel.performClick()
        // the order, then its cash receipt, are cancelled; the store is told that the order left its state and that its menus changed
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil { server.customerCancelled == listOf(8103) && server.cashReceiptsCancelled == listOf(8103) }
        assertEquals(2, server.storeNotices.size)
        assertTrue(server.storeNotices[0].startsWith("rcp 1001 8103 "))
        assertEquals("menu 1001", server.storeNotices[1])
    }

    /** An order the store started making meanwhile is refused with the back end's reason; no store is told. */
    @Test
    fun anOrderAlreadyBeingMadeIsNotCancelled() = withStandInApp { server, activity ->
        val order = todaysOrder(server, 8102, 0)
        val repository = activity.appRepository.orderRepository
        repository.loginFlow.value = Login(1, 5001)
        val rcp = runBlocking { repository.fetchById(8102) }!!
        order.state = 1

        assertEquals("이미 제조가 시작된 주문은 취소할 수 없습니다", runBlocking { repository.cancelOrder(rcp) })
        assertTrue(server.customerCancelled.isEmpty())
        assertTrue(server.storeNotices.isEmpty())
    }
}
