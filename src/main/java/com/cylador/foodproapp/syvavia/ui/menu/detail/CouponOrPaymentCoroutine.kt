package com.cylador.foodproapp.syvavia.ui.menu.detail

import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.home.HomeActionCallback
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import com.cylador.foodproapp.syvavia.ui.order.payment.BindingUpdateTask
import com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentActivity
import com.cylador.foodproapp.syvavia.ui.order.payment.result.PaymentSuccessFragment
import app.dialog.DialogHelper
/* The import of kind 0, aside below
import common.SimpleCallback
*/
import config.RemoteConfigValue
import androidx.core.os.bundleOf
import constants.TimerConfig
import constants.MainTab
import com.lantevik.utils.LLog
import base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import java.util.Timer

// MenuDetailActivity(랜덤 쿠폰 적용/취소)와 OrderPaymentActivity(결제 결과 처리)가 함께 쓰는 코루틴 본문
class CouponOrPaymentCoroutine(
    private val activity: BaseActivity,
    private val orderId: Int,
    private val cancel: Boolean,
    private val kind: Int,            // 0=MenuDetail, 1=OrderPayment
) : suspend (CoroutineScope) -> Unit {

    /**
     * The kind value selects the body: 0 runs the menu-detail coupon flow, and any other value
     * runs the payment flow.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            /* Kind 0 aside: its only maker, CartCallbackLambda kind 1, is built by nothing, and
               AppRepository.applyRandomCoupon (the menu detail's random coupon) is named nowhere else
            0 -> invokeMenuDetail()
            */
            0 -> throw IllegalStateException("kind 0 is not in the build")
            else -> invokeOrderPayment()
        }
    }

    /* Kind 0, aside (see invoke)
    private suspend fun invokeMenuDetail() {
        // The cast throws ClassCastException unless kind 0 is paired with a MenuDetailActivity.
        val act = activity as MenuDetailActivity
        val defaultValue = MenuDetailActivity.DEFAULT_SELECTION
        val ok = act.viewModel.appRepository.applyRandomCoupon(orderId)
        // A failed apply shows nothing, and the cancel flag only picks the success message.
        if (ok) {
            DialogHelper.showConfirmDialog(
                act,
                message = act.getString(
                    if (cancel) R.string.message_success_cancel_random_coupon
                    else R.string.message_success_apply_random_coupon
                ),
                callback = SimpleCallback(5),
            )
        }
    }

    */

    private suspend fun invokeOrderPayment() {
        // The cast throws ClassCastException unless a non-zero kind is paired with an
        // OrderPaymentActivity.
        val act = activity as OrderPaymentActivity
        val defaultIndex = OrderPaymentActivity.DEFAULT_INDEX
        act.viewModel.setLoading(true)
        // the paid order, read before reloadPayment clears it: its stamps and delivery for the success dialog below
        val orderData = act.viewModel.orderState.value
        act.viewModel.reloadPayment(act, orderId)

        // When cancel is true this branch shows the result screen and arms the timer, and when it
        // is false the main screen opens instead.
        if (cancel) {
            // An orderId of zero or less gets the delay dialog instead of the success fragment.
            if (orderId > 0) {
                val defaultIndex2 = OrderPaymentActivity.DEFAULT_INDEX
                val stampExpected = orderData?.stampExpected ?: 0
                val isDelivery = (orderData?.delivery ?: 0) != 0
                // The order-id state is only synced for non-delivery orders, and a failed update
                // is logged without stopping the success dialog.
                if (!isDelivery) {
                    try {
                        act.viewModel.paymentRepository.orderIdState.update { current ->
                            if (current != orderId) orderId else current
                        }
                    } catch (e: Throwable) {
                        LLog.e(e)
                    }
                }

                PaymentSuccessFragment().apply {
                    arguments = bundleOf(
                        "ValueKey_ID" to orderId,
                        "EXPECTED_COUNT" to stampExpected,
                    )
                    isCancelable = false
                }.show(act.supportFragmentManager, "ORDER_PAYMENT_SUCCESS_DIALOG_FRAGMENT")
            } else {
                DialogHelper.showConfirmDialog(
                    act, "",
                    act.getString(R.string.message_order_delay_request), "", "",
                    false,
                    false,
                    HomeActionCallback(orderId, 2, act), 0
                )
            }

            // The timer is started on both the success path and the delay path, and it is kept on
            // the activity.
            val timer = Timer()
            timer.schedule(
                BindingUpdateTask(act, orderId),
                TimerConfig.PAYMENT_TIMER.delayMillis(),
            )
            act.timer = timer
        } else {
            val defaultInt = MainActivity.DEFAULT_INT
            RemoteConfigValue.startMainActivity(
                act,
                MainTab.Rcp,
                bundleOf(
                    "ValueKey_ID" to orderId,
                )
            )
        }
    }
}
