/*
 * Recomputes the order's benefit charge from the current coupon flags and pushes the results into
 * OrderCheckViewModel. sync reads couponResetState and availableState, then runs coupon selection
 * on Dispatchers.IO through selectCoupon: kind 0, then kind 1, or kind 3 when neither applies. It
 * keeps the last charge found. With a charge, it loads the order summary, runs checkOrder, posts
 * errorEvent, and updates benefitPair and benefitState. Without one, it waits 100 ms, clears
 * benefitPair and calls refreshBenefit with the initial pair. enabledState is set true at the
 * start only when benefitChangeState is null, and the finally block sets it back to false; a
 * throwable is only logged.
 */
package com.cylador.foodproapp.syvavia.ui.order

import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit
import com.lantevik.utils.LLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.address.CouponSelectionLambda
import model.PickupType
import app.order.RcpCharge

class OrderBenefitSyncCoroutine(
    private val initialPair: BenefitPair,
    private val viewModel: OrderCheckViewModel,
    private val loadResult: LoadResult
) {

    suspend fun sync() {
        try {
            LLog.d("check!!")

            // Comparing with true makes a null state count as false.
            var couponReset = viewModel.couponResetState.value == true
            var couponAvailable = viewModel.availableState.value == true

            lateinit var couponResetCheck: RcpCharge
            lateinit var couponAvailableCheck: RcpCharge

            var resetStateVal: Boolean? = null
            var availableStateVal: Boolean? = null
            var tempCharge: RcpCharge? = null

            if (viewModel.benefitChangeState.value == null) {
                viewModel.enabledState.value = true
            }

            val cfg = loadResult.config
            val placeType = PickupType.fromCode(cfg.place)
            var tempBenefit: RcpBenefit? = initialPair.benefit

            // When both flags apply, kind 1 receives the benefit derived from kind 0's charge, and
            // its charge replaces kind 0's as tempCharge.
            if ((couponReset && placeType.isCouponSupported()) || couponAvailable) {
                if (couponReset && placeType.isCouponSupported()) {
                    val couponBenefit = selectCoupon(0, tempBenefit) as Pair<Boolean?, RcpCharge>?
                    if (couponBenefit != null) {
                        resetStateVal = couponBenefit.first
                        couponResetCheck = couponBenefit.second
                        tempCharge = couponResetCheck
                        tempBenefit = couponResetCheck.toRcpBenefit()
                    }
                }
                if (couponAvailable) {
                    val couponBenefit = selectCoupon(1, tempBenefit) as Pair<Boolean?, RcpCharge>?
                    if (couponBenefit != null) {
                        availableStateVal = couponBenefit.first
                        couponAvailableCheck = couponBenefit.second
                        tempCharge = couponAvailableCheck
                        tempBenefit = couponAvailableCheck.toRcpBenefit()
                    }
                }
            } else {
                // Kind 3 returns a bare charge with no state flag, so neither state value is
                // written afterwards.
                val benefitCharge = selectCoupon(3, tempBenefit) as RcpCharge?
                if (benefitCharge != null) {
                    tempCharge = benefitCharge
                }
            }

            // The state is written only when it differs, so observers are not told about an
            // unchanged value.
            if (resetStateVal != null && resetStateVal != viewModel.couponResetState.value) {
                viewModel.couponResetState.value = resetStateVal
            }

            if (availableStateVal != null && availableStateVal != viewModel.availableState.value) {
                viewModel.availableState.value = availableStateVal
            }

            if (tempCharge != null) {
                val charge = tempCharge

                viewModel.loadOrderSummary(loadResult, charge)

                val result = viewModel.checkOrder(
                    false, cfg, loadResult.deliveryConfig, loadResult.menus, loadResult.membership, charge
                )

                viewModel.errorEvent.value = result

                val benefit = charge.toRcpBenefit()
                // The pair is rebuilt only when one already exists, keeping its target; a null
                // pair stays null.
                viewModel.benefitPair = viewModel.benefitPair?.let { BenefitPair(it.target, benefit) }

                if (viewModel.benefitState.value != benefit) {
                    viewModel.benefitState.value = benefit
                }
            }

            resetEnabled()

            // Reached only when no selection produced a charge, so the view model falls back to
            // the benefit this sync started from.
            if (tempCharge == null) {
                delay(100L)

                viewModel.benefitPair = null
                viewModel.refreshBenefit(initialPair.target, initialPair.benefit)
            }
        } catch (e: Throwable) {
            LLog.e(e)
        } finally {
            resetEnabled()
        }
    }

    private fun resetEnabled() {
        // A null value counts as not false, so it is set to false.
        if (viewModel.enabledState.value != false) {
            viewModel.enabledState.value = false
        }
    }

    // Kinds 0 and 1 yield a (state, charge) pair, kind 3 yields a charge.
    private suspend fun selectCoupon(
        kind: Int,
        rcpBenefit: RcpBenefit?
    ): Any? {
        // The selection runs on the IO dispatcher, and its result type depends on kind as
        // described above.
        return withContext(
            Dispatchers.IO,
            CouponSelectionLambda(
                viewModel.orderManager,
                loadResult.config.fcode,
                loadResult.config.place,
                loadResult.menus,
                loadResult.membership,
                rcpBenefit,
                loadResult.deliveryCharge,
                null,
                kind
            ) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
        )
    }

}
