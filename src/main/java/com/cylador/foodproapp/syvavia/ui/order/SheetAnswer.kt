package com.cylador.foodproapp.syvavia.ui.order

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The order's answer to one of its sheets (the cash receipt sheet's `refund`, the carrier sheet's
 * `orderStatus`): each sheet closes on it. A sheet hears only the answers given while it watches, so an
 * answer to a sheet closed before does not close the one opened after it.
 */
class SheetAnswer<T> : MutableLiveData<T>() {
    private var answers = 0

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val heard = answers
        super.observe(owner) { if (answers > heard) observer.onChanged(it) }
    }

    override fun setValue(value: T?) {
        answers++
        super.setValue(value)
    }
}
