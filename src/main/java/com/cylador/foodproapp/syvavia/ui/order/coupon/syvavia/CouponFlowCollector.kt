/*
 * Forwards one of a CouponViewModel's flows, picked by kind, to its matching handler, suspending
 * while that flow is collected.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia

import kotlinx.coroutines.flow.collectLatest

class CouponFlowCollector(private val kind: Int) {
    /**
     * Kind 0 collects users, 1 stores, and any other value ticks; collectLatest cancels a handler
     * still running when a newer value arrives.
     */
    suspend fun collect(viewModel: CouponViewModel) = when (kind) {
        0 -> collectUser(viewModel)
        1 -> collectStore(viewModel)
        else -> collectTicks(viewModel)
    }

    private suspend fun collectUser(viewModel: CouponViewModel) {
        viewModel.user
            .collectLatest { user ->
                viewModel.onUserChanged(user)
            }
    }

    private suspend fun collectStore(viewModel: CouponViewModel) {
        viewModel.store
            .collectLatest { store ->
                viewModel.onStoreChanged(store)
            }
    }

    private suspend fun collectTicks(viewModel: CouponViewModel) {
        viewModel.tickFlow
            .collectLatest { tick ->
                viewModel.onTickChanged(tick)
            }
    }
}
