/*
 * Exposes the order ID and the expected count from the saved state as read-only flows, each 0 when
 * its key is absent; nothing here changes them afterwards.
 */
package com.cylador.foodproapp.syvavia.ui.order.payment.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaymentSuccessViewModel(
    stateHandle: SavedStateHandle
): ViewModel()
{
    val orderIdState = MutableStateFlow(stateHandle.get<Int>("ValueKey_ID") ?: 0).asStateFlow()
    @JvmField
    val expectedCountState = MutableStateFlow(stateHandle.get<Int>("EXPECTED_COUNT") ?: 0).asStateFlow()
}
