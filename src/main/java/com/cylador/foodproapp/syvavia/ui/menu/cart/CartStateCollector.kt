/*
 * Ties the cart screen's view model flows to their handlers, and each method suspends as long as
 * its flow is collected. Order type uses collect and is declared to return Nothing, so that
 * collection never ends normally. Address, store and visibility use collectLatest, so a new value
 * cancels the handler still running for the previous one.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart

import com.cylador.foodproapp.syvavia.ui.address.AddressStateAction
import com.cylador.foodproapp.syvavia.ui.address.AddressStateCollector
import kotlinx.coroutines.flow.collectLatest

internal class CartStateCollector(private val activity: CartActivity) {
    suspend fun collectOrderType(): Nothing {
        val viewModel = activity.viewModel
        viewModel.orderTypeFlow.collect(AddressStateCollector(4, activity))
    }

    suspend fun collectAddress() {
        val viewModel = activity.viewModel
        viewModel.currentLocation.collectLatest(AddressStateAction(4, null, activity))
    }

    suspend fun collectMenu() {
        val viewModel = activity.viewModel
        viewModel.storeFlow.collectLatest(CartStateAction(activity, null, 0))
    }

    suspend fun collectVisible() {
        val viewModel = activity.viewModel
        // Kind 1 of CartStateAction handles visibility, and kind 0 above handles the store.
        viewModel.isVisibleFlow.collectLatest(CartStateAction(activity, null, 1))
    }
}
