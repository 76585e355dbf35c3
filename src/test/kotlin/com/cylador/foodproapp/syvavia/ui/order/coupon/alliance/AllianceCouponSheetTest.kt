package com.cylador.foodproapp.syvavia.ui.order.coupon.alliance

import app.model.Config2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import com.cylador.foodproapp.syvavia.ui.membership.alertOver
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order's alliance coupon sheet on the started app's screen: a number that is not 12 digits is
 * refused before asking; a number the back end does not know is refused with its message; a known
 * number at a store that takes alliance coupons becomes the order's alliance coupon, is told to the
 * order and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class AllianceCouponSheetTest {

    @Test
    fun aKnownNumberBecomesTheOrdersAllianceCoupon() = withStandInApp { _, activity ->
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        activity.appRepository.configFlow.value = Config2(1001, 1)
        val told = mutableListOf<Coupon>()
        val sheet = AllianceCouponFragment()
        sheet.orderCallback = { told += it }
        sheet.show(activity.supportFragmentManager, "ORDER_ALLIANCE_LSM_COUPON_DIALOG_FRAGMENT")
        idleUntil { sheet.isResumed }
        val binding = sheet.binding as app.databinding.CouponAllianceBindingImpl

        binding.couponCodeInput.setText("1234")
        binding.textSubmit.performClick()
        assertEquals(activity.getString(R.string.message_order_alliance_lsm_coupon_number_input), alertOver(sheet.dialog))

        binding.couponCodeInput.setText("999999999999")
        assertEquals("9999-9999-9999", binding.couponCodeInput.text.toString())
        binding.textSubmit.performClick()
        assertEquals("유효하지 않은 쿠폰번호입니다", alertOver(sheet.dialog))
        assertTrue(told.isEmpty())
        assertTrue(sheet.isAdded)

        binding.couponCodeInput.setText("123456789012")
        binding.textSubmit.performClick()
        idleUntil { told.isNotEmpty() }
        assertEquals("AL100", told.single().allianceId)
        assertEquals(listOf("AL100"), activity.appRepository.allianceCoupons.value.map { it.allianceId })
        idleUntil { !sheet.isAdded }
    }
}
