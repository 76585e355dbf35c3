package com.cylador.foodproapp.syvavia.ui.menu.cart

import kotlinx.coroutines.CoroutineScope

/**
 * The cart screen's collectors (CartViewModel's init), through [CartStateRefresher]: kind 0 asks for
 * a new charge whenever the order setting changes, kind 1 whenever the selected cart groups change.
 */
class CartCollectTask(val viewModel: CartViewModel, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> CartStateRefresher(viewModel).refreshSettings()
            else -> CartStateRefresher(viewModel).refreshOrders()
        }
    }
}
