package com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import card.CardInfo
import com.cylador.foodproapp.syvavia.data.payment.CashReceipt
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel
import com.google.crypto.tink.internal.s_2
import databinding.FragmentHistoryDetailCashReceiptBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.order.Rcp
import permission.LocationPermissions

class HistoryDetailCashReceiptFragment : HistoryDetailCashReceiptFragmentBase() {

    private lateinit var binding: FragmentHistoryDetailCashReceiptBinding
    @JvmField var pendingJob: Job? = null

    val viewModel: HistoryDetailViewModel by activityViewModels()
    private val cashViewModel: CashReceiptViewModel by viewModels()

    @JvmField val itemAdapter = DetailListAdapter(13)
    @JvmField val noteAdapter = DetailListAdapter(14)
    @JvmField val totalAdapter = DetailListAdapter(14)

    // The storage permission's answer: held, the cash receipt is saved as a picture (CashReceiptCallback kind 0)
    private val lifecycleBinding = s_2(this, LocationPermissions.REQUIRED) { CashReceiptCallback(this, 0).invoke(it) }
    /** The requester, under the name the page's binding (HistoryDetailCashReceiptBinding) asks it by. */
    @JvmField
    val permissionRequester = lifecycleBinding

    // Arguments left out are taken from the detail view model; the receipt view model
    // only reloads when the combined values change.
    private fun updateState(
        rcp: Rcp? = viewModel.rcp.value,
        items: List<*>? = viewModel.items.value,
        notes: List<*>? = viewModel.notes.value,
        totals: List<*>? = viewModel.totals.value,
        card: CardInfo? = viewModel.card.value,
        receipt: CashReceipt? = viewModel.cashReceipt.value,
    ) {
        val receiptViewModel = cashViewModel
        // Each observer passes only the value that changed, so the rest come from the detail view
        // model's current values; until all six are non-null nothing is loaded.
        if (rcp == null || items == null || notes == null || totals == null || card == null || receipt == null) {
            return
        }
        val key = CashReceiptLoadKey(rcp, items, notes, totals, card, receipt)
        // An equal key means this exact combination was already posted, so a repeated emission
        // from any observer does not restart the load.
        if (receiptViewModel.viewParam == key) {
            return
        }
        // The key is stored before launching, so a second call with the same values returns at the
        // check above even while the first job is still running.
        receiptViewModel.viewParam = key
        // Only the latest combination may post: a job still running for older values is cancelled
        // first.
        receiptViewModel.transaction?.cancel()
        // The job lives in the receipt view model's scope, so it outlives this view and is
        // cancelled when that view model is cleared.
        receiptViewModel.transaction = receiptViewModel.viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on an IO thread; setValue there would throw.
            receiptViewModel.detailItems.postValue(items)
            withContext(Dispatchers.Main) { CashReceiptLoadContinuation(key, receipt, receiptViewModel, notes, totals, items, rcp, card, null).invokeSuspend(Unit) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentHistoryDetailCashReceiptBinding.inflate(
            inflater,
            container,
            false,
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View) {
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.historyDetailViewModel = viewModel
        binding.viewModel = cashViewModel
        binding.fragment = this

        // ui init
        binding.recyclerItems.adapter = itemAdapter
        binding.recyclerDefaultNotes.adapter = noteAdapter
        binding.recyclerTotalValue.adapter = totalAdapter

        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and added again on recreation without piling up.
        viewModel.rcp.observe(viewLifecycleOwner) { updateState(rcp = it) }
        viewModel.items.observe(viewLifecycleOwner) { updateState(items = it) }
        viewModel.notes.observe(viewLifecycleOwner) { updateState(notes = it) }
        viewModel.totals.observe(viewLifecycleOwner) { updateState(totals = it) }
        viewModel.card.observe(viewLifecycleOwner) { updateState(card = it) }
        viewModel.cashReceipt.observe(viewLifecycleOwner) { updateState(receipt = it) }
        // The adapters show the receipt view model's lists, not the detail lists directly, so they
        // only change after updateState posts.
        cashViewModel.detailItems.observe(viewLifecycleOwner) { itemAdapter.submitList(it) }
        cashViewModel.notes.observe(viewLifecycleOwner) { noteAdapter.submitList(it) }
        // The payment rows (card, points by kind, partners' coupons) that the receipt's load computes.
        // (CashReceiptCallback's kinds past 7 show a list on the total adapter.)
        cashViewModel.taxList.observe(viewLifecycleOwner) { CashReceiptCallback(this, 8).invoke(it) }
    }
    companion object {
        /**
         * [updateState] as CashReceiptCallback calls it (Kotlin's default mask): each argument
         * whose bit of [mask] is set (1 rcp, 2 items, 4 notes, 8 totals, 16 card, 32 receipt) is
         * taken from the detail view model's current value instead.
         */
        @JvmStatic
        fun `updateState$default`(
            fragment: HistoryDetailCashReceiptFragment,
            rcp: Rcp?,
            items: List<*>?,
            notes: List<*>?,
            totals: List<*>?,
            card: CardInfo?,
            receipt: CashReceipt?,
            mask: Int,
        ) {
            val detail = fragment.viewModel
            fragment.updateState(
                if (mask and 1 != 0) detail.rcp.value else rcp,
                if (mask and 2 != 0) detail.items.value else items,
                if (mask and 4 != 0) detail.notes.value else notes,
                if (mask and 8 != 0) detail.totals.value else totals,
                if (mask and 16 != 0) detail.card.value else card,
                if (mask and 32 != 0) detail.cashReceipt.value else receipt,
            )
        }
    }
}
