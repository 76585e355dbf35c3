/*
 * Shows the withdraw form for a point refund: a bank dropdown filled from the view model's bank
 * list, and an identity check started as another activity. The fragment shares RefundViewModel
 * with its activity but owns its own WithdrawViewModel. WithdrawFragmentCoroutine does the
 * asynchronous work. Case 1 runs on the view lifecycle and copies the selected bank into the text
 * view. Case 0 runs after an OK result and validates the account.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.asLiveData
import com.cylador.foodproapp.syvavia.ui.gift.card.history.DropdownSpinner
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundViewModel
import app.dialog.ValueListener
import app.databinding.WithdrawFragmentBinding
import entity.BankSelection
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WithdrawFragment : WithdrawHiltFragment(), ValueListener<BankSelection>   {

    lateinit var binding: WithdrawFragmentBinding
    /**
     * activityViewModels returns the same RefundViewModel instance that the hosting activity gets,
     * so the agreement state is shared between the activity and its fragments.
     */
    private val refundViewModel: RefundViewModel by activityViewModels()
    val withdrawViewModel: WithdrawViewModel by viewModels()
    private var adapter: DropdownSpinner<BankSelection>? = null
    @JvmField
    var flowJob1: Job? = null
    @JvmField
    var flowJob2: Job? = null
    @JvmField
    var flowJob3: Job? = null
    override fun onValueChanged(item: BankSelection) {
        withdrawViewModel.selectedBank.update { item }
    }
    /**
     * registerForActivityResult must be called before the fragment is created, so the launcher is
     * a property set up at construction.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // The NICE page's answer (the identify button's launch, WithdrawFragmentBinding2 case 4):
        // callbacks.CallbackDispatcher case 17 has it checked (MainSuspendLambda kind 7), a failure told
        callbacks.CallbackDispatcher(17, this).onActivityResult(result)
        // Every result goes to the dispatcher first; only RESULT_OK goes on to account validation,
        // so a cancelled page triggers no check.
        if (result.resultCode == Activity.RESULT_OK) {
            // This uses the fragment's lifecycleScope rather than the view's, so the check can
            // still run if the view was torn down while the other activity was in front.
            lifecycleScope.launch {
                WithdrawFragmentCoroutine(0, this@WithdrawFragment).run()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WithdrawFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = withdrawViewModel
        binding.fragment = this

        val spinner = binding.callbacks.tvSelected
        adapter = DropdownSpinner(this, spinner)

        viewLifecycleOwner.lifecycleScope.launch {
            // Case 1 collects without a set end, so it runs on the view lifecycle's scope and
            // stops when the view is destroyed.
            WithdrawFragmentCoroutine(1, this@WithdrawFragment).run()
        }
        withdrawViewModel.bankList.observe(viewLifecycleOwner) {
            // Each new list replaces the dropdown's items; before onViewCreated sets the adapter,
            // the safe call skips the update.
            adapter?.setItems(it)
        }
        // The value is not used here
        withdrawViewModel.accountOwner.asLiveData().observe(viewLifecycleOwner) { }
    }

    /** The bank dropdown under the catch-all's name (UiSuspendAction 10). */
    val spinner: DropdownSpinner<BankSelection>? get() = adapter

    /** The view model whose point account the paid-out refund asks again (WithdrawFragmentCallback case 1). */
    val sharedViewModel: WithdrawViewModel get() = withdrawViewModel
}
