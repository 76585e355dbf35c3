/*
 * Collects one of the search view model's flows for StoreSearchWordActivity: isLoading true picks
 * loadingState, false picks searchWordState. collectLatest cancels a handler still running for an
 * old value when a new one arrives, and collection lasts until the launching scope is cancelled.
 */
package com.cylador.foodproapp.syvavia.ui.store.search

import com.cylador.foodproapp.syvavia.ui.address.ActivityResumeCollector
import com.cylador.foodproapp.syvavia.ui.more.config.LazyProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveSearchStateCoroutine(val activity: StoreSearchWordActivity, val isLoading: Boolean) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = when(isLoading) {
        true -> activity.viewModel.loadingState.collectLatest(ActivityResumeCollector(15, null, activity) as suspend (Boolean) -> Unit)
        else -> activity.viewModel.searchWordState.collectLatest(LazyProvider(21, null, activity) as suspend (String) -> Unit)
    }
}
