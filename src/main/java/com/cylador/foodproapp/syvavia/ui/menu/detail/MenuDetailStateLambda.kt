package com.cylador.foodproapp.syvavia.ui.menu.detail

import kotlinx.coroutines.flow.collectLatest

// Id 0 receives a quantity value; the other ids run in a coroutine scope.
class MenuDetailStateLambda(
    val viewModel: MenuDetailViewModel,
    val id: Int
) : suspend (Any?) -> Unit {
    /** As the menu detail screen starts it (LocationUpdateCoroutine(viewModel, null, id)). */
    constructor(viewModel: MenuDetailViewModel, continuation: kotlin.coroutines.Continuation<*>?, id: Int) : this(viewModel, id)

    override suspend fun invoke(value: Any?) {
        when (id) {
            // The value must be a Number: another type, or null, makes the cast throw.
            0 -> viewModel.refreshOrder(quantity = (value as Number).toInt())
            1 -> {
                val quantityFlow = viewModel.quantityState
                val collector = MenuDetailStateLambda(viewModel, 0)
                // Suspends for as long as the quantity flow runs. A newer quantity cancels an
                // unfinished refreshOrder.
                quantityFlow.collectLatest(collector)
            }
            2 -> viewModel.orderRepository.update(true)
            else -> viewModel.orderRepository.update(false)
        }
    }
}
