/*
 * Feeds the latest values of the view model's store and orders flows to CartSuspendLambda kinds 0
 * and 1, and turns the device connection on with connect(true) or off with connect(false).
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart

import kotlinx.coroutines.flow.collectLatest

internal class CartStateRefresher(private val viewModel: CartViewModel) {
    suspend fun refreshSettings() {
        // The cast gives the lambda the flow's element type, so collectLatest accepts it.
        viewModel.storeFlow.collectLatest(CartSuspendLambda(viewModel, null, 0) as suspend (app.model.Config2) -> Unit)
    }

    suspend fun refreshOrders() {
        viewModel.ordersFlow.collectLatest(CartSuspendLambda(viewModel, null, 1) as suspend (List<String>) -> Unit)
    }

    suspend fun refreshDevice() {
        viewModel.deviceConnector.connect(true)
    }

    suspend fun disconnectDevice() {
        viewModel.deviceConnector.connect(false)
    }
}
