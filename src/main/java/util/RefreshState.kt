package util

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A view model's refresh trigger (EvaluationViewModel.refreshTime): the uptime of the last refresh
 * request, starting at the current uptime; setting a new value starts the load again.
 */
fun createRefreshState(): MutableStateFlow<Long> = helpers.NumberParser.defaultState()
