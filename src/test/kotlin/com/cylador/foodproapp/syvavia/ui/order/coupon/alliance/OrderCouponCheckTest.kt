package com.cylador.foodproapp.syvavia.ui.order.coupon.alliance

import app.databinding.OrderActivityBinding2
import app.databinding.OrderCouponBinding
import app.order.RcpCharge
import com.cylador.foodproapp.syvavia.ui.membership.alertOver
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity
import com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The order's coupon checks (OrderActivity.selectCoupon, the decompiled GiftCouponSuspendAction kind 3)
 * from the app's start, on the 8,000 order of two lattes: an alliance coupon number worth 9,000 is
 * accepted by the back end but refused on the order (worth more than the payment); one worth 1,500 goes
 * on the order, and typed again it stays there once.
 */
@RunWith(RobolectricTestRunner::class)
class OrderCouponCheckTest {
    private fun OrderActivity.typeAllianceNumber(number: String) {
        ((binding as OrderActivityBinding2).includeAllianceLsmCoupon as OrderCouponBinding).applyButton.performClick()
        var sheet: AllianceCouponFragment? = null
        idleUntil { sheet = supportFragmentManager.findFragmentByTag("ORDER_ALLIANCE_LSM_COUPON_DIALOG_FRAGMENT") as AllianceCouponFragment?; sheet?.isResumed == true }
        val binding = sheet!!.binding as app.databinding.CouponAllianceBindingImpl
        binding.couponCodeInput.setText(number)
        binding.textSubmit.performClick()
        idleUntil { !sheet!!.isAdded }
        // the sheet's answer is applied a moment after it closed
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun anAllianceCouponWorthMoreThanThePaymentIsRefusedAndOneAppliedStaysOnce() = withStandInApp { server, activity ->
        server.rows("alliance_number").add(mutableListOf("9876-5432-1098", "AL300", "제휴 세트 할인", "9000", "0"))
        val order = openOrderOnTwoLattes(activity)
        idleUntil { (order.binding as OrderActivityBinding2).payButton.text.toString() == "8,000 결제하기 (2개)" }

        order.typeAllianceNumber("987654321098")
        assertEquals("결제 금액(8,000원)보다 쿠폰 금액(9,000원)이 커서 적용할 수 없습니다.", alertOver(null))
        assertEquals(emptyList<String>(), order.viewModel.benefitState.value!!.allianceCouponIds)

        order.typeAllianceNumber("123456789012")
        idleUntil { (order.viewModel.rcpCharge.value as RcpCharge?)?.allianceCouponIds?.size == 1 }
        order.typeAllianceNumber("123456789012")
        assertEquals(1, order.viewModel.benefitState.value!!.allianceCouponIds.size)
    }
}
