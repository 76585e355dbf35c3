/*
 * Shows a list of gift-card orders with a status-filter dropdown, backed by
 * GiftCardHistoryViewModel. onViewCreated binds the view model and this fragment into the layout,
 * attaches the adapter, fills the dropdown and starts a collector task. It then pushes each new
 * filtered list into the adapter. A filter pick lands in tabState, and onResume bumps
 * refreshTrigger to force a reload.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lantevik.utils.LLog
import app.dispatch.ItemClickListener
import app.databinding.GiftCardHistoryBinding
import app.dialog.ValueListener
import giftcard.GiftCardFilter
import giftcard.GiftCardTab
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import util.FragmentHosts

internal class GiftCardHistoryFragment : GiftCardHistoryBaseFragment(), ItemClickListener, ValueListener<GiftCardFilter> {

    /**
     * Checked and cleared in onResume; onViewCreated clears it, so a new view does not reload
     * twice.
     */
    @Volatile
    @JvmField var shouldReload = false

    val viewModel: GiftCardHistoryViewModel by viewModels()
    @JvmField val adapter = GiftCardHistoryAdapter(this)
    /**
     * Every GiftCardFilter constant in declaration order, shared by the dropdown rows and
     * statuses.
     */
    private val filterItems = GiftCardFilter.values().toList()

    override fun onItemClick(value: GiftCardTab) {
        try {
            // A failing tab selection is logged instead of thrown.
            value.select(FragmentHosts.of(this))
        } catch (t: Throwable) {
            LLog.e(t)
        }
    }

    override fun onValueChanged(item: GiftCardFilter) {
        // An equal value leaves the StateFlow as it is, so picking the current filter emits
        // nothing.
        viewModel.tabState.update { current -> if (item != current) item else current }
    }

    lateinit var spinner: DropdownSpinner<GiftCardFilter>

    private lateinit var binding: GiftCardHistoryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GiftCardHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        if (shouldReload) {
            shouldReload = false
            // Each increment is a new value, so the combine in the view model reloads even when
            // the period is unchanged.
            viewModel.refreshTrigger.update { it + 1 }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        shouldReload = false

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.listener = this

        spinner = DropdownSpinner(this, binding.emptyView.spinnerView)

        binding.historyList.adapter = adapter

        spinner.setItems(filterItems)

        // This collector runs in the view's scope, so it stops once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = app.coroutine2.CoroutineTask(4, this))

        viewModel.items.observe(viewLifecycleOwner) {
            // Only a list unequal to the adapter's current one causes a full rebind.
            if (adapter.items != it) { adapter.items = it; adapter.notifyDataSetChanged() }
        }
    }

    // The name DropdownSpinner (getItemText) reads for the dropdown's rows
    @JvmField val statuses: List<GiftCardFilter> = filterItems
}
