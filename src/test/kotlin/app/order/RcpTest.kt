/*
 * Pins the rules of an order receipt: which timestamp each state code shows, how the receive type
 * and stamp eligibility follow from the delivery fields and the state, which taken-out orders
 * count as pickup orders or can be evaluated, how the live-state summary names its items, and how
 * buildOptionList lines up the comma-joined lists by item position. Each order is built with the
 * rcp fixture, which sets only the fields a case needs. Expected dates go through the same parse
 * and display formats the app uses.
 */
package app.order

import common.DateFormats
import common.PickupType
import app.bridge.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules of an order receipt that the order history, order detail and stamp screens rest on. */
class RcpTest {
    /**
     * Parses with AppUtils.parseDate and formats with DateFormats.modelDateTime, so expectations
     * follow the app's display pattern instead of a hard-coded string; the !! fails the test at
     * once if a fixture date does not parse.
     */
    private fun shown(text: String) = DateFormats.modelDateTime.format(AppUtils.parseDate(text)!!)

    @Test
    fun eachOrderStateReadsItsOwnTimestamp() {
        // The five timestamps differ by minutes, so reading the wrong field would show a distinct
        // value.
        val order = rcp(
            dateRcp = "2024-01-31 09:00:00", dateConfirmation = "2024-01-31 09:05:00",
            dateComplete = "2024-01-31 09:15:00", dateTakeout = "2024-01-31 09:20:00",
            dateCancel = "2024-01-31 09:30:00",
        )
        // Codes 5 and 10 both show the receipt time, 20 the confirmation, 30 and 35 the
        // completion, 40 the takeout and 50 the cancel.
        assertEquals(shown("2024-01-31 09:00:00"), order.formatDate(5))
        assertEquals(shown("2024-01-31 09:00:00"), order.formatDate(10))
        assertEquals(shown("2024-01-31 09:05:00"), order.formatDate(20))
        assertEquals(shown("2024-01-31 09:15:00"), order.formatDate(30))
        assertEquals(shown("2024-01-31 09:15:00"), order.formatDate(35))
        assertEquals(shown("2024-01-31 09:20:00"), order.formatDate(40))
        assertEquals(shown("2024-01-31 09:30:00"), order.formatDate(50))
        // no state, an unknown code, or a timestamp that does not parse: no date
        assertEquals("", order.formatDate(0))
        assertEquals("", order.formatDate(99))
        // parseDate gives null for an unknown code, matching the empty text formatDate gives for
        // it.
        assertNull(order.parseDate(99))
        // A cancel time that does not parse yields empty text rather than an exception.
        assertEquals("", rcp(dateCancel = "yesterday").formatDate(50))
    }

    @Test
    fun deliveryOverridesTheEatInCodeAndBlocksStamps() {
        // Delivery wins when rcpType is 1 or a delivery charge is set, whatever eatInStore says;
        // otherwise eatInStore 1, 2 and 3 map to Store, Both and Tumbler, and any other code, such
        // as 0 or 7, falls back to TakeOut.
        assertEquals(PickupType.Delivery, rcp(rcpType = 1, eatInStore = 1).receiveType)
        assertEquals(PickupType.Delivery, rcp(deliveryCharge = 3000, eatInStore = 3).receiveType)
        assertEquals(PickupType.Store, rcp(eatInStore = 1).receiveType)
        assertEquals(PickupType.Both, rcp(eatInStore = 2).receiveType)
        assertEquals(PickupType.Tumbler, rcp(eatInStore = 3).receiveType)
        assertEquals(PickupType.TakeOut, rcp(eatInStore = 0).receiveType)
        assertEquals(PickupType.TakeOut, rcp(eatInStore = 7).receiveType)

        // stamps: a saved (id > 0) pickup order that is received, being made or made
        assertTrue(rcp(id = 7, state = 10).isStampEligible)
        assertTrue(rcp(id = 7, state = 20).isStampEligible)
        assertTrue(rcp(id = 7, state = 30).isStampEligible)
        // A taken-out order (40) and a state below received (5) earn no stamp, and id 0 marks an
        // unsaved order.
        assertFalse(rcp(id = 7, state = 40).isStampEligible)
        assertFalse(rcp(id = 7, state = 5).isStampEligible)
        assertFalse(rcp(id = 0, state = 10).isStampEligible)
        // Even a delivery charge of 1, or rcpType 2, refuses stamps.
        assertFalse(rcp(id = 7, state = 10, deliveryCharge = 1).isStampEligible)
        assertFalse(rcp(id = 7, state = 10, rcpType = 2).isStampEligible)
    }

    @Test
    fun onlyTakenOutOrdersArePickupOrdersOrCanBeEvaluated() {
        // A pickup order is taken out (40) and shows a cash receipt or a 쿠폰_5_ discount entry; a
        // 쿠폰_0_0 entry alone does not count, and state 30 is refused even with a cash receipt.
        assertTrue(rcp(state = 40, hasCashReceipt = true).isPickupOrder)
        assertTrue(rcp(state = 40, joinChargeDisReason = "쿠폰_5_12;").isPickupOrder)
        assertFalse(rcp(state = 40, joinChargeDisReason = "쿠폰_0_0;").isPickupOrder)
        assertFalse(rcp(state = 30, hasCashReceipt = true).isPickupOrder)

        // Evaluation needs state 40 and a receipt.
        assertTrue(rcp(state = 40, hasReceipt = true, charge = 4500).isEvaluable)
        assertFalse(rcp(state = 30, hasReceipt = true, charge = 4500).isEvaluable)
        assertFalse(rcp(state = 40, hasReceipt = false, charge = 4500).isEvaluable)
        // a free coupon order paid nothing: refused, unless money, a cash receipt or a 쿠폰_5_ entry says otherwise
        val free = "쿠폰_0_0;"
        assertFalse(rcp(state = 40, hasReceipt = true, joinChargeDisReason = free).isEvaluable)
        assertTrue(rcp(state = 40, hasReceipt = true, joinChargeDisReason = free, charge = 100).isEvaluable)
        assertTrue(rcp(state = 40, hasReceipt = true, joinChargeDisReason = free, deliveryCharge = 3000).isEvaluable)
        assertTrue(rcp(state = 40, hasReceipt = true, joinChargeDisReason = free, hasCashReceipt = true).isEvaluable)
        assertTrue(rcp(state = 40, hasReceipt = true, joinChargeDisReason = free + "쿠폰_5_3;").isEvaluable)
    }

    @Test
    fun liveStateNamesTheFirstItemAndCountsTheOthers() {
        // The blank first name is skipped, so Latte leads; the suffix counts count minus one (3 -
        // 1 = 2), not the names left, and the argument becomes beverage.
        val live = rcp(id = 12, state = 20, joinItemNames = " , Latte, Mocha", count = 3).toLiveState(4)
        assertEquals(12, live.id)
        assertEquals("Latte 외 2개", live.name)
        assertEquals(20, live.type)
        assertEquals(4, live.beverage)
        assertEquals("Latte", rcp(joinItemNames = "Latte", count = 1).toLiveState(0).name)
        // Only blank names give an empty name.
        assertEquals("", rcp(joinItemNames = " , ", count = 3).toLiveState(0).name)
    }

    @Test
    fun orderLinesLineUpTheJoinedListsByItemPosition() {
        // Item lists split on commas and per-item lists on semicolons: position 0 takes "10;11"
        // and "500;300", position 1 (the "x") takes 99 and 900, and position 2 takes 12 and 200;
        // joinIce and joinChargeDis have one entry only.
        val order = rcp(
            joinItemIds = "3,x,7", joinIce = "1", joinPackageIds = "1;2",
            joinOptionIds = "10;11,99,12", joinOptionCharge = "500;300,900,200",
            joinCharge = "4500,0,3000", joinChargeDis = "500",
            joinChargeDisReason = "coupon", joinChargeDisDetail = "half",
        )
        // buildOptionList returns a wider element type, so each entry is cast to OrderLine.
        val lines = order.buildOptionList().map { it as OrderLine }
        assertEquals(listOf(3, 7), lines.map { it.itemId })
        val (first, second) = lines
        assertEquals(1, first.ice)
        assertEquals(listOf(1, 2), first.packageIds)
        assertEquals(listOf(10, 11), first.optionIds)
        assertEquals(listOf(500, 300), first.optionAmounts)
        // 500 + 300 = 800.
        assertEquals(800, first.totalOptionAmount)
        assertEquals(4500, first.chargeValue)
        assertEquals(500, first.discountValue)
        assertEquals("coupon", first.joinDiscountReason)
        assertEquals("half", first.joinDiscountDetail)
        // the unparsable id "x" keeps its place: item 7 takes the third entry of each list
        assertEquals(-1, second.ice)
        assertEquals(emptyList<Int>(), second.packageIds)
        assertEquals(listOf(12), second.optionIds)
        assertEquals(200, second.totalOptionAmount)
        assertEquals(3000, second.chargeValue)
        // joinChargeDis has no third entry, so the discount is 0 and the reason empty.
        assertEquals(0, second.discountValue)
        assertEquals("", second.joinDiscountReason)
    }
}
