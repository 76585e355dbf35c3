package com.cylador.foodproapp.syvavia.ui.more

import android.os.SystemClock
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job as p1_2
import app.address.AppRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest

class MoreViewModel(
    val appRepository: AppRepository
): ViewModel() {

    val repositoryFlow = appRepository.store.nicknameFlow

    /**
     * mapLatest drops the wrapping of a state that is superseded before it finishes.
     */
    val flowLiveData = repositoryFlow.mapLatest { state ->
        ObservableField(state)
    }.asLiveData()

    var job : p1_2? = null

    /**
     * Holds the uptime at construction and seeds triggers once the source is added.
     */
    val uptimeLiveData = MutableLiveData(SystemClock.uptimeMillis())

    private val _events = MutableLiveData<Any>()
    val events = _events

    private val _triggers = MediatorLiveData<Long>()
    val triggers = _triggers

    private val _stamps = MutableLiveData<Any>()
    val stamps = _stamps

    private val _flags = MutableLiveData(false)
    val flags = _flags

    private val _messages = MutableLiveData<Any>()
    val messages = _messages

    /**
     * An empty initial query makes searchFlow start at false.
     */
    private val searchState = MutableStateFlow("")
    val searchQuery = searchState

    // Whether the search query is non-empty.
    val searchFlow = SourceFlow(searchQuery, 0).asLiveData()

    init {
        // Every change to uptimeLiveData is copied into triggers, but only while triggers has an
        // active observer.
        triggers.addSource(uptimeLiveData) { uptime -> triggers.value = uptime }
    }


    // What the more tab (MoreFragment, another decompile) reads and sets.

    /** The uptime of the last refresh the more tab asked for on its resume ([uptimeLiveData], copied into [triggers]). */
    val refreshTime
        get() = uptimeLiveData

    /** The badge count of the member's log entry; opening the log clears it. */
    val banaLogCount = MutableLiveData(0)

    /** The member's nickname as the tab's binding (MoreBinding) formats it. */
    @JvmField val nicknameText = flowLiveData.map { it.get()?.nickname }

    /** The member's profile (its picture shown on the tab, MoreBinding): the SNS profile on this device. */
    @JvmField val repository: StateFlow<app.model.Profile2> = appRepository.snsProfile

    /** The page of the member's activity badge ("" while the member has none), loaded with the view model. */
    @JvmField val activityBadgeUrl = MutableStateFlow("")

    /** Whether the member has an activity badge: the tab shows its entry then. */
    @JvmField val searchResults = activityBadgeUrl.asLiveData().map { it.isNotEmpty() }

    init {
        viewModelScope.launch {
            appRepository.api.fetchBadge()?.first?.url?.let { activityBadgeUrl.value = it }
        }
    }
}
