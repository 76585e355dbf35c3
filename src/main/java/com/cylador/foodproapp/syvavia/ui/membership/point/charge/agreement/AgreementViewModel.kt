package com.cylador.foodproapp.syvavia.ui.membership.point.charge.agreement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class AgreementViewModel : ViewModel() {
    val termsAgreed = MutableStateFlow(false)
    val termsAgreedState = termsAgreed.asStateFlow()
    val privacyAgreed = MutableStateFlow(false)
    val privacyAgreedState = privacyAgreed.asStateFlow()
    val marketingAgreed = MutableStateFlow(false)
    val marketingAgreedState = marketingAgreed.asStateFlow()
    /**
     * Proceeding needs all three boxes ticked, marketing included; a single false keeps this
     * false. It starts false because every flag starts false.
     */
    val canProceed = combine(
            termsAgreed,
            privacyAgreed,
            marketingAgreed
        ) {
                terms, private, marketing ->
            terms && private && marketing
        }.asLiveData()
}
