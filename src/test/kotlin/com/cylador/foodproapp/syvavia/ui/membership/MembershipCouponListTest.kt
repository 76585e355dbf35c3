package com.cylador.foodproapp.syvavia.ui.membership

import androidx.lifecycle.ViewModelProvider
import app.membership.CouponSort
import app.membership2.MembershipFranchise
import com.cylador.foodproapp.syvavia.data.membership.Coupon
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
        idleUntil { viewModel.filteredCoupons.value?.size == 2 && viewModel.franchises.value!!.size == 3 }
        assertEquals(listOf(20001, 20002), viewModel.filteredCoupons.value!!.map { it.syvaviaId })
        // one code, with and without stores the coupon may not be used at (20001's)
        assertEquals(listOf(-1, 1, 1), viewModel.franchises.value!!.map { it.code })
    }

    /**
     * The franchise chosen narrows the list to its coupons (code and unserved-stores mark alike);
     * the order chosen sorts them (DispatchSuspendLambda case 2, SortParameter; the decompiled
     * ViewModelCallback kind 1 launches UiSuspendAction case 4, which fills the view model's couponItems).
     */
    @Test
    fun theFranchiseAndOrderChosenFilterAndSortTheList() = withStandInApp { _, activity ->
        val viewModel = ViewModelProvider(activity)[CouponViewModel::class.java]
        viewModel.filteredCoupons.observeForever {}
        activity.appRepository.couponCache.coupons.value = listOf(
            Coupon(syvaviaId = 1, franchiseCode = 1, dateInsert = "2026-11-01 10:00:00", dateExpiration = "2099-12-31 23:59:59"),
            Coupon(syvaviaId = 2, franchiseCode = 7, dateInsert = "2026-12-01 10:00:00", dateExpiration = "2100-01-31 23:59:59"),
            Coupon(syvaviaId = 3, franchiseCode = 1, dateInsert = "2026-12-10 10:00:00", dateExpiration = "2099-12-15 23:59:59"),
            Coupon(syvaviaId = 4, franchiseCode = 7, dateInsert = "2026-12-11 10:00:00", dateExpiration = "2100-02-28 23:59:59", sJoinUnServiceFranchiseCode = "1001"),
        )
        idleUntil { viewModel.filteredCoupons.value?.size == 4 }
        assertEquals(listOf(3, 1, 2, 4), viewModel.filteredCoupons.value!!.map { it.syvaviaId })

        viewModel.sortType.value = CouponSort.Recent
        idleUntil { viewModel.filteredCoupons.value!!.first().syvaviaId == 4 }
        assertEquals(listOf(4, 3, 2, 1), viewModel.filteredCoupons.value!!.map { it.syvaviaId })

        viewModel.selectedFranchiseFlow.value = MembershipFranchise(false, 7, "", 1)
        idleUntil { viewModel.filteredCoupons.value!!.size == 1 }
        assertEquals(listOf(2), viewModel.filteredCoupons.value!!.map { it.syvaviaId })
        assertEquals(listOf(2), viewModel.couponItems.value!!.map { it.coupon.syvaviaId })
    }
}
