package com.cylador.foodproapp.syvavia.ui.main

import android.net.Uri
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.more.config.cash.AutoIssueCashSettingFragment
import com.cylador.foodproapp.syvavia.ui.more.story.StoryViewModel
import com.cylador.foodproapp.syvavia.ui.more.story.UrlParameter
import com.cylador.foodproapp.syvavia.ui.order.MembershipLoadParameter
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import receipt.CashRequest

/**
 * Suspend blocks of the screens, merged into one class by the app's build: [kind] picks the body,
 * [first] and [second] are its two captured values. The decompiled callers launch it with the
 * screen's scope. Kind 0 (the main screen's push token) and kind 1 (its order badge's polling). Kind 23 (the auto-issue cash receipt sheet's confirm button): saves the request
 * for the signed-in member and closes the sheet. Kind 25: the story screen's page. Kind 29: the label sheet's event. The other kinds come with their screens.
 */
class MainSuspendLambda(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The decompiled callers' form for the kinds with one captured value (StampActionLambda case 27). */
    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // A charge's cancel in the point history (PointLogItemBinding case 3): the charge's card
            // payment is looked up (its approval, PointHistoryViewModel.loadLogDetail); found, the charge is
            // cancelled and its points taken back (OrderRepository.cancelPointCharge), a refusal telling
            // why; the history and the balance load again.
            3 -> {
                val activity = first as com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryActivity
                val log = second as com.cylador.foodproapp.syvavia.data.membership.PointLog
                val viewModel = activity.viewModel
                viewModel.setLoading(true)
                val message = try {
                    val card = viewModel.loadLogDetail(log)
                    if (card == null || card.first) activity.getString(com.cylador.foodproapp.syvavia.R.string.message_unable_check_card_payment)
                    else viewModel.cancelPointCharge(log.cardId)
                } finally {
                    viewModel.setLoading(false)
                }
                if (!message.isNullOrEmpty()) {
                    app.dialog.DialogHelper.showDialog(activity, null, message, null, null, true, false, null)
                }
                viewModel.refresh()
            }
            23 -> {
                val fragment = first as AutoIssueCashSettingFragment
                val viewModel = fragment.viewModelLazy.value
                val login = viewModel.appRepository.orderRepository.loginFlow.value
                viewModel.propertiesRepository.saveIssueCash(login, second as CashRequest)
                fragment.dismiss()
            }
            // The order screen's order setting changed (OrderViewModelActions case 11): the
            // member's benefits for its store are loaded.
            27 -> (first as OrderCheckViewModel).loadMembership(second as MembershipLoadParameter)
            // The member is signed in and the main screen is ready (MainViewModelHandler case 1):
            // the order badge is looked up now and again every refresh interval until pollingJob
            // is cancelled.
            1 -> {
                val viewModel = first as MainViewModel
                while (true) {
                    viewModel.updateOrderStatus()
                    kotlinx.coroutines.delay(config.TimerConfig.refreshInterval.toMillis())
                }
            }
            // The push token (MainViewModelHandler case 0: a new token or a new login while the main
            // screen shows): a signed-in member's device registers it with the back end; before a
            // token or a login there is nothing to send.
            0 -> {
                val viewModel = first as MainViewModel
                val token = second as String
                val repository = viewModel.appRepository.dataSource
                if (token.isNotEmpty() && repository.isLoggedIn()) {
                    repository.updatePushToken(token)
                }
            }
            // The story screen's page (StampActionLambda case 20, on each new UrlParameter of
            // StoryViewModel): the page of the story setting for the signed-in member and the
            // parameter's store, official flag, post id and writing flag goes to the screen's content
            // (StoryActionHandler loads it); the loading overlay shows meanwhile.
            25 -> {
                val viewModel = first as StoryViewModel
                val parameter = second as UrlParameter
                viewModel.setLoading(true)
                try {
                    val member = viewModel.appRepository.orderRepository.loginFlow.value
                    viewModel.content.value = viewModel.context.getString(
                        R.string.syvavia_story_url, member.ano, parameter.fcode, parameter.official,
                        Uri.encode(parameter.urlId), parameter.write,
                    )
                } finally {
                    viewModel.setLoading(false)
                }
            }
            // The settings screen's payment password (ConfigBiometricLambda kind 0, on each new
            // LoadParameter of ConfigViewModel): the member's password and its use flags from the
            // back end go to the screen (the password rows, the biometrics setting follow them), then
            // the member's consents.
            21 -> {
                val viewModel = first as com.cylador.foodproapp.syvavia.ui.more.config.ConfigViewModel
                val password = viewModel.appRepository.orderRepository.loadPaymentPassword()
                if (password != null && viewModel.biometricsSource.value != password) {
                    viewModel.biometricsSource.value = password
                }
                // a consent switch tapped sends both consents, so each shows what the back end keeps; once one
                // was tapped here its answer sets them (a read sent before the tap's would undo the tap)
                val (report, location) = viewModel.appRepository.orderRepository.loadAnalyticsSettings()
                    ?.takeIf { viewModel.analyticsSettingJob == null } ?: return
                if (viewModel.enableReportInput.value != report) viewModel.enableReportInput.value = report
                if (viewModel.enableLocationInput.value != location) viewModel.enableLocationInput.value = location
            }
            // The settings screen's phone check (ActivityConfigBindingImpl case 20): the back end
            // sends an authentication number to the phone; its request number starts the countdown
            // (ConfigViewModel.authSeq, TimerUpdateJob) and the phone is the one checked next.
            // Refused, the back end's message shows.
            22 -> {
                val viewModel = first as com.cylador.foodproapp.syvavia.ui.more.config.ConfigViewModel
                val phone = second as String
                val context = viewModel.context
                viewModel.loadingState.value = true
                try {
                    val repository = viewModel.appRepository.orderRepository
                    val error = repository.requestAuthNumber(phone)
                    if (error == null || error.isNotEmpty()) {
                        val message = error ?: context.getString(R.string.app_message_fail_connect_server)
                        app.dialog.DialogHelper.showAlert(context, null, message, null, null, true, false, app.callback.DialogCallback(5))
                    } else {
                        viewModel.lastLanguage = phone
                        viewModel.authSeq.value = repository.authSequence.value
                    }
                } finally {
                    viewModel.loadingState.value = false
                }
            }
            // The card screen's row (CardItemBinding2, its delete icon): the card is deleted
            // with the back end and leaves the list (CardViewModel.deleteCard).
            19 -> (first as com.cylador.foodproapp.syvavia.ui.more.card.CardActivity).getViewModel()
                .deleteCard(second as com.cylador.foodproapp.syvavia.data.payment.CreditCard)
            // The cart screen's delete of the chosen menus (CartFragmentBinding case 5, confirmed
            // through ActionHandler case 11): the menus of [second] (the chosen menus' ids) leave the
            // member's Room cart at once, as a row's delete takes its menus out (CartCoroutineTask 1).
            9 -> {
                val viewModel = (first as com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity).viewModel
                try {
                    viewModel.setLoadingSafe(true)
                    viewModel.removeMenus((second as List<*>?).orEmpty().filterIsInstance<Long>())
                } catch (e: Throwable) {
                    com.lantevik.utils.LLog.e(e)
                } finally {
                    viewModel.setLoadingSafe(false)
                }
            }
            // The label sheet's history row, its delete key (MessageItemBinding click 2): the
            // word leaves the history, which the sheet reads again (its lastUpdateTime).
            28 -> {
                val viewModel = first as com.cylador.foodproapp.syvavia.ui.order.message.LabelMessageViewModel
                com.cylador.foodproapp.syvavia.ui.order.message.LabelMessageHistory.remove(second as app.creators.MessageModel)
                viewModel.lastUpdateTime.value = android.os.SystemClock.uptimeMillis()
            }
            // The refund type's state of the type chosen (CallbackDispatcher case 28), as the view
            // model's own load: a failed load keeps the last state.
            6 -> {
                val viewModel = first as com.cylador.foodproapp.syvavia.ui.membership.point.refund.type.RefundTypeViewModel
                val key = second as com.cylador.foodproapp.syvavia.ui.membership.point.refund.type.RefundTypeLoadKey
                val info = viewModel.appRepository.orderRepository.loadWithdrawData(key.type.pointType) ?: return
                if (viewModel.mutableLiveData.value != info) viewModel.mutableLiveData.value = info
            }
            // The NICE identification page's answer (callbacks.CallbackDispatcher case 16): the member's
            // identification goes to the identification screen's view model, which enables its identify button.
            4 -> (first as com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationActivity).viewModel
                .setIdentification(second as com.cylador.foodproapp.syvavia.data.nice.NiceIdentification)
            // The NICE page's answer on the withdraw form (callbacks.CallbackDispatcher case 17): the
            // identification is checked with the back end (WithdrawViewModel.verifyIdentification); taken, it
            // becomes the form's identification; the outcome (or the back end's message) is told.
            7 -> {
                val fragment = first as com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawFragment
                val answer = second as com.cylador.foodproapp.syvavia.data.nice.NiceIdentification
                val viewModel = fragment.withdrawViewModel
                val told = when (val taken = viewModel.verifyIdentification(fragment.requireContext(), answer)) {
                    true -> fragment.getString(R.string.message_success_identification).also { viewModel.identification.value = answer }
                    false -> fragment.getString(R.string.message_fail_identification)
                    else -> taken.toString()
                }
                app.dialog.DialogHelper.showToast(0, fragment.requireContext(), told)
            }
            // The order label sheet's event (StampActionLambda case 27, on each lastUpdateTime of
            // LabelMessageViewModel): the event whose messages the sheet lists (its title, link and
            // messages), from the back end; a failed load keeps the last one.
            29 -> {
                val viewModel = first as com.cylador.foodproapp.syvavia.ui.order.message.LabelMessageViewModel
                val event = viewModel.appRepository.orderRepository.fetchLabelEvent() ?: return
                if (viewModel.buttonState.value != event) viewModel.buttonState.value = event
            }
            // The point receipt's save once its permissions are held and its card is loaded
            // (CallbackDispatcher case 26): the receipt's layout is saved as an image (UiSuspendAction
            // case 8), named after the time it is saved.
            5 -> {
                val activity = second as com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptActivity
                val name = "receipt_" + java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.US).format(java.util.Date())
                com.cylador.foodproapp.syvavia.ui.intro.agree.UiSuspendAction(activity, name, null, 8).invoke(scope, null)
            }
            // Kind 2 (the position known, MainViewModelHandler case 2) is written nowhere in the
            // tree, nor is its request.
            else -> throw IllegalStateException("case $kind is not in the build")
        }
    }
}
