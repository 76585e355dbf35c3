package h0

import kotlinx.coroutines.flow.MutableStateFlow

/** A new refresh signal for a combine ([RefreshTrigger.create]): setting it to the time emits again. */
fun newTriggerFlow(): MutableStateFlow<Long> = RefreshTrigger.create()
