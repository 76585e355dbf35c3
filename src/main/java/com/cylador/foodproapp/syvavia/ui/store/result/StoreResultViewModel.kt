/*
 * Holds the store result screen's state: an eagerly started PlayServicesCheck result, the
 * repository's tracking and location flows, the app settings and the order type. It also serves as
 * the ServiceConnection that the activity binds to ForegroundLocationService, passing a connection
 * on to locationConnection and clearing its service on disconnect.
 */
package com.cylador.foodproapp.syvavia.ui.store.result

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylador.foodproapp.syvavia.ui.address.PlayServicesCheck
import kotlinx.coroutines.flow.flow
import common.OrderType
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import location.LocationTracker
import location.LocationServiceConnection
import state.LoadState
import app.address.AppRepository
import app.address.LocationRepository
import source.StoreDataSource

class StoreResultViewModel(
    applicationContext: StoreDataSource,
    locationRepository: LocationRepository,
    val locationRepositoryConnection: LocationTracker,
    val locationConnection: LocationServiceConnection,
    appRepository: AppRepository,
    stateHandle: SavedStateHandle

    ) : ViewModel(), ServiceConnection {

    val storeState = flow(PlayServicesCheck(applicationContext)).stateIn(
        viewModelScope, SharingStarted.Eagerly,
        LoadState.Initializing
    )

    val locationState = locationRepository.isTracking

    val locationFlow = locationRepository.location

    @JvmField
    val settingsFlow = appRepository.appSettings

    // Order type from the arguments, else derived from the settings; Basic on any failure
    val orderTypeFlow = MutableStateFlow(
        try {
            // Read once at construction, so later settings changes leave it unchanged. With no
            // argument and delivery settings, valueOf("Delivery") is used, and an unknown name
            // throws, which the catch turns into Basic.
            val argOrderType: String? = stateHandle["ORDER_TYPE"]
            val orderType: String =
                argOrderType ?: if (settingsFlow.value.isDelivery()) ("Delivery") else
                    ("Basic")
            OrderType.valueOf(orderType)
        } catch (e: Throwable) {
            OrderType.Basic
        }
    ).asStateFlow()

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        locationConnection.onServiceConnected(name, service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Clearing the service makes the activity's service?.start and stop calls skip until it
        // binds again.
        locationConnection.service = null
    }

}
