package com.cylador.foodproapp.syvavia.ui.membership

import androidx.lifecycle.ViewModelProvider
import app.membership2.MembershipFranchise
import com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The membership coupon page's view model (CouponFragment's, made by the started app's Hilt
 * factory): the member's coupons loaded from the TLV stand-in are listed, and the franchise filter
 * offers "all" first, then the franchises of the coupons.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipCouponListTest {

    @Test
    fun theMembersCouponsAreListedUnderAllFranchises() = withStandInApp { _, activity ->
        val viewModel = ViewModelProvider(activity)[CouponViewModel::class.java]
        viewModel.filteredCoupons.observeForever {}
        viewModel.franchises.observeForever {}
        assertEquals(listOf(MembershipFranchise.Empty), viewModel.franchises.value)

        runBlocking { activity.appRepository.fetchCoupons(true) }
        idleUntil { viewModel.filteredCoupons.value?.size == 2 && viewModel.franchises.value!!.size == 2 }
        assertEquals(listOf(20001, 20002), viewModel.filteredCoupons.value!!.map { it.syvaviaId })
        assertEquals(listOf(-1, 1), viewModel.franchises.value!!.map { it.code })
    }
}
