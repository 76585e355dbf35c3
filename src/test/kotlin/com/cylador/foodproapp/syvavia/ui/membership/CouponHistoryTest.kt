package com.cylador.foodproapp.syvavia.ui.membership

import androidx.lifecycle.ViewModelProvider
import com.cylador.foodproapp.syvavia.ui.membership.coupon.history.CouponHistoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The coupon history dialog's view model (CouponHistoryFragment is not in the build yet), made by
 * the started app's Hilt factory, lists the member's coupons from the TLV stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CouponHistoryTest {

    @Test
    fun theCouponHistoryListsTheMembersCoupons() = withStandInApp { _, activity ->
        val viewModel = ViewModelProvider(activity)[CouponHistoryViewModel::class.java]
        viewModel.couponsResult.observeForever {}
        idleUntil { viewModel.couponsResult.value != null }
        assertEquals(listOf(20001, 20002), viewModel.couponsResult.value!!.map { it.syvaviaId })
    }
}
