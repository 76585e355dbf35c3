/*
 * Runs one of four coroutine bodies chosen by index for OrderPaymentActivity. Index 0 fetches the
 * payment result with a key taken from the result link or the RCP state, then passes the result to
 * handlePaymentResult with openWeb true. A failed fetch shows a failure alert instead. Index 1
 * collects orderState, index 2 collects rcpState, and any other index collects resultState, each
 * into its own PaymentStateCollector variant.
 */
package com.cylador.foodproapp.syvavia.ui.order.payment

import com.cylador.foodproapp.syvavia.R
import com.lantevik.utils.LLog
import app.dialog.DialogHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import link.LinkType
import app.order.PaymentResult

/**
 * 결제 화면의 코루틴 작업입니다. index 값에 따라 실행하는 작업이 달라집니다.
 */
class OrderPaymentCoroutine(
    private val activity: OrderPaymentActivity,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                try {
                    // Turns the payment indicator on; the finally block turns it off on every exit
                    // path, including cancellation.
                    activity.viewModel.drawPayment(true)
                    val value = activity.viewModel.resultState.value
                    var key: String? = null
                    val link = value?.link
                    if (link != null) {
                        if (link.enabled) {
                            val type = try {
                                LinkType.valueOf(link.kind)
                            } catch (e: Throwable) {
                                LinkType.Normal
                            }
                            // Only an enabled link of kind NiceVerifiedPayment supplies its label
                            // as the key. Any other kind, or an unparsable one, leaves key null.
                            key = if (type == LinkType.NiceVerifiedPayment) link.label else null
                        }
                    }
                    // NICE 인증 결제 키가 없으면 RCP 정보의 키를 사용합니다.
                    if (key == null) {
                        val rcp = activity.viewModel.rcpState.value
                        // With no RCP state the key becomes empty. The request is then skipped,
                        // result stays null, and the failure alert is shown.
                        key = if (rcp != null) rcp.paymentKey else ""
                    }

                    var result: PaymentResult? = null
                    if (key.length > 0) {
                        result = activity.viewModel.requestPaymentResult(key)
                    }

                    if (result == null) {
                        val message = activity.getString(R.string.message_order_rcp_fail)
                        DialogHelper.showAlert(activity, null, message, null, null, false, false, OrderPaymentUnitHandler(activity, 2))
                    } else {
                        activity.handlePaymentResult(result, true)
                    }
                } catch (e1: Throwable) {
                    LLog.e(e1)
                    // Cancellation is still logged but shows no alert, so leaving the screen
                    // mid-request does not pop a dialog.
                    if (e1 !is CancellationException) {
                        val message = activity.getString(R.string.message_order_rcp_fail)
                        DialogHelper.showAlert(activity, null, message, null, null, false, false, OrderPaymentUnitHandler(activity, 2))
                    }
                } finally {
                    activity.viewModel.drawPayment(false)
                }
            }
            1 -> {
                // collectLatest cancels the collector block that is still running for an older
                // value as soon as a new one arrives.
                activity.viewModel.orderState.collectLatest(PaymentStateCollector(activity, null, 0) as suspend (Any?) -> Unit)
            }
            2 -> {
                activity.viewModel.rcpState.collectLatest(PaymentStateCollector(activity, null, 1) as suspend (Any?) -> Unit)
            }
            else -> {
                activity.viewModel.resultState.collectLatest(PaymentStateCollector(activity, null, 2) as suspend (Any?) -> Unit)
            }
        }
    }
}
