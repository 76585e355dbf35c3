package com.cylador.foodproapp.syvavia.ui.order.coupon.alliance

import app.databinding.OrderActivityBinding2
import app.databinding.OrderCouponBinding
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.alertOver
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The alliance coupon of the cart's order, from the app's start: the order's alliance coupon row opens
 * the sheet; a number that is not 12 digits is refused before asking; a number the back end does not
 * know is refused with its message (the number can't be typed while it is checked); a known number at a store that takes alliance coupons closes the
 * sheet and goes on the order, taking its amount off the order's charge.
 */
@RunWith(RobolectricTestRunner::class)
class AllianceCouponSheetTest {

    @Test
    fun aKnownNumberBecomesTheOrdersAllianceCoupon() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        idleUntil { (order.binding as OrderActivityBinding2).payButton.text.toString() == "8,000 결제하기 (2개)" }
        val row = (order.binding as OrderActivityBinding2).includeAllianceLsmCoupon as OrderCouponBinding
        // with none applied, the row shows no count or total
        assertTrue(row.applyButton.isShown && !row.countView.isShown && !row.totalView.isShown)
        row.applyButton.performClick()
        var sheet: AllianceCouponFragment? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag("ORDER_ALLIANCE_LSM_COUPON_DIALOG_FRAGMENT") as AllianceCouponFragment?; sheet?.isResumed == true }
        val binding = sheet!!.binding as app.databinding.CouponAllianceBindingImpl

        binding.couponCodeInput.setText("1234")
        binding.textSubmit.performClick()
        assertEquals(activity.getString(R.string.message_order_alliance_lsm_coupon_number_input), alertOver(sheet!!.dialog))

        binding.couponCodeInput.setText("999999999999")
        assertEquals("9999-9999-9999", binding.couponCodeInput.text.toString())
        binding.textSubmit.performClick()
        assertFalse(binding.couponCodeInput.isEnabled)
        assertEquals("유효하지 않은 쿠폰번호입니다", alertOver(sheet!!.dialog))
        assertTrue(binding.couponCodeInput.isEnabled)
        assertTrue(sheet!!.isAdded)
        assertEquals(0, order.viewModel.benefitState.value!!.allianceCouponIds.size)

        binding.couponCodeInput.setText("123456789012")
        binding.textSubmit.performClick()
        // the coupon goes on the order a moment after the sheet closed
        idleUntil { !sheet!!.isAdded }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        idleUntil { order.viewModel.benefitState.value!!.allianceCouponIds.size == 1 }
        assertEquals(listOf("AL100"), activity.appRepository.allianceCoupons.value.map { it.allianceId })
        // it takes its 1,500 off the order: its row shows it, and the pay button asks the rest
        idleUntil { row.totalView.isShown && row.totalView.text.toString() == "1,500원" && (order.binding as OrderActivityBinding2).payButton.text.toString() == "6,500 결제하기 (2개)" }
        assertEquals("쿠폰 1장 적용", row.countView.text.toString())
        // and it stays there when the order's check loads the member's coupons again
        kotlinx.coroutines.runBlocking { activity.appRepository.loadMembership(1001) }
        assertEquals(listOf("AL100"), activity.appRepository.allianceCoupons.value.map { it.allianceId })
    }
}
