/*
 * Shows an order's credit card receipt from the values of the shared history detail view model.
 * Each of the five observed values calls updateState, which waits until all five are non-null and
 * builds a LoadParameter key from them. Only a new key starts a load: the previous job is
 * cancelled, the item list is posted at once, and LoadReceiptStampsCoroutine computes the
 * remaining rows on the main thread. The receipt view model's lists then feed the three adapters,
 * and the page's binding reaches this fragment, both view models and the permission requester.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail.receipt.credit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import card.CardInfo
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel
import com.google.crypto.tink.internal.s_2
import databinding.FragmentHistoryDetailCreditReceiptBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import receipt.LoadReceiptStampsCoroutine
import app.order.Rcp
import permission.LocationPermissions
import receipt.HistoryDetailFragmentBase
import receipt.LoadParameter
import receipt.ReceiptViewModel

class HistoryDetailCreditReceiptFragment : HistoryDetailFragmentBase() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHistoryDetailCreditReceiptBinding
    @JvmField var pendingJob: Job? = null

    /**
     * Scoped to the activity, so it holds the same detail values other fragments of that activity
     * see, while creditViewModel is this fragment's own.
     */
    val viewModel: HistoryDetailViewModel by activityViewModels()
    private val creditViewModel: ReceiptViewModel by viewModels()

    @JvmField val itemAdapter = DetailListAdapter(13)
    @JvmField val noteAdapter = DetailListAdapter(14)
    @JvmField val totalAdapter = DetailListAdapter(14)

    // The storage permission's answer: held, the receipt is saved as a picture (ReceiptActionConsumer's Boolean kind)
    @JvmField val lifecycleBinding = s_2(this, LocationPermissions.REQUIRED) { receipt.ReceiptActionConsumer(this, 7).invoke(it) }

    // Arguments left out are taken from the detail view model; the receipt view model
    // only reloads when the combined values change.
    private fun updateState(
        rcp: Rcp? = viewModel.rcp.value,
        items: List<*>? = viewModel.items.value,
        notes: List<*>? = viewModel.notes.value,
        totals: List<*>? = viewModel.totals.value,
        card: CardInfo? = viewModel.card.value,
    ) {
        val receiptViewModel = creditViewModel
        // Any missing value ends the call with nothing loaded; for example, rcp arriving while
        // items is still null returns here, and the later items update retries.
        if (rcp == null || items == null || notes == null || totals == null || card == null) {
            return
        }
        val key = LoadParameter(rcp, items, notes, totals, card)
        // LiveData delivers each current value to a newly attached observer, so several observers
        // can call with unchanged values; an equal key skips a reload.
        if (receiptViewModel.viewParam == key) {
            return
        }
        // The key is stored before launching, so a repeat call with the same values is turned away
        // even while the first load is still running.
        receiptViewModel.viewParam = key
        // Cancelling the older load keeps it from posting stale rows after the newer one.
        receiptViewModel.transaction?.cancel()
        // The job lives in the receipt view model's scope, so it ends when that view model is
        // cleared rather than with the fragment's view.
        receiptViewModel.transaction = receiptViewModel.viewModelScope.launch(Dispatchers.IO) {
            // postValue because this runs on an IO thread; items appear before the other rows are
            // computed.
            receiptViewModel.detailItems.postValue(items)
            withContext(Dispatchers.Main) { LoadReceiptStampsCoroutine(key, card, receiptViewModel, notes, totals, items, rcp, null, 0).invokeSuspend(Unit) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentHistoryDetailCreditReceiptBinding.inflate(
            inflater,
            container,
            false,
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View) {
        // Lets the layout's LiveData expressions update, and stop, with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.historyDetailViewModel = viewModel
        binding.viewModel = creditViewModel
        binding.fragment = this

        // ui init
        binding.recyclerItems.adapter = itemAdapter
        binding.recyclerDefaultNotes.adapter = noteAdapter
        binding.recyclerTotalValue.adapter = totalAdapter

        // Each observer passes only its own value; updateState's defaults read the other four from
        // the detail view model.
        viewModel.rcp.observe(viewLifecycleOwner) { updateState(rcp = it) }
        viewModel.items.observe(viewLifecycleOwner) { updateState(items = it) }
        viewModel.notes.observe(viewLifecycleOwner) { updateState(notes = it) }
        viewModel.totals.observe(viewLifecycleOwner) { updateState(totals = it) }
        viewModel.card.observe(viewLifecycleOwner) { updateState(card = it) }
        creditViewModel.detailItems.observe(viewLifecycleOwner) { itemAdapter.submitList(it) }
        creditViewModel.notes.observe(viewLifecycleOwner) { noteAdapter.submitList(it) }
        // The payment rows (the card, charged points, partners' coupons) that the receipt's load computes.
        // (ReceiptActionConsumer's kind 6 shows a list on the total adapter.)
        creditViewModel.couponData.observe(viewLifecycleOwner) { receipt.ReceiptActionConsumer(this, 6).invoke(it) }
    }
    companion object {
        /**
         * [updateState] as ReceiptActionConsumer calls it (Kotlin's default mask): each argument
         * whose bit of [mask] is set (1 rcp, 2 items, 4 notes, 8 totals, 16 card) is taken from the
         * detail view model's current value instead.
         */
        @JvmStatic
        fun updateState(
            fragment: HistoryDetailCreditReceiptFragment,
            rcp: Rcp?,
            items: List<*>?,
            notes: List<*>?,
            totals: List<*>?,
            card: CardInfo?,
            mask: Int,
        ) {
            // For example, mask 30 (2+4+8+16) keeps the given rcp and reads items, notes, totals
            // and card from the detail view model.
            val detail = fragment.viewModel
            fragment.updateState(
                if (mask and 1 != 0) detail.rcp.value else rcp,
                if (mask and 2 != 0) detail.items.value else items,
                if (mask and 4 != 0) detail.notes.value else notes,
                if (mask and 8 != 0) detail.totals.value else totals,
                if (mask and 16 != 0) detail.card.value else card,
            )
        }
    }
}
