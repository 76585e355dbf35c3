package com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw

import app.bridge.AppUtils
import app.store.Store
import app.store.StoreEntire
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.more.password.CheckParameter
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigViewModel
import app.model.Profile2
import com.cylador.foodproapp.syvavia.ui.more.password.PasswordViewModel
import com.cylador.foodproapp.syvavia.ui.store.LoadParameter
import com.cylador.foodproapp.syvavia.ui.store.StoreViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import account.WithdrawPayment
import app.dialog.DialogHelper
import com.cylador.foodproapp.syvavia.data.nice.NiceIdentification
import com.cylador.foodproapp.syvavia.data.payment.WithdrawInfo
import com.lantevik.utils.LLog
import state.PasswordUiState

/**
 * Coroutine bodies that R8 merged into one class; [kind] picks the body (the class was not in the
 * tree). Kind 5: the store list of [StoreViewModel] from a [LoadParameter], each store with its
 * distance from the user's position (Int.MAX_VALUE, listed last, when either position is unknown)
 * and whether it is bookmarked, nearest first.
 * Kind 1: a card or coupon number registered as points (PointRegisterActivity).
 * Kind 3: the SNS account signed in on the settings screen, linked at the back end.
 * Kind 4: the payment password check of [PasswordViewModel] once six digits are entered
 * ([CheckParameter]). Checking (not settings mode): the digits must be the member's password;
 * then the screen closes with RESULT_OK (attempt count 1), else it shakes and starts over.
 * Settings mode: the first entry is kept as the new password and asked once more; a second entry
 * alike is stored with the back end (OrderRepository.updatePaymentPassword) and the screen closes
 * with RESULT_OK; one that differs starts over from the first entry.
 */
class RefundWithdrawCoroutine(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    private var third: Any? = null
    private var fourth: Any? = null

    /** Kind 0 (WithdrawCallback case 0): the withdraw form's fragment, account, refund state and identification. */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, completion, kind) {
        this.third = third
        this.fourth = fourth
    }

    /** Kind 3 (ConfigLambda kind 1): the settings' view model, the SNS profile linked so far and the one signed in. */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, completion, kind) {
        this.third = third
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // the member confirmed the account: the refund is asked for, and the back end's
                // answer is shown ("" = taken)
                val fragment = first as WithdrawFragment
                val context = fragment.requireContext()
                val viewModel = fragment.withdrawViewModel
                try {
                    viewModel.loading.update { true }
                    val error = viewModel.submitWithdraw(second as WithdrawPayment, third as WithdrawInfo, fourth as NiceIdentification) as String?
                    val message = when {
                        error == null -> context.getString(R.string.app_message_fail_connect_server)
                        error.isEmpty() -> context.getString(R.string.message_complete_withdraw)
                        else -> error
                    }
                    // paid out: its confirm asks the member's points again and opens the point tab
                    DialogHelper.showConfirmDialog(context, null, message, null, null, true, false,
                        if (error == "") WithdrawFragmentCallback(fragment, 1) else null, 218)
                } catch (t: Throwable) {
                    LLog.e(t)
                } finally {
                    viewModel.loading.update { false }
                }
            }
            1 -> {
                // The register button of PointRegisterActivity (PointRegisterBinding2 case 9):
                // the number is registered as the member's points; once taken the screen tells so
                // and closes with RESULT_OK (its opener loads the points again), else the back
                // end's message is shown and the screen stays
                val activity = first as com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterActivity
                try {
                    val error = activity.viewModel.callMembershipPointAdd(fourth as String, second as Boolean, third as String, activity)
                    if (error.isEmpty()) {
                        activity.setResult(android.app.Activity.RESULT_OK)
                        DialogHelper.showConfirmDialog(activity, null, activity.getString(R.string.message_complete_point_register), null, null,
                            false, false, { _: Any? -> activity.finish() }, 218)
                    } else {
                        DialogHelper.showConfirmDialog(activity, null, error, null, null, true, false, null, 218)
                    }
                } catch (t: Throwable) {
                    LLog.e(t)
                }
            }
            3 -> {
                // The SNS account signed in on the settings screen is linked to the member at
                // the back end; the screen shows it once the back end took it (with the member's
                // picture and pickup-screen choice, which the account does not carry), else the
                // profile linked so far stays and the failure is shown
                val viewModel = first as ConfigViewModel
                val linked = third as Profile2
                try {
                    viewModel.loadingState.value = true
                    if (viewModel.appRepository.orderRepository.linkSnsAccount(linked.type, linked.id, linked.name)) {
                        viewModel.appRepository.snsProfile.update { Profile2(linked, 0, "", "", it.image, it.eti, it.show, 0x0E) }
                    } else {
                        viewModel.appRepository.snsProfile.value = second as Profile2
                        viewModel.errorMessage.value = viewModel.context.getString(R.string.app_message_fail_connect_server)
                    }
                } catch (t: Throwable) {
                    LLog.e(t)
                } finally {
                    viewModel.loadingState.value = false
                }
            }
            4 -> {
                val parameter = first as CheckParameter
                val viewModel = second as PasswordViewModel
                // the combined inputs may arrive after one of them has changed again (the first
                // entry clears the digits and keeps the entry): only the entry as it stands counts
                if (parameter.numbers.size < 6 || parameter.numbers != viewModel.enteredDigits.value) return
                val entered = parameter.numbers.joinToString("")
                val context = viewModel.context
                if (!parameter.settings) {
                    if (parameter.password.isNotEmpty() && entered == parameter.password) {
                        viewModel.mutableAttemptCount.value = 1
                    } else {
                        viewModel.mutableUiState.value = PasswordUiState(context.getString(R.string.message_payment_password_wrong),
                            shake = true, shuffle = true, scheduleReset = true)
                    }
                } else if (parameter.password.isEmpty()) {
                    // the inputs are cleared before the first entry is kept, so that no check
                    // compares the entry with itself
                    viewModel.enteredDigits.value = emptyList()
                    viewModel.passwordInput.value = entered
                    viewModel.mutableUiState.value = PasswordUiState(context.getString(R.string.message_payment_password_input_02), shuffle = true)
                } else if (entered == parameter.password) {
                    if (viewModel.appRepository.api.updatePaymentPassword(entered)) {
                        viewModel.mutableAttemptCount.value = 1
                    } else {
                        viewModel.mutableUiState.value = PasswordUiState(context.getString(R.string.app_message_fail_connect_server),
                            shake = true, shuffle = true, scheduleReset = true)
                    }
                } else {
                    viewModel.mutableUiState.value = PasswordUiState(context.getString(R.string.message_payment_password_mismatch),
                        shake = true, shuffle = true, scheduleReset = true)
                }
            }
            5 -> {
                val parameter = first as LoadParameter
                val viewModel = second as StoreViewModel
                val position = viewModel.position.value
                val entries = (parameter.storeLoad.stores as List<*>).map {
                    val store = it as Store
                    val hasPosition = position.available && store.position.available
                    val distance = if (hasPosition) AppUtils.getDistanceMeters(position, store.position) else Int.MAX_VALUE
                    StoreEntire(store, distance, hasPosition, parameter.bookmarkIds.contains(store.fcode))
                }.sortedBy { it.distance }
                if (viewModel.storeList.value != entries) viewModel.storeList.value = entries
            }
            else -> throw IllegalStateException("case $kind is not in the build")
        }
    }
}
