package h0

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A counter for combined flows (HistoryViewModel's refresh requests): it starts at 0 and each
 * request adds one, so every combine that reads it emits again.
 */
fun createCounterFlow(): MutableStateFlow<Int> = MutableStateFlow(0)
