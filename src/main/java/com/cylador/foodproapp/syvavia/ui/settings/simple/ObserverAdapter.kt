package com.cylador.foodproapp.syvavia.ui.settings.simple

import androidx.lifecycle.Observer

/**
 * Hands each observed value to [function] (a one-argument callback such as PointDispatchFunction);
 * [kind] is the decompile's index of the wrapped callback's type. Two wrappers of one callback are
 * equal, so adding the same callback twice counts as one observer.
 */
class ObserverAdapter(val function: Function1<*, *>, val kind: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (function as (Any?) -> Any?).invoke(value)
    }

    override fun equals(other: Any?) = other is ObserverAdapter && other.function == function

    override fun hashCode() = function.hashCode()
}
