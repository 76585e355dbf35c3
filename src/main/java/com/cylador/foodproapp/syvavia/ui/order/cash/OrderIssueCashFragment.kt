/*
 * Shows the cash receipt dialog for an order and turns its account type and number into a receipt
 * request for the shared order view model. The activity-scoped OrderCheckViewModel supplies the
 * starting receipt and the refund signal. The fragment-scoped CashSettingViewModel holds what the
 * user edits. On confirm, confirmIssue checks the pair, then issues the receipt, passes it to
 * onResult and closes the dialog, in that order.
 */
package com.cylador.foodproapp.syvavia.ui.order.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cylador.foodproapp.syvavia.databinding.DialogFragmentOrderIssueCashSettingBinding
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import model.BusinessType
import request.CashRequest
import app.dialog.DialogHelper.showToast
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda

/*
    alertDialog cash issue
 */
@AndroidEntryPoint
class OrderIssueCashFragment : CashBaseFragment() {
    lateinit var binding: DialogFragmentOrderIssueCashSettingBinding

    @Volatile
    var onResult: ((Any?) -> Unit)? = null

    private val orderViewModel: OrderCheckViewModel by activityViewModels()
    val cashSettingViewModel: CashSettingViewModel by viewModels(ownerProducer = { this })

    /**
     * A false confirm only closes the dialog. If the type or the number is null, no request is
     * built and the dialog stays open with no message.
     */
    fun confirmIssue(confirm: Boolean) {
        if(confirm.not()) dismiss() else {
            cashSettingViewModel.run {
                val request = accountType.value ?.let { businessType ->
                    accountNumber.value ?.let {
                        // Only Private and Business need a number. For example, Business with an
                        // empty number gives a message and a null request, so a toast is shown and
                        // nothing is issued. Any other type issues an empty CashRequest.
                        if (businessType in listOf(BusinessType.Private, BusinessType.Business)) {
                            if(it.isNotEmpty()) Pair("", CashRequest(businessType.ordinal, it))
                            else Pair(if(businessType == BusinessType.Business) "사업자번호를 입력하세요." else "휴대폰번호를 입력하세요.", null)
                        } else Pair("", CashRequest())
                    }
                }
                if(request != null) {
                    val (message, cashRequest) = request
                    // With enableConfirm null nothing happens; otherwise its value goes to
                    // issueCashReceipt as the first argument.
                    enableConfirm.value ?.let { enabled ->

                        if (message.isNotEmpty() || cashRequest == null) {
                            if(message.isNotEmpty()) showToast(0, requireContext(), message)

                        } else lifecycleScope.launch {
                            // The call runs in the fragment's lifecycleScope, so onResult and
                            // dismiss run only after issueCashReceipt returns.
                            orderViewModel.issueCashReceipt(enabled, cashRequest)
                            // The receipt goes to the order's pay checks that asked for it (OrderActivityCallback kind 24)
                            onResult?.invoke(cashRequest)
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        DialogFragmentOrderIssueCashSettingBinding.inflate(inflater, container, false).apply {
            binding = this
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = cashSettingViewModel
        binding.handler = this

        // The sheet starts on the order's receipt, which becomes its input (StampActionLambda kind 23)
        orderViewModel.cashReceiptInfo.observe(viewLifecycleOwner) { StampActionLambda(23, this).invoke(it) }

        // Any refund value closes the dialog.
        orderViewModel.refund.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
