/*
 * Holds the map screen's state as StateFlows and also serves as the ServiceConnection that the
 * activity binds to the foreground location service. Connection events are forwarded to
 * locationTracker, whose service the activity uses to start and stop updates. connectionListener
 * supplies the permission state and is also switched on and off by the activity.
 */
package com.cylador.foodproapp.syvavia.ui.order.address.map

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import source.StoreDataSource as ApplicationContext
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.ui.address.PlayServicesCheck
import com.cylador.foodproapp.syvavia.ui.more.SourceFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import permission.LoadState
import app.address.LocationRepository
import service.DeviceConnector
import service.ServiceConnectionListener

@HiltViewModel
class MapViewModel @Inject constructor(
    context: ApplicationContext,
    locationRepository: LocationRepository,
    val connectionListener: DeviceConnector,
    val locationTracker: ServiceConnectionListener,
    stateHandle: SavedStateHandle
) : ViewModel(), ServiceConnection {
    /**
     * Eager sharing starts the check as soon as the view model exists; until it emits, the value
     * is LoadState.Initializing.
     */
    val serviceState = SourceFlow(PlayServicesCheck(context) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit)
        .stateIn(viewModelScope, SharingStarted.Eagerly, LoadState.Initializing)

    val locationFlow = locationRepository.locationFlow as kotlinx.coroutines.flow.StateFlow<android.location.Location?>

    /**
     * Starts as false until the repository emits, and is kept hot for the view model's lifetime.
     */
    val permissionFlow = connectionListener.repository.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Fixed at creation from the "ADDRESS" saved-state entry, or an empty Address if none exists;
     * the mutable source is not kept, so the value never changes.
     */
    val addressFlow = MutableStateFlow(stateHandle.get<Address>("ADDRESS") ?: Address()).asStateFlow()

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        locationTracker.onServiceConnected(name, service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Clearing the service turns the activity's service?.start and stop calls into no-ops
        // until the service reconnects.
        locationTracker.service = null
    }
}
