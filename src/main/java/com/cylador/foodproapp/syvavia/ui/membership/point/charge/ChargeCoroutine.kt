package com.cylador.foodproapp.syvavia.ui.membership.point.charge

import com.cylador.foodproapp.syvavia.data.nice.NiceGiftPayment
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that charges the points of a paid NICE payment ([chargePoint]), as
 * PointChargeResultCallback launches it for the payment page's answer.
 */
class ChargeContinuation(
    private val activity: PointChargeActivity,
    private val payment: NiceGiftPayment,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.chargePoint(payment)
    }
}
