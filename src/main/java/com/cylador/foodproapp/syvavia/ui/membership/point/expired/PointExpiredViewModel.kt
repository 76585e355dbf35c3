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

@HiltViewModel
class PointExpiredViewModel @Inject constructor(private val appRepository: AppRepository) : ViewModel() {
    /**
     * Sampled once, when the view model is created, so it does not advance on its own.
     */
    private val nowMillis = MutableLiveData(SystemClock.uptimeMillis())
    private val mutableExpiredPoints =
        MediatorLiveData<List<ExpiredPoint>>(emptyList())
    val expiredPoints: LiveData<List<ExpiredPoint>> = mutableExpiredPoints
    private var loadJob: Job? = null

    init {
        // The empty observer keeps this source active while the result is observed, without ever
        // changing the list.
        mutableExpiredPoints.addSource(nowMillis) {}
    }
}
