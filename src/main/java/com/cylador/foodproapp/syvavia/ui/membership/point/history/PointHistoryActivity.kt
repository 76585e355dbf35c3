/*
 * Drives the point history screen from PointHistoryViewModel. onCreate binds the layout and then
 * wires each stream to a view. Kinds and the current filter go to the dropdown, the chosen kind's
 * name to the loading text, the chosen category to the chip adapter, and the built rows to the log
 * adapter. Picking a kind calls onValueChanged, which writes mutableHistory and so starts a new
 * fetch in the view model.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.history

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.databinding.ActivityPointHistoryBinding
import com.cylador.foodproapp.syvavia.ui.gift.card.history.DropdownSpinner
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter
import dagger.hilt.android.AndroidEntryPoint
import k7.BaseActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.membership.PointCategory
import app.membership.PointHistoryType

@AndroidEntryPoint
class PointHistoryActivity : BaseActivity(), PointHistoryListener<PointHistoryType> {
    companion object {
        /** The constant the spinner reads before it asks the kinds (DropdownSpinner case 3). */
        const val DEFAULT_VALUE = 0
        const val STABILITY = 0
    }

    val viewModel: PointHistoryViewModel by viewModels()
    @JvmField val orderAdapter = GiftCardOrderAdapter(this)
    @JvmField val logAdapter = GiftCardHistoryAdapter(this)
    /** A charge's cancel running (PointLogItemBinding case 3, MainSuspendLambda kind 3); a new one replaces it. */
    @JvmField var cancelJob: Job? = null
    lateinit var historyAdapter: DropdownSpinner<PointHistoryType>
    private lateinit var binding: ActivityPointHistoryBinding
    private var collectJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_point_history, null, false
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.listener = this
        setContentView(binding.root)
        // Must be created before the observers below, since they call it.
        historyAdapter = DropdownSpinner(this, binding.emptyView.loadingText)
        // the kinds of points to choose from
        viewModel.historyTypes.observe(this) { historyAdapter.setItems(it) }
        binding.summaryList.adapter = orderAdapter
        binding.pointLogList.adapter = logAdapter
        viewModel.filter.observe(this) {
            historyAdapter.selectedItem = it
        }
        // Loads every PointCategory into the chip adapter with no category chosen yet. The
        // collector below then sets the chosen one.
        GiftCardOrderAdapter.`updateSelectedStateAndItems$default`(orderAdapter, null, PointCategory.values().toList(), 1)
        lifecycleScope.launch {
            // A StateFlow emits its current value first, so the default kind's name shows at once.
            viewModel.history.collectLatest { type ->
                binding.emptyView.loadingText.text = type.name
            }
        }
        lifecycleScope.launch {
            viewModel.mutableCategory.asStateFlow().collectLatest { category ->
                GiftCardOrderAdapter.`updateSelectedStateAndItems$default`(orderAdapter, category, null, 2)
            }
        }
        // Replaces the whole list and redraws it each time the rows are rebuilt.
        viewModel.historyItems.observe(this) { items ->
            logAdapter.items = items; logAdapter.notifyDataSetChanged()
        }
    }

    override fun onValueChanged(item: PointHistoryType) {
        // If the chosen kind is already current, the value is left as it is, and a StateFlow
        // ignores equal values anyway. So choosing the current kind again starts no fetch.
        viewModel.mutableHistory.update { current -> if (current != item) item else current }
    }

}
