/*
 * Sets tracking on the view model's tracker: variant 0 turns it on, and any other variant turns it
 * off.
 */
package com.cylador.foodproapp.syvavia.ui.store.result

import kotlinx.coroutines.CoroutineScope
import app.location.service.setTracking

class StoreResultLocationJob(private val viewModel: StoreResultViewModel, private val variant: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.locationRepositoryConnection.setTracking(variant == 0)
    }
}
