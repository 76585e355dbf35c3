package com.cylador.foodproapp.syvavia.ui.menu.cart

import kotlinx.coroutines.flow.collectLatest

internal class CartStateRefresher(private val viewModel: CartViewModel) {
    suspend fun refreshSettings() {
        // The work for an earlier store value is cancelled when a new one arrives.
        viewModel.storeFlow.collectLatest(CartViewModelAction(viewModel, null, 0))
    }

    suspend fun refreshOrders() {
        viewModel.ordersFlow.collectLatest(CartViewModelAction(viewModel, null, 1))
    }

    /**
     * The same connector is used both ways, with true to connect and false to disconnect.
     */
    suspend fun refreshDevice() {
        viewModel.deviceConnector.connect(true)
    }

    suspend fun disconnectDevice() {
        viewModel.deviceConnector.connect(false)
    }
}
