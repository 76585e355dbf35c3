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
import com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction
import com.cylador.foodproapp.syvavia.ui.settings.simple.ObserverDelegate
import h0.l_2
import km.k0_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import location.LocationServiceConnection
import location.LocationTracker
import app.address.AppRepository
import app.address.LocationRepository
import source.StoreDataSource

/**
 * Also acts as the ServiceConnection for the location service, forwarding bind events to
 * locationConnection.
 */
class StoreMapViewModel(
    applicationContext: StoreDataSource,
    locationRepository: LocationRepository,
    val locationRepositoryConnection: LocationTracker,
    val locationConnection: LocationServiceConnection,
    val appRepository: AppRepository,

    ) : ViewModel(), ServiceConnection {

    var serviceStatus: Job? = null

    var refreshJob: Job? = null

    val storeState = k0_2.p(
        MoreFlow(PlayServicesCheck(applicationContext, null, 10)),
        viewModelScope
    )

    val locationState = locationRepository.isTracking

    val locationSettings = locationRepository.location

    /**
     * Refresh trigger; StoreMapCoroutine variant 1 writes the current uptime here so collectors
     * see a new value.
     */
    val stateFlow: MutableStateFlow<Long> = l_2.v()

    val locationJob: MediatorLiveData<Any?>

    val locationLiveData: MediatorLiveData<Any?>

    init {
        val serviceStatusLive = combine(
            appRepository.appSettings,
            appRepository.appStatus,
            appRepository.appConfig,
            ServiceStatusTransform(4, null, 0)
        ).asLiveData()

        // Both properties point at the same MediatorLiveData instance.
        locationJob = MediatorLiveData()
        locationLiveData = locationJob

        // Starts collecting stateFlow for the whole life of viewModelScope.
        viewModelScope.launch(block = StoreMapCoroutine(this, 0))

        // Forwards the combined settings, status and config to locationLiveData.
        locationLiveData.addSource(serviceStatusLive, ObserverDelegate(PointDispatchFunction(11, this), 5))
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        locationConnection.onServiceConnected(name, service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Clears the held service so later calls see null instead of a dead binder.
        locationConnection.service = null
    }

}
