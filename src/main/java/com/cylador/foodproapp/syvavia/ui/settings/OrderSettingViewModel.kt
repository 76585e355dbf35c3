package com.cylador.foodproapp.syvavia.ui.settings

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import app.bridge2.ApplicationContext
import com.cylador.foodproapp.syvavia.ui.address.LocationStateProducer
import com.cylador.foodproapp.syvavia.ui.history.HistoryLoadCoroutine
import com.cylador.foodproapp.syvavia.ui.more.BlockFlow
import flow.FlowUtils
import lifecycle.BaseViewModel
import lifecycle.LifecycleScopes
import lifecycle.ObservableBoolean
import locationservice.DeviceConnector
import locationservice.ServiceConnectionListener
import app.address.AppRepository
import app.address.CartRepository
import app.address.LocationRepository

class OrderSettingViewModel(
  context: Context,
  applicationContext: ApplicationContext,
  locationRepository: LocationRepository,
  val collectJob: DeviceConnector,
  val locationConnection: ServiceConnectionListener,
  cartRepository: CartRepository,
  appRepository: AppRepository
) : BaseViewModel(), ServiceConnection {

  val cartRepositoryField = cartRepository

  val appRepositoryField = appRepository

  /**
   * The location state is kept hot in the view model scope, so collectors started later get the
   * latest value.
   */
  val locationState = FlowUtils.stateIn(
    BlockFlow(LocationStateProducer(applicationContext, null, 8)),
    LifecycleScopes.viewModelScope(this)
  )

  val trackingState = locationRepository.trackingState

  val locationSettingsState = locationRepository.settingsState

  /**
   * Each new location handler event cancels the mapping still running for the previous one.
   */
  val locationErrors = LifecycleScopes.asLiveData(
    FlowUtils.mapLatest(appRepository.locationHandler.events, HistoryLoadCoroutine(11, null, this)),
    null,
    0L,
    3
  )

  /**
   * Starts as null, so the first store flag from an intent always counts as a change.
   */
  val mutableStoreSelection = ObservableBoolean(null)
  val storeSelection = mutableStoreSelection

  val mutableTabSelection = ObservableBoolean()
  val tabSelection = mutableTabSelection



  fun clearAppState() {
    appRepositoryField.clearAppState()
  }

    /**
     * The view model is the ServiceConnection the activity binds with, so connection events go to
     * the shared listener.
     */
    override fun onServiceConnected(
      name: ComponentName,
      binder: IBinder
    ) {
      locationConnection.onServiceConnected(name, binder)
    }

    override fun onServiceDisconnected(name: ComponentName) {
      // After a disconnect the service is null, and the activity's start and stop calls skip it
      // through the safe call.
      locationConnection.service = null
    }


}
