/*
 * Keeps three agreement flags as mutable flows, each with a read-only view for the layout, and
 * derives from them whether the user may go on.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.charge.agreement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class AgreementViewModel : ViewModel() {
    @JvmField
    val termsAgreed = MutableStateFlow(false)
    @JvmField
    val termsAgreedState = termsAgreed.asStateFlow()
    @JvmField
    val privacyAgreed = MutableStateFlow(false)
    @JvmField
    val privacyAgreedState = privacyAgreed.asStateFlow()
    @JvmField
    val marketingAgreed = MutableStateFlow(false)
    @JvmField
    val marketingAgreedState = marketingAgreed.asStateFlow()
    /**
     * True only when all three flags are true, marketing included. asLiveData collects the
     * combined flow only while the result has active observers.
     */
    @JvmField
    val canProceed = combine(
            termsAgreed,
            privacyAgreed,
            marketingAgreed
        ) {
                terms, private, marketing ->
            terms && private && marketing
        }.asLiveData()
}
