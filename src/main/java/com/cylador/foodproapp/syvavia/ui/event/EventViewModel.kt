package com.cylador.foodproapp.syvavia.ui.event

import android.os.SystemClock
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.address.AppRepository

@HiltViewModel
class EventViewModel @Inject constructor(
    private val appRepository: AppRepository,
    stateHandle: SavedStateHandle,
) : ViewModel() {

    val eventList = appRepository.eventManager.mutableEventList

    val eventId = MutableStateFlow(stateHandle.get<Int>("EVENT_ID") ?: 0).asStateFlow()

    /**
     * Holds the uptime of the latest request; posting a new value re-triggers the mediator source
     * below.
     */
    val requestTime = MutableLiveData(SystemClock.uptimeMillis())

    private val mediator = MediatorLiveData<Any?>()
    val eventData = mediator

    @JvmField var job: Job? = null

    /**
     * The source callback runs only while eventData has an active observer.
     */
    init {
        eventData.addSource(requestTime) {
            // The load of the list (app/dispatch/CallbackDispatcher case 3): only the newest request's load runs
            app.dispatch.CallbackDispatcher(3, this).invoke(it)
        }
    }

    // The names the list's load (CoroutineTask kind 2) reads

    /** The repositories (the load asks the back end through its api). */
    val repository: AppRepository
        get() = appRepository

    /** The event list ([eventList]). */
    val events
        get() = eventList

    /** Stamped when a load failed, so that the list is asked for again ([requestTime]). */
    val errorTime
        get() = requestTime
}
