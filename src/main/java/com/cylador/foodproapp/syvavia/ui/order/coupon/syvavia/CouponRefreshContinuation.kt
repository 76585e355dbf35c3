/*
 * Works out which of the order's coupons the current cart can use, then publishes the usable and
 * unusable lists to the view model. It then asks the repository for the charge and feeds the
 * result back into the view model's charge, summary, benefit and cached inputs.
 * CouponViewModel.refreshCoupons launches it as its single update job in viewModelScope, so it
 * writes LiveData values directly. The busy flag it may raise is cleared again in the finally
 * block.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia

import android.os.SystemClock
import app.order.CartState
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit
import com.lantevik.utils.LLog
import app.binding.adapters.CouponPriority
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import app.menu.Menu
import shipping.DeliveryInfo
import app.model.Config2

/**
 * The constructor takes the inputs already unpacked from initialState; initialState itself is kept
 * only so its benefit can be compared with the benefit of the new charge.
 */
class CouponRefreshContinuation(
    private val initialState: LoadParameter2,
    private val viewModel2: CouponViewModel,
    private val couponState: CartState,
    private val params: Config2,
    private val cartItems: List<Menu>,
    private val allCoupons: List<Coupon>,
    private val benefit: RcpBenefit,
    private val delivery: DeliveryInfo,
    private val timestamp: Long
) {

    suspend operator fun invoke() {
        try {
            if (viewModel2.delivery.value == null) {
                // The spinner is raised only while no charge is shown yet; a refresh on top of an
                // existing charge keeps the old one on screen without it.
                viewModel2.busyState.value = true
            }

            val categories = couponState.menus
            val dv = params.fcode
            val place = params.place

            // Split the coupons into those usable with the current cart and the rest.
            val availableCoupons = CouponPriority.countByMenu(dv, place, categories, cartItems)
            val filteredCoupons: MutableList<Coupon> = ArrayList()
            for (coupon in couponState.coupons) {
                val isAvailable = if (coupon.itemCoupon) {
                    // An item coupon is never usable with an empty cart; otherwise a single menu
                    // that accepts it is enough.
                    if (cartItems.isEmpty()) {
                        false
                    } else {
                        cartItems.any { existingMenu ->
                            coupon.availableSyvaviaItemCoupon(
                                params.fcode,
                                params.place,
                                existingMenu,
                                availableCoupons[existingMenu.id] ?: 0
                            )
                        }
                    }
                } else if (coupon.basketCoupon) {
                    // A basket coupon is checked against the whole cart, the same per-menu counts,
                    // the order's other coupons and the benefit's item coupon ids.
                    coupon.availableSyvaviaBasketCoupon(
                        params.fcode,
                        params.place,
                        cartItems,
                        availableCoupons,
                        couponState.coupons,
                        benefit.itemCouponIds
                    )
                } else if (coupon.deliveryCoupon && delivery.deliveryFee() > 0) {
                    // A delivery coupon is checked only when the delivery fee is above zero; with
                    // a fee of zero it falls through to the unusable list.
                    coupon.availableSyvaviaDeliveryCoupon(params.place, cartItems)
                } else {
                    false
                }
                if (isAvailable) {
                    filteredCoupons.add(coupon)
                }
            }

            // A usable coupon with a null id is left out here, so its entry in allCoupons is also
            // listed as unusable.
            val availableCouponIds: MutableList<String> = ArrayList()
            for (coupon in filteredCoupons) {
                val couponId = coupon.id
                if (couponId != null) {
                    availableCouponIds.add(couponId)
                }
            }

            val unavailableCoupons: MutableList<Coupon> = ArrayList()
            // The unusable list is built from allCoupons, not couponState.coupons, by id alone, so
            // any coupon whose id did not pass the checks above lands here.
            for (coupon in allCoupons) {
                val couponId = coupon.id
                if (!availableCouponIds.contains(couponId)) {
                    unavailableCoupons.add(coupon)
                }
            }

            // Both lists are published before the charge request, so the two tabs update even if
            // that request fails or returns nothing.
            viewModel2.itemsFlow.value = filteredCoupons
            viewModel2.couponsFlow.value = unavailableCoupons

            val pair = viewModel2.appRepository.requestCouponCharge(
                params.fcode,
                params.place,
                cartItems,
                couponState,
                benefit,
                delivery
            )

            var selectedBenefit = pair
            if (selectedBenefit != null) {
                if (viewModel2.busyState.value != false) {
                    viewModel2.busyState.value = false
                }
                if (viewModel2.delivery.value != selectedBenefit) {
                    viewModel2.delivery.value = selectedBenefit
                }
                viewModel2.updateSummary(selectedBenefit)

                val newBenefit = selectedBenefit.toRcpBenefit()
                // cachedState takes the new benefit before benefitState changes, so a later
                // refreshCoupons that reads these same inputs equals cachedState and starts no
                // second job; a benefit equal to the one in initialState changes neither.
                if (initialState.benefit != newBenefit) {
                    viewModel2.cachedState = LoadParameter2(
                        params,
                        allCoupons,
                        cartItems,
                        couponState,
                        newBenefit,
                        delivery,
                        timestamp
                    )
                    viewModel2.benefitState.value = newBenefit
                }
            }

            if (viewModel2.busyState.value != false) {
                viewModel2.busyState.value = false
            }

            // No charge returned: wait briefly and bump the tick.
            if (selectedBenefit == null) {
                // Waiting 100 ms and writing the current uptime to tickFlow gives the next refresh
                // a new timestamp, so its inputs no longer equal cachedState and the request is
                // run again.
                delay(100L)
                viewModel2.tickFlow.value = SystemClock.uptimeMillis()
            }
        } catch (throwable: Throwable) {
            // Cancellation from updateJob?.cancel() in refreshCoupons is rethrown so the job ends
            // as cancelled; any other failure is only logged.
            if (throwable is CancellationException) throw throwable
            LLog.e(throwable)
        } finally {
            // Runs on success, failure and cancellation alike, so the spinner raised above never
            // stays on; the check skips a write that would notify observers with an unchanged
            // value.
            if (viewModel2.busyState.value != false) {
                viewModel2.busyState.value = false
            }
        }
    }
}
