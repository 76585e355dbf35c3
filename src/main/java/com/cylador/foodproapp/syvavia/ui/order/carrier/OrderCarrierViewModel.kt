/*
 * Holds the carrier choice, a PaymentMode, and a checking flag for the carrier sheet, and is built
 * by Hilt with the app repository. The choice sits in LiveData that setCarrier writes only when
 * the value differs. The flag is written through the public checking flow, and a coroutine in
 * viewModelScope copies each value into the read-only isChecking until the view model is cleared.
 */
package com.cylador.foodproapp.syvavia.ui.order.carrier

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import model.PaymentMode
import app.address.AppRepository

@HiltViewModel
class OrderCarrierViewModel @Inject constructor(
                            private val appRepository: AppRepository
): ViewModel() {
    var loadJob: Job? = null

    private val _carrier = MutableLiveData<PaymentMode>()
    @JvmField
    val carrier: LiveData<PaymentMode> = _carrier

    @JvmField
    val checking = MutableStateFlow(false)
    private val _checking = MutableStateFlow(false)
    val isChecking: StateFlow<Boolean> = _checking.asStateFlow()

    /**
     * The copy starts here, so a value set on checking reaches isChecking only while
     * viewModelScope is active.
     */
    init {
        viewModelScope.launch {
            checking.collect { _checking.value = it }
        }
    }

    /**
     * Writing only on change keeps observers from being called again for the same mode.
     */
    fun setCarrier(value: PaymentMode) {
        if(_carrier.value != value) _carrier.value = value
    }

    /** [setCarrier] under the name the carrier sheet's binding (CarrierSheetBinding) calls. */
    fun setPaymentMode(value: PaymentMode) = setCarrier(value)
}
