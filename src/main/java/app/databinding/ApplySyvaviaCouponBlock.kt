package app.databinding

import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The order screen's coupon switch (OrderSyvaviaCouponBinding, click 3; [kind] 0 is the one called):
 * with coupons applied by themselves ([autoApply]) the order stops applying them (its benefit drops
 * its syvavia coupons); else the order asks its charge again with the switch on, which picks the best
 * coupons (OrderBenefitSyncCoroutine with [OrderCheckViewModel.couponResetState], CouponSelectionLambda kind 0).
 */
class ApplySyvaviaCouponBlock(
    private val activity: OrderActivity,
    private val autoApply: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        val apply = !autoApply
        if (viewModel.couponResetState.value != apply) viewModel.couponResetState.value = apply
        if (apply) {
            // the same load and benefit as the last charge: asked again, now picking the coupons
            viewModel.currentRequest = null
            OrderCheckViewModel.updateBenefitState(viewModel, null, null, 3)
        } else {
            val current = viewModel.benefitState.value ?: return
            val next = RcpBenefit(current, itemCouponIds = emptyMap(), basketCouponId = "", deliveryCouponId = "")
            if (next != current) viewModel.benefitState.value = next
        }
    }
}
