package state

import kotlinx.coroutines.flow.MutableStateFlow

/** The view models' trigger counters, bumped by their timers (RefreshTask cases 0 and 6). */
object StateUpdates {
    /**
     * One step of an atomic increment: sets [flow] to [value] + 1 (of the counter's own type, an Int
     * or a Long) if it still holds [expected]; false when another writer came first, so that the
     * caller reads the value again and retries.
     */
    @JvmStatic
    fun tryIncrement(value: Number, flow: MutableStateFlow<*>, expected: Any?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val counter = flow as MutableStateFlow<Any?>
        return counter.compareAndSet(expected, if (value is Long) value + 1 else value.toInt() + 1)
    }
}
