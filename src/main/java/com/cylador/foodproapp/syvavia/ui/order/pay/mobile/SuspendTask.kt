package com.cylador.foodproapp.syvavia.ui.order.pay.mobile

import app.dialog.DialogHelper
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.nice.NiceGiftPayment
import com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentActivity
import com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentUnitHandler
import com.lantevik.utils.LLog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A screen's task that goes on with an answer ([arg]) to [owner], by kind (the screens launch it
 * with a null continuation). Kind 1: the NICE gift payment page of the payment screen answered a
 * payment ([NiceGiftPayment], its order number oid): the order sent is registered with it
 * (PaymentViewModel.applyPoints, NiceGiftPaymentRepository.completePayment: the order placed; a
 * placement that can't be confirmed has the gift payment cancelled) and the screen goes on with
 * the answer; with no answer the order failed and the screen stops.
 */
class SuspendTask(
    private val owner: Any?,
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val activity = owner as OrderPaymentActivity
                val payment = arg as NiceGiftPayment
                try {
                    activity.viewModel.setLoading(true)
                    val result = activity.viewModel.applyPoints(payment.oid)
                    if (result == null) {
                        DialogHelper.showAlert(activity, null, activity.getString(R.string.message_order_rcp_fail), null, null, false, false,
                            OrderPaymentUnitHandler(activity, 3))
                    } else {
                        activity.handlePaymentResult(result, false)
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                } finally {
                    activity.viewModel.setLoading(false)
                }
            }
            else -> throw IllegalStateException("kind $kind is not in the build")
        }
    }
}
