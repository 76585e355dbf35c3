package com.cylador.foodproapp.syvavia.ui.menu.cart

import app.model.Config2

/**
 * CartStateRefresher's collectors: kind 0 asks for a new charge with the order setting collected,
 * kind 1 with the selected cart groups collected.
 */
class CartViewModelAction<T>(val viewModel: CartViewModel, completion: Any?, val kind: Int) : suspend (T) -> Unit {
    override suspend fun invoke(value: T) {
        when (kind) {
            0 -> viewModel.refreshState(config = value as Config2)
            else -> viewModel.refreshState(cartKeys = (value as List<*>).filterIsInstance<String>())
        }
    }
}
