/*
 * Checks OrderStatusMessages.buildStatusMessage across order states by building an rcp through
 * banner and reading the HistoryDetailStateMessage fields. Delivery is marked only by a nonzero
 * delivery charge of 3000, and confirmation times are written relative to the current clock in the
 * server's format, so the lateness checks hold whenever the test runs.
 */
package app.core2

import app.history.HistoryDetailStateMessage
import app.order.rcp
import com.cylador.foodproapp.syvavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The order-detail banner: title, text, step, animation and pickup estimate for each order state. */
class OrderStatusMessagesTest {
    /**
     * The same pattern as the fixed dateRcp strings; minutesAgo multiplies by a Long so the
     * milliseconds cannot overflow an Int.
     */
    private val server = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
    private fun minutesAgo(minutes: Int) = server.format(Date(System.currentTimeMillis() - minutes * 60_000L))

    /**
     * Defaults describe a pickup order outside peak hours with no rider search, no arrival
     * minutes, no dates and no delay coupon.
     */
    private fun banner(state: Int, delivery: Boolean = false, peak: Boolean = false, spidorState: Int = 0,
                       arriveMinute: Int = 0, dateRcp: String = "", dateConfirmation: String = "", delayCoupon: Int = 0): HistoryDetailStateMessage =
        OrderStatusMessages.buildStatusMessage(
            rcp(state = state, deliveryCharge = if (delivery) 3000 else 0, spidorState = spidorState, arriveMinute = arriveMinute,
                dateRcp = dateRcp, dateConfirmation = dateConfirmation, delayCoupon = delayCoupon), peak)

    @Test
    fun receivedOrderShowsThePickupEstimateOrTheRiderSearch() {
        // State 10 with 20 arrival minutes from 10:00:00 gives the estimate 10:20 and step 0.
        val booked = banner(10, arriveMinute = 20, dateRcp = "2024-01-31 10:00:00")
        assertEquals("예약주문 요청이 접수되었어요.", booked.title)
        assertEquals("20분 후 매장 도착 | <b>픽업예정시간 10:20</b>", booked.expectedPickupTime)
        assertTrue(booked.hasExpectedPickupTime)
        assertEquals(0, booked.index)
        // With 0 arrival minutes no pickup estimate is shown.
        val plain = banner(5, arriveMinute = 0, dateRcp = "2024-01-31 10:00:00")
        assertEquals("주문요청이 접수되었어요.", plain.title)
        assertFalse(plain.hasExpectedPickupTime)
        // no estimate for a delivery; a rider search in progress has its own banner
        assertEquals("주문요청이 접수되었어요.", banner(10, delivery = true, arriveMinute = 20, dateRcp = "2024-01-31 10:00:00").title)
        // spidorState 1 changes the banner to the rider search (step 1) only for a delivery; for a
        // pickup the received title stays.
        val rider = banner(10, delivery = true, spidorState = 1)
        assertEquals("배달 기사님을 찾고 있어요!", rider.title)
        assertEquals(1, rider.index)
        assertEquals("주문요청이 접수되었어요.", banner(10, spidorState = 1).title)
    }

    @Test
    fun confirmedPickupOrderApologisesOnceItRunsLate() {
        // The allowed wait is max(20, 30) = 30 minutes; 32 minutes since confirmation is past it,
        // so the apology and sorry animation show at step 1.
        val late = banner(20, arriveMinute = 20, dateConfirmation = minutesAgo(32))
        assertTrue(late.message.startsWith("현재 매장사정으로 제조가 지연되고 있어요."))
        assertEquals(R.raw.history_detail_wait_sorry, late.icon)
        assertEquals(1, late.index)
        val onTime = banner(20, arriveMinute = 20, dateConfirmation = minutesAgo(10))
        assertTrue(onTime.message.startsWith("주문하신 메뉴를 맛있게 만들어 드릴게요."))
        assertEquals(R.raw.history_detail_state_confirm, onTime.icon)
        // the wait allowed is the longer of arriveMinute and 30 minutes
        assertEquals(R.raw.history_detail_state_confirm, banner(20, arriveMinute = 45, dateConfirmation = minutesAgo(40)).icon)
        assertEquals(R.raw.history_detail_wait_sorry, banner(20, arriveMinute = 45, dateConfirmation = minutesAgo(47)).icon)
        // Peak hours change the on-time message, but once 40 minutes pass the late message wins.
        assertTrue(banner(20, peak = true, dateConfirmation = minutesAgo(10)).message.startsWith("피크시간에는"))
        assertTrue(banner(20, peak = true, dateConfirmation = minutesAgo(40)).message.startsWith("현재 매장사정으로"))
        // A confirmed delivery is at step 2.
        assertEquals(2, banner(20, delivery = true, dateConfirmation = minutesAgo(40)).index)
    }

    @Test
    fun laterStatesTellPickupAndDeliveryApart() {
        val ready = banner(30)
        assertEquals("메뉴가 준비되었어요!", ready.title)
        assertEquals("픽업대에서 픽업해주세요.", ready.message)
        assertFalse(ready.coupon)
        // A delay coupon on a ready order sets the coupon flag and the sorry animation.
        val readyLate = banner(30, delayCoupon = 1)
        assertTrue(readyLate.coupon)
        assertEquals(R.raw.history_detail_wait_sorry, readyLate.icon)
        // States 35 and 40 differ by kind: 35 is step 3 for a delivery but -1 for a pickup, 40 is
        // step 3 for a pickup and 4 for a delivery; state 0 gives an empty title and step -1.
        assertEquals("메뉴를 준비하고 있어요!", banner(30, delivery = true).title)
        assertEquals("배달을 하고 있어요!", banner(35, delivery = true).title)
        assertEquals(3, banner(35, delivery = true).index)
        assertEquals(-1, banner(35).index)
        assertEquals("픽업이 완료되었어요!", banner(40).title)
        assertEquals(3, banner(40).index)
        assertEquals("배달이 완료되었어요!", banner(40, delivery = true).title)
        assertEquals(4, banner(40, delivery = true).index)
        assertEquals("결제가 취소되었어요.", banner(50).title)
        assertEquals("", banner(0).title)
        assertEquals(-1, banner(0).index)
    }
}
