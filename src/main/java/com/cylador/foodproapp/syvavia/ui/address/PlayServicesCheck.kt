/*
 * Flow body that AddressViewModel hands to flow(), whose stateIn with Eagerly turns it into
 * uiState, starting at Initializing.
 */
package com.cylador.foodproapp.syvavia.ui.address

import source.StoreDataSource as ApplicationContext
import kotlinx.coroutines.flow.FlowCollector
import state.LoadState

// Emits the Play services availability once.
internal class PlayServicesCheck(private val repository: ApplicationContext) : suspend (FlowCollector<LoadState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LoadState>) {
        // The availability check picks which of two LoadState values replaces Initializing.
        collector.emit(if (repository.isPlayServicesAvailable()) LoadState.PlayServicesAvailable else LoadState.PlayServicesUnavailable)
    }
}
