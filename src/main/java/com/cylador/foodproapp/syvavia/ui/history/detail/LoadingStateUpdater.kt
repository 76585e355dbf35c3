/*
 * Switches the view model's device connector on when caseIndex is 0 and off for any other value.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail

import device.DeviceConnector

class LoadingStateUpdater(
    private val caseIndex: Int,
    private val viewModel: HistoryDetailViewModel,
) {
    suspend fun invokeSuspend() {
        val connector: DeviceConnector = viewModel.deviceConnector
        when (caseIndex) {
            0 -> connector.setEnabled(true)
            else -> connector.setEnabled(false)
        }
    }
}
