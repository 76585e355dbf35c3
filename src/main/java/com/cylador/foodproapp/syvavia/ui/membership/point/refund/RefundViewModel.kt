/*
 * Holds whether the user has agreed, starting at false; setAgreed writes only when the value
 * changes, so observers never receive the same value twice in a row.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.refund

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RefundViewModel : ViewModel() {
    private val _agreed = MutableLiveData(false)
    val agreed: MutableLiveData<Boolean> = _agreed

    fun setAgreed(value: Boolean) {
        if (_agreed.value != value) _agreed.value = value
    }
}
