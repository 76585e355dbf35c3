package com.cylador.foodproapp.syvavia.ui.duration

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.cylador.foodproapp.syvavia.data.common.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DurationViewModel(stateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Falls back to 1 when the saved state has no "MAX_YEAR" entry.
     */
    @JvmField
    val maxYear = MutableStateFlow(stateHandle.get<Int>("MAX_YEAR") ?: 1).asStateFlow()

    /**
     * Starts from Duration.of(0) when no "DURATION" argument was passed.
     */
    @JvmField val durationState =
        MutableStateFlow(stateHandle.get<Duration>("DURATION") ?: Duration.of(0))

    @JvmField
    val durationFlow = durationState.asStateFlow()

    /** The chosen period, as the apply task reads it. */
    @JvmField val duration = durationFlow

    /** The longest period allowed, in years (the apply task checks the period against it). */
    @JvmField val limit = maxYear

    /**
     * Only 0 and 10 build a new Duration and 100 copies the current one; any other value leaves
     * the state unchanged.
     */
    fun updateDuration(value: Int) {
        durationState.update {
            when (value) {
                0, 10 -> Duration.of(value)
                100 -> Duration.copyOf(it)
                else -> it
            }
        }
    }
}
