package util

import kotlinx.coroutines.flow.MutableStateFlow

/** Helpers the decompiled bindings call. */
object BindingUtils {
    /**
     * Sets [flow] to [current] + 1 if it still holds [expected] (a pull-to-refresh bumps a tick
     * counter this way, retrying while another writer changed it): true when it was set.
     */
    @JvmStatic
    fun compareAndIncrement(current: Number, flow: MutableStateFlow<Any?>, expected: Any?): Boolean =
        flow.compareAndSet(expected, current.toLong() + 1)
}
