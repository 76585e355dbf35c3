/*
 * Sets the charge view model's processing flag from isWithinNovemberPromotion, recomputing it on
 * each payment-state emission and after a payment-state refresh.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.charge

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import app.bridge.AppUtils.isWithinNovemberPromotion

internal suspend fun PointChargeViewModel.collectStoreFlow() {
    // collectLatest cancels the running payment-state collection whenever the store flow emits,
    // then starts a new one.
    storeFlow.collectLatest {
        appRepository.loadPaymentState().collect {
            // The emitted value itself is not used.
            mutableProcessing.value = isWithinNovemberPromotion()
        }
    }
}

internal suspend fun PointChargeViewModel.syncProcessingState() {
    appRepository.refreshPaymentState()
    val newState = isWithinNovemberPromotion()
    mutableProcessing.update {
        newState
    }
}
