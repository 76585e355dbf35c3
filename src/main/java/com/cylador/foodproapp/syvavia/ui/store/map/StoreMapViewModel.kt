/*
 * Holds the store map screen's state, built from the injected repositories, and serves as the
 * ServiceConnection for the location service. Properties and init run in textual order, so
 * stateFlow already exists when init launches StoreMapCoroutine variant 0 to collect it. Variant 1
 * of that coroutine writes the current uptime into stateFlow to trigger a refresh. The three app
 * flows are combined into live data that feeds locationLiveData through an ObserverDelegate built
 * on PointDispatchFunction kind 11, and the public getters below expose that data and the flows to
 * the screen.
 */
package com.cylador.foodproapp.syvavia.ui.store.map

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cylador.foodproapp.syvavia.ui.address.PlayServicesCheck
import com.cylador.foodproapp.syvavia.ui.more.MoreFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import h0.l_2
import state.LoadState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import location.LocationServiceConnection
import location.LocationTracker
import app.address.AppRepository
import app.address.LocationRepository
import source.StoreDataSource
// the store map's refresh (PointDispatchFunction kind 11), observed as StoreMapActivity observes
import com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction
import com.cylador.foodproapp.syvavia.ui.settings.simple.ObserverDelegate
class StoreMapViewModel(
    applicationContext: StoreDataSource,
    locationRepository: LocationRepository,
    val locationRepositoryConnection: LocationTracker,
    val locationConnection: LocationServiceConnection,
    val appRepository: AppRepository,

    ) : ViewModel(), ServiceConnection {

    var serviceStatus: Job? = null

    var refreshJob: Job? = null

    /** The map's refresh restarted (SuspendTaskLambda case 13: StoreMapCoroutine 1), the earlier one cancelled first. */
    @JvmField
    var job: Job? = null

    /** The store map's stores kept afresh (PointDispatchFunction kind 11: MultiCaseSuspendLambda case 17), the earlier run cancelled first. */
    @JvmField
    var loadJob: Job? = null

    /**
     * Shared eagerly in viewModelScope, so the PlayServicesCheck flow starts when the view model
     * is built and stays Initializing until its first value.
     */
    val storeState = MoreFlow(PlayServicesCheck(applicationContext) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit)
        .stateIn(viewModelScope, SharingStarted.Eagerly, LoadState.Initializing)


    /**
     * The cast checks only that tracking is a StateFlow; a flow of another kind throws
     * ClassCastException during construction.
     */
    val locationState = locationRepository.tracking as kotlinx.coroutines.flow.StateFlow<Boolean>

    val locationSettings = locationRepository.location

    /**
     * Refresh trigger: each new value restarts the collectLatest handler from StoreMapCoroutine
     * variant 0 and cancels any run still in progress.
     */
    val stateFlow: MutableStateFlow<Long> = l_2.newStateFlow()

    val locationJob: MediatorLiveData<Any?>

    val locationLiveData: MediatorLiveData<Any?>

    init {
        // asLiveData collects the combined flow only while the resulting live data has active
        // observers, such as the mediator below when it is itself observed.
        val serviceStatusLive = combine(
            appRepository.appSettings,
            appRepository.appStatus,
            appRepository.appConfig,
            ServiceStatusTransform(4, null, 0)
        ).asLiveData()

        locationJob = MediatorLiveData()
        // Both names refer to one MediatorLiveData, so the source added through locationLiveData
        // is also seen through locationJob and storeList.
        locationLiveData = locationJob

        viewModelScope.launch(block = StoreMapCoroutine(this, 0))

        // Each value of the combined app state reaches the ObserverDelegate only while the
        // mediator is active.
        locationLiveData.addSource(serviceStatusLive, ObserverDelegate(PointDispatchFunction(11, this), 5))
    }

    // What the store map screen reads (StoreMapActivity, StoreMapDataCollector): the stores
    // of the back end for the order place, the member's location, whether the location service
    // runs, its connection, the location service check
    @Suppress("UNCHECKED_CAST")
    val storeList: androidx.lifecycle.LiveData<List<app.store.Store>>
        get() = locationLiveData as androidx.lifecycle.LiveData<List<app.store.Store>>

    /**
     * The cast is unchecked, so a non-Location element fails only when a reader uses it.
     */
    @Suppress("UNCHECKED_CAST")
    val currentLocationState = locationSettings as kotlinx.coroutines.flow.StateFlow<android.location.Location?>

    val serviceRunningState: kotlinx.coroutines.flow.StateFlow<Boolean>
        get() = locationState

    val serviceConnection: LocationServiceConnection
        get() = locationConnection

    val uiState
        get() = storeState

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        locationConnection.onServiceConnected(name, service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Clearing the reference makes the later calls in the form service?.method() do nothing
        // until the service binds again.
        locationConnection.service = null
    }

}
