package com.cylador.foodproapp.syvavia.ui.gift.card.history.id

import android.os.SystemClock

import com.cylador.foodproapp.syvavia.ui.more.config.ConfigViewModel
import com.lantevik.utils.LLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
// Case 1 (a gift card order's payment page)
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.membership.GiftOrderInsert
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderFragment
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import app.bridge.getNicePaymentApiUrl
import app.callback.DialogCallback as SimpleCallback
import util.DialogUtil.showAlert
import z6.NavigationMode as WebPageType

// The imports of the order payment (case 8)
import com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentActivity
import com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentUnitHandler as PaymentActionCallback
import app.order.OrderArgument as OrderRequest
import base.BaseActivity
import dialog.showAlert
// The imports of the profile's save (case 5)
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivity
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivityHandler as ProfileActionCallback
import android.net.Uri
import model.Purpose as UploadType
/* The imports of the cases aside below
import android.net.Uri
import android.os.SystemClock

import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.membership.GiftOrderInsert
*/
// The screen log (the default case)
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsRequest
/* The imports of the cases aside below
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderFragment
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity
import com.cylador.foodproapp.syvavia.ui.more.card.CardSettingViewModel
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigViewModel
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActionCallback
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivity
import com.cylador.foodproapp.syvavia.ui.order.cash.CashReceiptDialog
import com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentActivity
import com.cylador.foodproapp.syvavia.ui.order.payment.PaymentActionCallback
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import com.lantevik.utils.LLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

import base.BaseActivity

import callback.SimpleCallback

import dialog.showAlert

import model.PointChargeItem

import orderdata.OrderRequest

import receipt.CashReceiptInfo

import repository.ItemStore
*/
// The screen log (the default case)
import repository.ScreenAnalyticsRepository
/* The imports of the cases aside below

import upload.UploadType

import url.UrlBuilder

import web.WebPageType
*/

/**
 * One coroutine body that runs one of several screen actions, chosen by caseIndex. Each case casts
 * owner and arg to the types its constructor supplied, so a mismatched caseIndex fails with a
 * ClassCastException when invoked.
 */
class MultiActionCoroutine private constructor(private val caseIndex: Int, private val owner: Any?, private val arg: Any?, private val flag: Boolean, private val position: Int) : suspend (CoroutineScope) -> Unit {

    // Case 3, the card screen's receipt-email switch (its CardSettingViewModel is the card screen's CardViewModel)
    constructor(card: com.cylador.foodproapp.syvavia.ui.more.card.CardViewModel, flag: Boolean) : this(3, null, card, flag, 0)

    /* The constructor of case 9, aside: nothing in the tree constructs it (ItemStore, its owner, is named by nothing else)
    constructor(store: ItemStore, position: Int, flag: Boolean, items: List<*>) : this(9, store, items, flag, position)
    */

    /**
     * caseIndex here must match the owner and arg types expected by the case it selects; any index
     * not listed in invoke runs the screen log case.
     */
    constructor(owner: Any?, arg: Any?, flag: Boolean, caseIndex: Int) : this(caseIndex, owner, arg, flag, 0)

    /** The form the Java callers use (GiftCardOrderPaymentCallback), with the unused continuation. */
    constructor(owner: Any?, arg: Any?, flag: Boolean, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(caseIndex, owner, arg, flag, 0)

    constructor(activity: BaseActivity, flag: Boolean, arg: Any?, caseIndex: Int) : this(caseIndex, activity, arg, flag, 0)

    /** The form GiftCardOrderPaymentCallback kind 2 uses (a gift order's cancel), with the unused continuation. */
    constructor(activity: BaseActivity, flag: Boolean, arg: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(caseIndex, activity, arg, flag, 0)

    /* The constructor of case 7, aside: nothing in the tree constructs it (CashReceiptDialog is OrderIssueCashFragment under another decompile's name)

    constructor(flag: Boolean, dialog: CashReceiptDialog, info: CashReceiptInfo) : this(7, dialog, info, flag, 0)
    */

    override suspend fun invoke(scope: CoroutineScope) {
        // Cases 3 and 9 read position or arg differently from the rest; see their constructors.
        when (caseIndex) {
            4 -> runConfigLoad()
            1 -> runGiftOrderInsert()
            3 -> runGiftCardRefresh()
            8 -> runOrderPayment()
            0 -> runGiftOrderIdCancel()
            // The profile's save of an ETI image (or none)
            5 -> runProfileApply()
            // The profile's save of a picture, uploaded first
            6 -> runProfileUpload()
            /* the other cases, aside (5, 6 and 8 are live above, nothing in the tree constructs 2, 7 or 9): 2 is a second decompile of the point charge screen's pay, which the built
               PointChargeActivity runs itself (processPayment, openPaymentPage; PointChargeItem and its
               requestCharge(activity, item, flag) are nowhere); 7 is a second decompile of the order's cash receipt
               dialog's confirm (CashReceiptDialog is OrderIssueCashFragment, whose confirmIssue issues the receipt,
               answers onResult and dismisses; CashReceiptInfo is its CashRequest); 9's ItemStore is written nowhere and
               nothing else names it
            2 -> runPointCharge()
            5 -> runProfileApply()
            6 -> runProfileUpload()
            7 -> runCashSettingSubmit()
            8 -> runOrderPayment()
            9 -> runSyncOrders()
            */
            // A screen log (ScreenAnalyticsRepository.logScreen starts kind 10; api and logIds are its
            // queryService and pendingKeys)
            else -> runScreenLog()
        }
    }

    /* The bodies of the cases aside above
    private suspend fun runPointCharge() {
        val self = owner as PointChargeActivity
        try {
            self.viewModel.setLoading(true)
            val res = self.viewModel.requestCharge(self, arg as PointChargeItem, flag)
                ?: Pair(false, self.getString(R.string.app_message_fail_connect_server))
            val (success, message) = res
            if (success) {
                // The charge option is saved before the payment page opens so the result handler
                // can read which option was used.
                self.chargeOption = flag
                self.paymentLauncher.launch(
                    WebActivity.newIntent(self, WebPageType.NiceGiftPayment, self.getString(R.string.word_do_payment), message)
                )
            } else if (message.isNotEmpty()) {
                showAlert(self, message = message, cancelable = true, onPositive = SimpleCallback(5))
            }
            self.viewModel.setLoading(false)
        } catch (e: Throwable) {
            LLog.e(e)
        } finally {
            self.viewModel.setLoading(false)
        }
    }

*/

    // Case 3 (the card screen's receipt-email switch)
    private suspend fun runGiftCardRefresh() {
        val self = arg as com.cylador.foodproapp.syvavia.ui.more.card.CardViewModel
        // The state is written only when it differs, so observers are not triggered by an
        // unchanged value.
        if (self.toggleState.value != flag) {
            self.toggleState.value = flag
        }
        // Turning the toggle on ends here; only turning it off clears the stored value and the
        // input text.
        if (flag) {
            return
        }
        self.repository.update(self.loginStore.login.value, "")
        if (self.inputText.value != "") {
            self.inputText.value = ""
        }
    }


    private suspend fun runGiftOrderIdCancel() {
        val self = owner as GiftOrderIdActivity
        @Suppress("UNCHECKED_CAST")
        val args = arg as ArrayList<app.membership2.GiftOrder>
        try {
            self.viewModel.setLoading(true)
            var res = self.viewModel.cancelGiftOrder(flag, args)
            if (res == null) {
                // No answer from the cancel call: fall back to the last server result
                val last = self.viewModel.repository.checkResult()
                // A result code of 0 from the last server check is not treated as an error, so it
                // falls through to the generic connection failure message below.
                res = if (last != null && last.resultCode != 0) Pair(false, last.message) else null
                if (res == null) {
                    res = Pair(false, self.getString(R.string.app_message_fail_connect_server))
                }
            }
            val (success, message) = res
            if (success) {
                if (flag) {
                    val text = self.getString(R.string.message_success_cancel_total_gift_order)
                    showAlert(self, message = text, cancelable = true, onPositive = SimpleCallback(5))
                } else {
                    val title = self.getString(R.string.message_success_cancel_part_gift_order_title)
                    val text = self.getString(R.string.message_success_cancel_part_gift_order_message)
                    showAlert(self, title = title, message = text, cancelable = true, onPositive = SimpleCallback(5))
                }
            } else if (message.isNotEmpty()) {
                showAlert(self, message = message, cancelable = true, onPositive = SimpleCallback(5))
            }
        } catch (e: Throwable) {
            LLog.e(e)
        } finally {
            self.viewModel.setLoading(false)
            // Refreshing in finally reloads the order list even when cancelling failed or threw.
            self.viewModel.refresh()
        }
    }

    private suspend fun runGiftOrderInsert() {
        val self = owner as GiftCardOrderFragment
        try {
            self.sharedViewModel.setLoading(true)
            val res = self.viewModel.insertGiftOrder(arg as GiftOrderInsert)
                ?: Pair(self.getString(R.string.app_message_fail_connect_server), 0)
            val (message, orderNo) = res
            // An order number of 0 or less means the insert failed; only a positive number opens
            // the payment page.
            if (orderNo > 0) {
                self.paymentLauncher.launch(
                    WebActivity.newIntent(
                        self.requireActivity(),
                        WebPageType.QrCode,
                        self.getString(R.string.word_do_payment),
                        getNicePaymentApiUrl(orderNo, self.requireContext(), flag)
                    )
                )
            } else if (message.isNotEmpty()) {
                showAlert(self.requireContext(), message = message, cancelable = true, onConfirm = SimpleCallback(5))
            }
        } catch (e: Throwable) {
            LLog.e(e)
        } finally {
            self.sharedViewModel.setLoading(false)
        }
    }

    private suspend fun runConfigLoad() {
        val self = owner as ConfigViewModel
        val type = arg as String
        try {
            self.loading.value = true
            if (self.appRepository.orderRepository.updatePaymentPasswordUse(type, flag)) {
                var setting = self.agreementSetting.value
                if (setting != null) {
                    // Only types "A" and "K" change the local setting; other types still update
                    // the server and the timestamp.
                    if (type == "A") {
                        setting = app.model.Password(setting.password, flag, setting.useKiosk)
                    } else if (type == "K") {
                        setting = app.model.Password(setting.password, setting.useApp, flag)
                    }
                    if (self.agreementSetting.value != setting) {
                        self.agreementSetting.value = setting
                    }
                }
                // The timestamp changes after every successful update, even when the local setting
                // was null or unchanged, so observers of it always see the update.
                self.couponSettingsFlow.update { SystemClock.uptimeMillis() }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        } finally {
            // Loading is reset only if it is not already false, avoiding a redundant emission.
            if (self.loading.value != false) {
                self.loading.value = false
            }
        }
    }

    /* The bodies of the cases aside above
*/

    // Case 5, the profile's save of an ETI image (or none)
    private suspend fun runProfileApply() {
        val self = owner as ProfileActivity
        try {
            // Unlike the upload case, this case does not turn loading on itself; it only turns it
            // off at the end.
            if (self.viewModel.repository.service.updateProfileImage(arg as String, flag)) {
                showAlert(
                    self,
                    message = "\ud504\ub85c\ud544 \uc0ac\uc9c4 \uc124\uc815\uc774 \uc801\uc6a9\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                    cancelable = false,
                    onPositive = ProfileActionCallback(self, 6)
                )
            } else {
                showAlert(
                    self,
                    message = "\ud504\ub85c\ud544 \uc0ac\uc9c4 \uc124\uc815\uc774 \uc2e4\ud328\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                    cancelable = true,
                    onPositive = SimpleCallback(5)
                )
            }
        } catch (e: Throwable) {
            LLog.e(e)
        } finally {
            self.viewModel.setLoading(false)
        }
    }

    // Case 6, the profile's save of a picture, uploaded first
    private suspend fun runProfileUpload() {
        val self = owner as ProfileActivity
        try {
            self.viewModel.setLoading(true)
            val viewModel = self.viewModel
            val res = viewModel.fileUploader.upload(viewModel.loginStore.login.value, viewModel.repository.service.userId, UploadType.PROFILE, arg as Uri)
                ?: Pair(false, self.getString(R.string.app_message_fail_connect_server))
            // On success, path is the uploaded image path; on failure it holds an error message,
            // shown only when non-empty.
            val (success, path) = res
            if (success) {
                // Uploaded: apply the returned image path to the profile
                if (self.viewModel.repository.service.updateProfileImage(path, flag)) {
                    showAlert(
                        self,
                        message = "\ud504\ub85c\ud544 \uc0ac\uc9c4 \uc124\uc815\uc774 \uc801\uc6a9\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                        cancelable = false,
                        onPositive = ProfileActionCallback(self, 7)
                    )
                } else {
                    showAlert(
                        self,
                        message = "\ud504\ub85c\ud544 \uc0ac\uc9c4 \uc124\uc815\uc774 \uc2e4\ud328\ud558\uc600\uc2b5\ub2c8\ub2e4.",
                        cancelable = true,
                        onPositive = SimpleCallback(5)
                    )
                }
            } else {
                self.viewModel.setLoading(false)
                if (path.isNotEmpty()) {
                    showAlert(self, message = path, cancelable = true, onPositive = SimpleCallback(5))
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        } finally {
            self.viewModel.setLoading(false)
        }
    }

    /* The bodies of the cases aside above
    private suspend fun runCashSettingSubmit() {
        val self = owner as CashReceiptDialog
        val info = arg as CashReceiptInfo
        // The receipt info is saved to the server only when flag is set; the callback and
        // dismissal happen either way.
        if (flag) {
            val viewModel = self.viewModel
            viewModel.repository.saveCashReceipt(viewModel.loginStore.login.value, info)
        }
        // The callback runs before dismissal so the caller receives the info while the dialog
        // still exists; an exception from saving skips both and leaves the dialog open.
        self.onConfirm?.invoke(info)
        self.dismiss()
    }

    */

    private suspend fun runOrderPayment() {
        val self = owner as OrderPaymentActivity
        val request = arg as OrderRequest
        try {
            self.viewModel.setLoading(true)
            // With flag false the check step is skipped and the order is requested at once, as
            // when the user has already confirmed an extra order.
            if (flag) {
                // Check for an order already in progress before placing a new one
                val check = self.viewModel.checkOrder(request)
                if (check == null) {
                    val text = self.getString(R.string.app_message_fail_connect_server)
                    showAlert(self, message = text, cancelable = false, twoButton = false, onPositive = PaymentActionCallback(self, 4))
                    return
                }
                val (message, code) = check
                // Code 1 means an order already exists; the user must confirm before the order is
                // placed, so this run stops here and the confirmation callback carries the same
                // request onward.
                if (code == 1) {
                    val text = if (message.length == 0) {
                        "\ud604\uc7ac \uc8fc\ubb38\ub0b4\uc5ed\uc774 \uc788\uc2b5\ub2c8\ub2e4. \ucd94\uac00\uc8fc\ubb38\uc774 \ub9de\uc2b5\ub2c8\uae4c?"
                    } else {
                        message
                    }
                    showAlert(
                        self,
                        message = text,
                        positiveText = self.getString(R.string.yes),
                        negativeText = self.getString(R.string.no),
                        cancelable = false,
                        twoButton = true,
                        onPositive = ActionCallback(self, request, 18)
                    )
                    return
                }
                // Any other non-empty message from the check blocks the order; an empty message
                // with a code other than 1 lets the order go ahead.
                if (message.isNotEmpty()) {
                    showAlert(self, message = message, cancelable = false, twoButton = false, onPositive = PaymentActionCallback(self, 5))
                    return
                }
            }
            val receipt = self.viewModel.requestOrder(self, request)
            if (receipt == null) {
                val text = self.getString(R.string.message_order_rcp_fail)
                showAlert(self, message = text, cancelable = false, twoButton = false, onPositive = PaymentActionCallback(self, 6))
            } else {
                // Reached only when no check ran or the check passed with no message and a code
                // other than 1.
                self.completeOrder(receipt, true)
            }
        } catch (e: Throwable) {
            LLog.e(e)
        } finally {
            self.viewModel.setLoading(false)
        }
    }

    /* The bodies of the cases aside above
    /**
     * Not suspending; it hands the store, position, flag and list straight to
     * ItemStore.applyItems.
     */
    private fun runSyncOrders() {
        ItemStore.applyItems(owner as ItemStore, position, flag, arg as List<*>)
    }
    */

    // The default case, a screen log
    private suspend fun runScreenLog() {
        val self = owner as ScreenAnalyticsRepository
        val log = arg as ScreenAnalyticsLog
        try {
            val api = self.api
            // A repeated log sends the id stored for its key; a first log sends 0
            val count = if (flag) self.logIds[log.key] ?: 1 else 0
            val request = ScreenAnalyticsRequest.of(log, count)
            val res = api.log(request)
            if (res != null) {
                var id = 0
                val parameter = res.parameter
                if (parameter != null) {
                    id = parameter.id
                }
                // Only a first log (flag false) records the returned id, and only a positive one,
                // so a reply without a parameter or with id 0 leaves any stored id for the key in
                // place.
                if (!flag && id > 0) {
                    self.logIds[log.key] = id
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }
}
