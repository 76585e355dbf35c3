package com.cylador.foodproapp.syvavia.ui.order

import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The order screen's point switch (OrderPointBinding2, click 3; [kind] 1 is the one called): with
 * points in use ([applied]) the order stops using them (its benefit keeps its coupons, drops its
 * points); else the order asks its charge again with points on, which takes the best point option
 * (OrderBenefitSyncCoroutine with [OrderCheckViewModel.availableState], CouponSelectionLambda kind 1).
 */
class OrderSuspendFunction(
    private val activity: OrderActivity,
    private val applied: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        val use = !applied
        if (viewModel.availableState.value != use) viewModel.availableState.value = use
        if (use) {
            // the same load and benefit as the last charge: asked again, now with points
            viewModel.currentRequest = null
            OrderCheckViewModel.updateBenefitState(viewModel, null, null, 3)
        } else {
            val current = viewModel.benefitState.value ?: return
            val next = RcpBenefit(current, pointDiscounts = emptyList())
            if (next != current) viewModel.benefitState.value = next
        }
    }
}
