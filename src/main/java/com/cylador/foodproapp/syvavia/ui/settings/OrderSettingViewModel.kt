package com.cylador.foodproapp.syvavia.ui.settings

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import source.StoreDataSource as ApplicationContext
import com.cylador.foodproapp.syvavia.ui.address.PlayServicesCheck
import com.cylador.foodproapp.syvavia.ui.more.BlockFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.flatMapLatest
import androidx.lifecycle.asLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData as ObservableBoolean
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
  val locationState = BlockFlow(PlayServicesCheck(applicationContext) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit)
    .stateIn(viewModelScope, SharingStarted.Eagerly, state.LoadState.Initializing)

  val trackingState = locationRepository.trackingState

  val locationSettingsState = locationRepository.lastLocation

  /**
   * Each new location handler event cancels the mapping still running for the previous one.
   */
  @Suppress("UNCHECKED_CAST")
  val locationErrors = locationRepository.lastLocation as kotlinx.coroutines.flow.StateFlow<android.location.Location?>

  /**
   * Starts as null, so the first store flag from an intent always counts as a change.
   */
  val mutableStoreSelection = ObservableBoolean<android.os.Bundle?>(null)
  val storeSelection = mutableStoreSelection

  val mutableTabSelection = ObservableBoolean<Any?>()
  val tabSelection = mutableTabSelection



  fun clearAppState() {
    appRepositoryField.clearAppState()
  }

  // The members the screens call under other names
  /** The location repository, which the screen asks for the member's last location on resume. */
  val locationHandler = locationRepository

  /** The member's location (the simple and history tabs order from it). */
  val location get() = locationErrors

  /** A tab picked: the simple orders are read afresh ([clearAppState]). */
  fun applySettings() = clearAppState()

  /** The screen left by its back press: what it loaded is read afresh next time ([clearAppState]). */
  fun onExit() = clearAppState()

  /** The screen left by its header's keys (close, cart), as they name it ([onExit]). */
  fun saveSettings() = onExit()

  /** The screen moving to another tab: what it loaded is read afresh ([clearAppState]). */
  fun resetState() = clearAppState()

  /** The member's location as the store tab observes it (its stores are measured from there). */
  val updateEvent: androidx.lifecycle.LiveData<android.location.Location?> = locationErrors.asLiveData()

  /** The store flag the screen was opened with ("MY_STORE"): the store tab shows the member's own stores. */
  val storeEvents: kotlinx.coroutines.flow.Flow<android.os.Bundle?> = mutableStoreSelection.asFlow()

  /** A new tab shown; the simple tab reloads its presets on it. */
  val refreshEvent = mutableTabSelection

  // The order setting ([AppRepository.orderSetting]): the delivery page hands it to its address view
  // model, the history page reads its orders afresh on it
  val orderSetting: androidx.lifecycle.LiveData<setting.OrderSetting> = appRepository.orderSetting.asLiveData()

  /** The count of the member's cart (the header's badge), for the member signed in; it follows the cart's rows. */
  @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
  val cartCount: androidx.lifecycle.LiveData<Int> = appRepository.orderRepository.storeSource.flatMapLatest { login ->
    cartRepository.countRows(login as com.cylador.foodproapp.syvavia.data.common.Login)
  }.asLiveData()

    /**
     * The view model is the ServiceConnection the activity binds with, so connection events go to
     * the shared listener.
     */
    override fun onServiceConnected(
      name: ComponentName?,
      binder: IBinder?
    ) {
      locationConnection.onServiceConnected(name, binder)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
      // After a disconnect the service is null, and the activity's start and stop calls skip it
      // through the safe call.
      locationConnection.service = null
    }


}
