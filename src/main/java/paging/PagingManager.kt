package paging

import kotlinx.coroutines.flow.MutableStateFlow
import state.StateFlows

/** The sold-out menu screen's trigger flow (DisableOrderViewModel.pagingFlow): a new time makes its combine re-emit. */
object PagingManager {
    @JvmStatic
    fun createStateFlow(): MutableStateFlow<Long> = StateFlows.create()
}
