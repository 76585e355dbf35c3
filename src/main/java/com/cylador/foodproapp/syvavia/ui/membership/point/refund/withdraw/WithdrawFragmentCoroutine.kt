/*
 * Runs one of the withdraw fragment's two suspending jobs, chosen by caseId. A caseId of 0
 * validates the account once; any other value mirrors the selected bank into the text view. It
 * reads the fragment's view model and binding directly, so the non-zero case needs the view to
 * exist.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw

import com.cylador.foodproapp.syvavia.R
import com.lantevik.utils.LLog
import app.dialog.DialogHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation

class WithdrawFragmentCoroutine(private val caseId: Int, private val fragment: WithdrawFragment) : suspend (CoroutineScope) -> Unit {
    /** As the binding launches it (app/databinding/WithdrawFragmentBinding2). */
    constructor(caseId: Int, fragment: WithdrawFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(caseId, fragment)

    /**
     * When called as a suspend lambda it ignores the scope and takes the same path as run().
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    public suspend fun run() {
        if (caseId == 0) {
            try {
                val errorMessage = fragment.withdrawViewModel.validateAccount(fragment.requireContext())
                // An empty message means the account passed, so no toast is shown.
                if (errorMessage.isNotEmpty()) {
                    DialogHelper.showToast(0, fragment.requireContext(), errorMessage)
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so that a cancelled scope stops instead of showing a
                // connection error.
                if (e is CancellationException) throw e
                // Errors are logged and shown to the user while the fragment is still attached.
                LLog.e(e)
                fragment.context?.let { DialogHelper.showToastRes(it, R.string.app_message_fail_connect_server) }
            }
        } else {
            // collectLatest cancels a previous block still running when a newer bank arrives; each
            // bank's toString becomes the text shown.
            fragment.withdrawViewModel.selectedBankState.collectLatest {
                fragment.binding.callbacks.tvSelected.text = it.toString()
            }
        }
    }
}
