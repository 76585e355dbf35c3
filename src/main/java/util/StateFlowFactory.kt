package util

import kotlinx.coroutines.flow.MutableStateFlow

/** Refresh triggers: a counter flow that a screen bumps ([refresh]) to load its data again. */
object StateFlowFactory {
    fun create(): MutableStateFlow<Long> = MutableStateFlow(0L)

    /** Makes every collector of [trigger] see a new value. */
    fun refresh(trigger: MutableStateFlow<Long>) {
        trigger.value = trigger.value + 1
    }
}

/** A refresh trigger ([StateFlowFactory.create]), as the cart option dialog names it. */
fun newStateFlow(): MutableStateFlow<Long> = StateFlowFactory.create()
