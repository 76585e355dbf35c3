package com.cylador.foodproapp.syvavia.ui.membership.point.receipt

import app.callback.DialogCallback
import app.dialog.DialogHelper
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigLambda
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigViewModel
import com.lantevik.utils.LLog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The settings screen's phone check (ActivityConfigBindingImpl case 22): the authentication number
 * [authCode] typed for request [authSeq] of [phone] is checked with the back end
 * (`bana_app_auth_number_confirm`). Confirmed, the countdown stops, the request is done and
 * [callback] gets true (the payment password is then set anew); refused, the back end's message
 * shows and the request stays open. The loading overlay shows meanwhile.
 */
class PointReceiptLambda(
    private val viewModel: ConfigViewModel,
    private val phone: String,
    private val authSeq: Int,
    private val authCode: String,
    private val callback: ConfigLambda,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = viewModel.context
        try {
            viewModel.loadingState.value = true
            val error = viewModel.appRepository.orderRepository.confirmAuthNumber(phone, authSeq, authCode)
            if (error == null || error.isNotEmpty()) {
                val message = error ?: context.getString(R.string.app_message_fail_connect_server)
                DialogHelper.showAlert(context, null, message, null, null, true, false, DialogCallback(5))
            } else {
                viewModel.resetState()
                viewModel.authSeq.value = 0
                viewModel.authCodeInput.value = ""
                callback.invoke(true)
            }
        } catch (t: Throwable) {
            LLog.e(t)
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
