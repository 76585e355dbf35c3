package com.cylador.foodproapp.syvavia.ui.membership.point.charge

import com.cylador.foodproapp.syvavia.data.nice.NiceGiftPayment
import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity
import kotlinx.coroutines.CoroutineScope

/**
 * One coroutine class for two launches, by [kind]: 0 charges the points of a paid NICE payment
 * ([PointChargeActivity.chargePoint]), as PointChargeResultCallback launches it for the payment page's
 * answer; 1 names the card of bill key [value] [name] (CardViewModel.updateCardId, with the back end),
 * as HomeActionCallback kind 1 launches it for a card registered on the NICE bill key page.
 */
class ChargeContinuation private constructor(
    private val target: Any,
    private val value: Any,
    private val name: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(activity: PointChargeActivity, payment: NiceGiftPayment,
                @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
        this(activity, payment, "", 0)

    constructor(activity: CardActivity, billkey: Int, name: String,
                @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(activity, billkey, name, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (target as PointChargeActivity).chargePoint(value as NiceGiftPayment)
            else -> (target as CardActivity).getViewModel().updateCardId(value as Int, name)
        }
    }
}
