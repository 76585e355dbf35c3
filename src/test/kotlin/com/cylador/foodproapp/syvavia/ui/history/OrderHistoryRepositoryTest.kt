package com.cylador.foodproapp.syvavia.ui.history

import com.cylador.foodproapp.syvavia.data.common.Duration
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order history's requests, from the started app against the TLV stand-in: the member's
 * orders of a period (the period picker's Duration), one order's detail and cash receipt, and its
 * evaluation.
 */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryRepositoryTest {

    private fun period(from: String, to: String) = Duration(100, from, to, null)

    @Test
    fun theMembersOrdersOfAPeriodThenOneOrdersDetailReceiptAndEvaluation() = withStandInApp { server, activity ->
        val repository = activity.appRepository.orderRepository

        // both past orders in the autumn, the newest first; the December period holds one
        val autumn = period("20261101", "20261231")
        val both = runBlocking { repository.loadByDateRange(autumn.dateFrom, autumn.dateTo) }!!
        assertEquals(listOf(7101, 7102), both.map { it.id })
        assertEquals(listOf(1001, 1002), both.map { it.fcode })
        val december = period("20261201", "20261231")
        val one = runBlocking { repository.loadByDateRange(december.dateFrom, december.dateTo) }!!
        assertEquals(listOf(7101), one.map { it.id })
        assertEquals(3500, one[0].charge)
        val summer = period("20260601", "20260831")
        assertTrue(runBlocking { repository.loadByDateRange(summer.dateFrom, summer.dateTo) }!!.isEmpty())

        // the order's detail and its cash receipt; the November order has none
        val detail = runBlocking { repository.fetchByCode(7101) }!!
        assertEquals(7101, detail.id)
        assertEquals(2, detail.count)
        assertEquals(40, detail.state)
        val receipt = runBlocking { repository.fetchCashReceipt(7101) }!!
        assertEquals(3500, receipt.amount)
        assertEquals("C7101", receipt.okNumber)
        assertTrue(receipt.available)
        assertFalse(runBlocking { repository.fetchCashReceipt(7102) }!!.available)
        assertNull(runBlocking { repository.fetchByCode(9999) })

        // the evaluation is kept once
        assertEquals(1, runBlocking { repository.insertCsEvaluate(7101, 5, "맛", "맛있어요", "", true) })
        assertEquals(listOf("5", "맛", "맛있어요", "", "1"), server.evaluations[7101])
        assertEquals(0, runBlocking { repository.insertCsEvaluate(7101, 1, "맛", "다시", "", true) })
    }
}
