/*
 * Maps branchMode to one action: 0 clears the view model's items, 1 enables the user repository,
 * and any other value disables it.
 */
package com.cylador.foodproapp.syvavia.ui.order

class OrderToggleCoroutine(private val viewModel: OrderCheckViewModel, private val branchMode: Int) {

    suspend fun run() {
        when (branchMode) {
            0 -> viewModel.clearItems()
            1 -> viewModel.userRepository.setEnabled(true)
            else -> viewModel.userRepository.setEnabled(false)
        }
    }
}
