package com.cylador.foodproapp.syvavia.ui.membership.point.refund.type

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import app.membership.PointUiState
import app.address.AppRepository
import helpers.NumberParser
import androidx.lifecycle.viewModelScope
import com.cylador.foodproapp.syvavia.data.payment.WithdrawInfo
import kotlinx.coroutines.launch
import android.os.SystemClock
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class RefundTypeViewModel(val appRepository: AppRepository) : ViewModel() {
    @JvmField
    var pendingJob: Job? = null

    /**
     * Charge is preselected until the user picks another type.
     */
    val selectedType: MutableStateFlow<PointUiState> = MutableStateFlow(PointUiState.Charge)
    @JvmField
    val selectedTypeFlow: StateFlow<PointUiState> = selectedType.asStateFlow()
    val refundTypes = NumberParser.newStateFlow()

    val mutableLiveData = MediatorLiveData<WithdrawInfo>()
    @JvmField
    val liveData = mutableLiveData

    init {
        // The pair is emitted again whenever either the selected type or refundTypes changes.
        val combined = combine(selectedType, refundTypes) { type, value -> type to value }
        val delivery = combined.asLiveData()
        // Each combined pair loads the refund state of the selected type into the mediator.
        liveData.addSource(delivery) { loadWithdrawInfo(it.first) }
    }

    /**
     * Loads the refund state of [type] from the back end (bana_app_withdraw_info_2); a newer
     * request cancels the one still running, and a failed load keeps the last state and asks again
     * shortly ([refundTypes]' bump, as the withdraw form's load does).
     */
    private fun loadWithdrawInfo(type: PointUiState) {
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch {
            val info = appRepository.orderRepository.loadWithdrawData(type.pointType)
                ?: return@launch run { delay(100); refundTypes.update { SystemClock.uptimeMillis() } }
            if (mutableLiveData.value != info) mutableLiveData.value = info
        }
    }
}
