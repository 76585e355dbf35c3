package com.cylador.foodproapp.syvavia.ui.gift.card.history.id

import app.order.OrderArgument
import com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentActivity

/**
 * The answer to a question of a screen action (MultiActionCoroutine), by kind. Kind 18: the store
 * already has an order of the member in progress and the payment screen asked whether this one is
 * an additional order: yes places [arg] without asking again ([OrderPaymentActivity.launchOrder]
 * with the check off); no stops the payment, as the screen's other alerts do.
 */
class ActionCallback(private val owner: Any, private val arg: Any?, private val kind: Int) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        when (kind) {
            18 -> {
                val activity = owner as OrderPaymentActivity
                if (confirmed) activity.launchOrder(arg as OrderArgument, false) else activity.cancelAndFinish()
            }
            else -> throw IllegalStateException("kind $kind is not known")
        }
    }
}
