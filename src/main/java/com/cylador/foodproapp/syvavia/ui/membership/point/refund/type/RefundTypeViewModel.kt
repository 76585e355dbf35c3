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

class RefundTypeViewModel(val appRepository: AppRepository) : ViewModel() {
    var pendingJob: Job? = null

    /**
     * Charge is preselected until the user picks another type.
     */
    val selectedType: MutableStateFlow<PointUiState> = MutableStateFlow(PointUiState.Charge)
    val selectedTypeFlow: StateFlow<PointUiState> = selectedType.asStateFlow()
    val refundTypes = NumberParser.newStateFlow()

    val mutableLiveData = MediatorLiveData<Pair<PointUiState, Any?>>()
    val liveData = mutableLiveData

    init {
        // The pair is emitted again whenever either the selected type or refundTypes changes.
        val combined = combine(selectedType, refundTypes) { type, value -> type to value }
        val delivery = combined.asLiveData()
        // Forwards each combined pair unchanged into the mediator that callers observe.
        liveData.addSource(delivery) { mutableLiveData.value = it }
    }
}
