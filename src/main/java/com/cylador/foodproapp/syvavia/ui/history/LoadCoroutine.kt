package com.cylador.foodproapp.syvavia.ui.history

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The history tab's load that [HistoryLoadHandler] kind 0 launches in the view
 * model's scope (written where it names it; the tree holds none): the member's orders of
 * [parameter]'s period ([HistoryViewModel.loadHistories]).
 */
class LoadCoroutine(
    private val viewModel: HistoryViewModel,
    private val parameter: LoadParameter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadHistories(parameter.duration)
}
