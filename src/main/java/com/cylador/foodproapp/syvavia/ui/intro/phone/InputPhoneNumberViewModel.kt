/*
 * Holds the phone number as LiveData, starting empty; phoneNumberInput points to the same
 * instance.
 */
package com.cylador.foodproapp.syvavia.ui.intro.phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class InputPhoneNumberViewModel : ViewModel() {
    val phoneNumber = MutableLiveData("")
    val phoneNumberInput = phoneNumber
}
