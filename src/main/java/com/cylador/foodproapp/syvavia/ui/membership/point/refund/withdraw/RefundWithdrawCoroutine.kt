package com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw

import app.bridge.AppUtils
import app.store.Store
import app.store.StoreEntire
import com.cylador.foodproapp.syvavia.ui.store.LoadParameter
import com.cylador.foodproapp.syvavia.ui.store.StoreViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import account.WithdrawPayment
import app.dialog.DialogHelper
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.nice.NiceIdentification
import com.cylador.foodproapp.syvavia.data.payment.WithdrawInfo
import com.lantevik.utils.LLog

/**
 * Coroutine bodies that R8 merged into one class; [kind] picks the body (the class was not in the
 * tree). Kind 5: the store list of [StoreViewModel] from a [LoadParameter], each store with its
 * distance from the user's position (Int.MAX_VALUE, listed last, when either position is unknown)
 * and whether it is bookmarked, nearest first.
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
                    DialogHelper.showConfirmDialog(context, null, message, null, null, true, false, null, 218)
                } catch (t: Throwable) {
                    LLog.e(t)
                } finally {
                    viewModel.loading.update { false }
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
