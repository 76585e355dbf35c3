package com.cylador.foodproapp.syvavia.ui.intro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared intro state; result holds the login or sign-up code the activity logs.
 */
class IntroViewModel : ViewModel() {
    private val resultData = MutableLiveData<Int>()

    /**
     * Exposes the same mutable instance, not a read-only view.
     */
    val result = resultData

    val status = MutableLiveData<Boolean>()

    /** The intro's padding (k_2 case 28 publishes it; equal values are not written again). */
    @JvmField val padding = MutableLiveData<app.model.Padding>()
}
