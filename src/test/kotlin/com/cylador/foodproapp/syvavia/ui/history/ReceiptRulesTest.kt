package com.cylador.foodproapp.syvavia.ui.history

import app.menu.Discount
import card.CardInfo
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import receipt.LoadParameter
import receipt.LoadReceiptStampsCoroutine
import receipt.ReceiptData
import receipt.ReceiptViewModel

/**
 * The card receipt's load (LoadReceiptStampsCoroutine kind 0) of an order paid partly with points and
 * coupons: charged points and a partner's coupon are payments, other points and coupons deductions.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptRulesTest {

    @Test
    fun chargedPointsAndPartnersCouponsArePaymentsTheOthersDeductions() = withStandInApp { _, activity ->
        val order = runBlocking { activity.appRepository.orderRepository.fetchById(7101) }!!
        val points = listOf(Discount("ChargePoint", 0, "", "", 1000, ""), Discount("FreePoint", 0, "", "", 500, ""))
        val coupons = listOf(Discount("Coupon", 0, "쿠폰_5_1", "", 700, ""), Discount("Coupon", 0, "쿠폰_1_2", "", 300, ""))
        val card = CardInfo(amount = 5500, date = "")
        val receipt = ReceiptViewModel()
        LoadReceiptStampsCoroutine(LoadParameter(order, emptyList<Any>(), points, coupons, card), card, receipt, points, coupons, emptyList<Any>(), order, null, 0)
            .invokeSuspend(Unit)
        idleUntil { true }

        // paid: the order's charge with the charged points and the partner's coupon
        assertEquals(3500 + 1000 + 700, receipt.totalData.value)
        fun rows(list: Any?) = (list as List<*>).map { (it as ReceiptData).titleText to it.totalAmount }
        assertEquals(listOf("쿠폰(-)" to -300, "포인트(-)" to -500), rows(receipt.cartState.value))
        assertEquals(listOf("카드 결제" to 5500, "충전 포인트 결제" to 1000, "제휴사 쿠폰 결제" to 700), rows(receipt.couponState.value))
    }
}
