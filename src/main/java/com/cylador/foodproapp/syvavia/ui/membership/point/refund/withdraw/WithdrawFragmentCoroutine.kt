package com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw

import com.lantevik.utils.LLog
import common.ToastUtil
import kotlinx.coroutines.flow.collectLatest

class WithdrawFragmentCoroutine(private val caseId: Int, private val fragment: WithdrawFragment) {
    public suspend fun run() {
        // Any other caseId falls through to collecting the selected bank.
        if (caseId == 0) {
            try {
                val errorMessage = fragment.withdrawViewModel.validateAccount(fragment.requireContext())
                // An empty message means validation passed, so no toast is shown.
                if (errorMessage.isNotEmpty()) {
                    ToastUtil.show(0, fragment.requireContext(), errorMessage)
                }
            } catch (e: Throwable) {
                // Errors are only logged, so a failed validation gives the user no feedback.
                LLog.e(e)
            }
        } else {
            fragment.withdrawViewModel.selectedBankState.collectLatest {
                fragment.binding.callbacks.tvSelected.text = it.toString()
            }
        }
    }
}
