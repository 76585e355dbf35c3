/*
 * Loads the member's coupons, drops those marked receiveCoupon, wraps each in a CouponDisplay and
 * publishes the list to couponList, then trims selectedIds to the ids still listed;
 * CouponLoadLambda runs that load.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.gift

import com.cylador.foodproapp.syvavia.data.membership.Coupon
import kotlinx.coroutines.flow.update
import app.membership.CouponDisplay

internal suspend fun GiftCouponViewModel.loadCouponDisplays() {
    // A null reply from the fetch falls back to the cached coupons.
    val allCoupons: List<Coupon> =
        appRepository.fetchCoupons(true)
            ?: appRepository.couponCache.coupons.value

    val filteredDisplays: List<CouponDisplay> =
        allCoupons
            .filterNot { it.receiveCoupon }
            .map(::CouponDisplay)

    val selected = selectedIds.value
    // Kept ids follow the list's order, not the selection's: selected [b, a] over list [a, b, c]
    // gives [a, b], which differs and so is written back.
    val stillValidIds = filteredDisplays.mapNotNull { display ->
        if (selected.contains(display.coupon.id)) display.coupon.id else null
    }

    if (couponList.value != filteredDisplays) {
        couponList.postValue(filteredDisplays)
    }

    if (selectedIds.value != stillValidIds) {
        selectedIds.update { ids ->
            if (ids != stillValidIds) stillValidIds else ids
        }
    }
}

/** The coupon load that GiftCouponAction kind 0 starts in the view model's scope ([loadCouponDisplays]). */
class CouponLoadLambda(val viewModel: GiftCouponViewModel, completion: Any?, val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadCouponDisplays()
}
