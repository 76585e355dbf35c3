package com.cylador.foodproapp.syvavia.ui.history

import androidx.lifecycle.Observer
import com.cylador.foodproapp.syvavia.data.common.Duration
import model.OrderHistory
import types.OrderState

/**
 * The two observers of [HistoryViewModel]'s sources, chosen by [kind]: 0 takes a (refresh count,
 * period) pair and loads the member's orders of the period (through [HistoryLoadHandler]); 1 takes a (state, histories) pair and
 * keeps the histories in that state.
 */
class HistoryListObserver(
    private val viewModel: HistoryViewModel,
    private val kind: Int,
) : Observer<Pair<Any?, Any?>> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Pair<Any?, Any?>) {
        when (kind) {
            // the load handler: the load still running dropped, the period's loaded ([LoadCoroutine])
            0 -> HistoryLoadHandler(viewModel, 0).invoke(LoadParameter((value.first as Int).toLong(), value.second as Duration))
            // (HistoryLoadHandler kind 1 launches a3.k_2 case 22, aside: the filter is the view model's)
            else -> viewModel.filterHistories(value.first as OrderState, value.second as List<OrderHistory>)
        }
    }
}
