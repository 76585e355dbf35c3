/*
 * Holds the state for the store map screen: a login-derived UI state, the location tracking flag
 * and last known location from the location repository, and a store list driven by the "FCODE"
 * argument. That code and storeState are combined into a parameter object, turned into LiveData
 * and fed into a MediatorLiveData through a dispatch handler. The view model is also the
 * ServiceConnection an activity binds with. Connect calls are forwarded to the injected listener,
 * and disconnecting clears that listener's service reference.
 */
package com.cylador.foodproapp.syvavia.ui.store.detail.map

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cylador.foodproapp.syvavia.ui.address.PlayServicesCheck
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailSuspendLambda
import com.cylador.foodproapp.syvavia.ui.more.SourceFlow
import com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction
import com.cylador.foodproapp.syvavia.ui.settings.simple.ObserverDelegate
import core.LoadState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.location.service.DeviceConnector
import app.location.service.ServiceConnectionListener
import login.LoginService
import app.address.AppRepository
import app.address.LocationRepository
import state.FlowFactory
@HiltViewModel
class MapViewModel @Inject constructor(
    loginService: LoginService,
    locationRepository: LocationRepository,
    locationFlow: DeviceConnector,
    serviceConnection: ServiceConnectionListener,
    appRepository: AppRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel(), ServiceConnection {

    /**
     * Constructor arguments are re-exposed as public properties so collaborators such as
     * StoreDetailMapCollector and the map activity can reach them through the view model.
     */
    val locationFlow = locationFlow
    val serviceConnection = serviceConnection
    val appRepository = appRepository
    /**
     * Cancelled in onCleared, in addition to the cancellation viewModelScope already gets when the
     * view model is cleared.
     */
    var job: Job? = null

    /** The store load of the latest parameter (PointDispatchFunction kind 10), an earlier one cancelled first. */
    @JvmField
    var loadJob: Job? = null

    /**
     * SharingStarted.Eagerly starts the upstream as soon as the view model is built, and value
     * stays LoadState.Initializing until the first emission.
     */
    val uiState = SourceFlow(PlayServicesCheck(loginService) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit)
        .stateIn(viewModelScope, SharingStarted.Eagerly, LoadState.Initializing)
    val serviceRunningState = locationRepository.tracking
    /**
     * Read as a StateFlow so callers can take .value synchronously, as onMapReady and
     * updateStoreMarkers do.
     */
    val currentLocationState = locationRepository.lastLocation as kotlinx.coroutines.flow.StateFlow<android.location.Location?>
    val storeState = FlowFactory.newStateFlow()
    val storeListState = MediatorLiveData<Any?>()

    /**
     * This is the same MediatorLiveData instance as storeListState, under a second name.
     */
    val storeListView = storeListState

    init {
        // The store code passed in by the caller, 0 when absent.
        val storeQueryState = MutableStateFlow(savedStateHandle.get<Int>("FCODE") ?: 0)
        // combine emits only after both flows have produced a value, and then again on every
        // change to either. asLiveData collects only while the LiveData has an active observer.
        val storeLiveData = combine(storeQueryState, storeState, DetailSuspendLambda(3, null, 8) as suspend (Int, Long) -> MapLoadParameter).asLiveData()
        // The mediator forwards source updates only while it is itself observed, so nothing loads
        // until a UI observes storeListView.
        storeListView.addSource(storeLiveData, ObserverDelegate(PointDispatchFunction(10, this), 3))
    }

    override fun onCleared() {
        job?.cancel()
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        serviceConnection.onServiceConnected(name, binder)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Only the injected listener's service is cleared. A later read of
        // serviceConnection.service, as in checkLocation, then sees null.
        serviceConnection.service = null
    }
}
