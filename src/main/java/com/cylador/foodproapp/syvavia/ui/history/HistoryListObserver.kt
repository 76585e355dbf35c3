package com.cylador.foodproapp.syvavia.ui.history

import androidx.lifecycle.Observer
import com.cylador.foodproapp.syvavia.data.common.Duration
import model.OrderHistory
import types.OrderState

/**
 * The two observers of [HistoryViewModel]'s sources, chosen by [kind]: 0 takes a (refresh count,
 * period) pair and loads the member's orders of the period; 1 takes a (state, histories) pair and
 * keeps the histories in that state.
 */
class HistoryListObserver(
    private val viewModel: HistoryViewModel,
    private val kind: Int,
) : Observer<Pair<Any?, Any?>> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Pair<Any?, Any?>) {
        when (kind) {
            0 -> viewModel.loadHistories(value.second as Duration)
            else -> viewModel.filterHistories(value.first as OrderState, value.second as List<OrderHistory>)
        }
    }
}
