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
 * A member's cancel of an order of today (AppRepository.processRcp over the TLV stand-in): the
 * payment, then the order itself (AppSuspendTask case 3), the store's notices and the cash receipt.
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

    @Test
    fun aWaitingOrderIsCancelledItsStoreToldAndItsCashReceiptCancelled() = withStandInApp { server, activity ->
        todaysOrder(server, 8101, 0)
        val repository = activity.appRepository.orderRepository
        repository.loginFlow.value = Login(1, 5001)
        val rcp = runBlocking { repository.fetchById(8101) }!!

        assertEquals("", runBlocking { activity.appRepository.processRcp(rcp) })
        assertEquals(listOf(8101), server.customerCancelled)
        assertEquals(listOf("rcp 1001 8101 ${rcp.state}", "menu 1001"), server.storeNotices)
        assertEquals(listOf(8101), server.cashReceiptsCancelled)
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
