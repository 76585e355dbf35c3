package com.cylador.foodproapp.syvavia.ui.membership

import androidx.lifecycle.ViewModelProvider
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The gift coupon screen's view model, made by the app's Hilt factory of the started app, against
 * the TLV stand-in: the member's coupons to give, and giving them.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCouponViewModelTest {

    @Test
    fun theMembersCouponsAreGivenOnceAndAGivenCouponIsRefused() = withStandInApp { server, activity ->
        val viewModel = ViewModelProvider(activity)[GiftCouponViewModel::class.java]
        viewModel.couponList.observeForever {}
        viewModel.couponItems.observeForever {}
        idleUntil { viewModel.couponItems.value?.size == 2 }
        val coupons = viewModel.couponList.value!!
        assertEquals(listOf(20001, 20002), coupons.map { it.coupon.syvaviaId })
        assertEquals("아메리카노 1잔", coupons[0].coupon.title)

        coupons.forEach { viewModel.toggleCoupon(it.coupon.id) }
        assertEquals(coupons.map { it.coupon.id }, viewModel.selectedIds.value)
        val error = runBlocking { viewModel.redeemCoupons(coupons, "민지", "01012345678", "지훈") }
        assertEquals("", error)
        assertEquals(emptyList<String>(), viewModel.selectedIds.value)
        assertEquals(listOf("01012345678", "지훈", "민지"), server.givenCoupons[20001])
        assertEquals(setOf(20001, 20002), server.givenCoupons.keys)
        assertNull(server.coupons[20001])

        // a coupon already given is refused: the error comes back, the rest is not sent and stays selected
        viewModel.toggleCoupon(coupons[0].coupon.id)
        assertEquals("선물할 수 없는 쿠폰입니다", runBlocking { viewModel.redeemCoupons(coupons, "민지", "01012345678", "지훈") })
        assertEquals(listOf(coupons[0].coupon.id), viewModel.selectedIds.value)
    }
}
