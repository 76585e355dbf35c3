package com.cylador.foodproapp.syvavia.ui.more.config.leave

import android.os.SystemClock
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import app.address.AppRepository

@HiltViewModel
class LeaveMemberViewModel @Inject constructor(
    private val appRepository: AppRepository,
) : ViewModel() {

    val memberFlow = appRepository.store.memberFlow

    private var withdrawJob: Job? = null

    val leaveStatusLiveData = MediatorLiveData<List<LeaveStatusItem>>(emptyList())

    val leaveStatus = leaveStatusLiveData

    private var saveJob: Job? = null

    val mutableConfirmFlow = MutableStateFlow(false)

    val confirmFlow = mutableConfirmFlow.asStateFlow()

    val viewedFlow = MutableStateFlow(false)

    val submitFlow = viewedFlow

    // Both flags have to be set before the member can leave
    val submitEnabled = combine(mutableConfirmFlow, submitFlow) { confirmed, viewed ->
        confirmed && viewed
    }.asLiveData()

    val progressLiveData = MutableLiveData(false)

    val progress = progressLiveData

    /**
     * True while the member holds paid points that can be refunded: leaving then asks for the
     * identification first (LeaveMemberBinding2). Loaded with the benefits.
     */
    val timeView = MutableLiveData(false)

    init {
        // Kept up to date without an observer: only the leave key's click reads it (as a
        // flow's LiveData nothing observes, it would hold no value, and leaving would never ask for the identification)
        viewModelScope.launch { appRepository.cashableFlow.collect { timeView.value = it } }
    }

    /**
     * The member's own NICE identification (its DI) as the app keeps it, which the identification
     * asked before leaving must match (CallbackDispatcher case 21); empty until the member identified.
     */
    @JvmField
    val memberDupInfo: kotlinx.coroutines.flow.StateFlow<String> = appRepository.membershipHistory

    init {
        // Holds one value, so the refresh below runs once when the screen first observes leave
        // status.
        val createdAt = MutableLiveData(SystemClock.uptimeMillis())

        val benefits = combine(
            appRepository.pointFlow,
            appRepository.stampFlow,
            appRepository.couponFlow
        ) { point, stamp, coupon ->
            listOfNotNull(point, stamp, coupon)
        }.asLiveData()

        leaveStatus.addSource(createdAt) {
            // The result is not used here; fresh values come back through the benefit flows.
            viewModelScope.launch { appRepository.refreshBenefits() }
        }

        leaveStatus.addSource(benefits) {
            // Replaces the list with the latest combination of all three benefits.
            leaveStatusLiveData.value = it
        }
    }
}
