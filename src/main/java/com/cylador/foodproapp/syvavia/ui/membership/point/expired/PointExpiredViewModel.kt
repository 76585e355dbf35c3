package com.cylador.foodproapp.syvavia.ui.membership.point.expired

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.address.AppRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.membership2.PointInfo as ExpiredPoint

@HiltViewModel
class PointExpiredViewModel @Inject constructor(private val appRepository: AppRepository) : ViewModel() {
    /**
     * Sampled once, when the view model is created, so it does not advance on its own.
     */
    private val nowMillis = MutableLiveData(SystemClock.uptimeMillis())
    private val mutableExpiredPoints =
        MediatorLiveData<List<ExpiredPoint>>(emptyList())
    val expiredPoints: MediatorLiveData<List<ExpiredPoint>> = mutableExpiredPoints
    @JvmField var loadJob: Job? = null

    /** The repository and the failure stamp, as CoroutineTask case 18 (the load of CallbackDispatcher case 23) names them. */
    val repository: AppRepository get() = appRepository
    val errorTime = MutableLiveData(0L)

    init {
        // Loads the expiring points once the result is observed.
        mutableExpiredPoints.addSource(nowMillis) { load() }
    }

    /**
     * Loads the member's expiring points from the back end (the work of case 18 of the merged
     * app/coroutine2/CoroutineTask); a newer load cancels an older one. When the back end gives
     * nothing the list stays as it was.
     */
    private fun load() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val list = appRepository.orderRepository.fetchExpiredPoints() ?: return@launch
            if (mutableExpiredPoints.value != list) mutableExpiredPoints.value = list
        }
    }
}
