package util

import kotlinx.coroutines.flow.MutableStateFlow

/** Flows shared by the view models, as the membership coupon list names them. */
object FlowUtils {
    /** A refresh trigger ([StateFlowFactory.create]): each new value makes its collectors load again. */
    fun createRefreshTrigger(): MutableStateFlow<Long> = StateFlowFactory.create()
}
