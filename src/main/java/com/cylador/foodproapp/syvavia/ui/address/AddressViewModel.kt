package com.cylador.foodproapp.syvavia.ui.address

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import source.StoreDataSource as ApplicationContext
import com.cylador.foodproapp.syvavia.data.common.Address
import kotlinx.coroutines.flow.flow
import connection.DeviceConnector
import connection.ServiceConnectionListener
import com.cylador.foodproapp.syvavia.ui.address.AddressSearchHandler as AddressListUpdater
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app.address.AddressResolver
import app.address.AppRepository
import app.address.LocationRepository
import state.LoadState

class AddressViewModel(
    app: ApplicationContext,
    locationRepository: LocationRepository,
    val connectionStore: DeviceConnector,
    val serviceConnector: ServiceConnectionListener,
    appRepository: AppRepository,
    val localRepository: AddressResolver,
    stateHandle: SavedStateHandle
) : ViewModel(), ServiceConnection {

    var connectJob: Job? = null
    var disconnectJob: Job? = null

    /** The running search (AddressSearchHandler kind 0) and loading of more results (kind 1). */
    @JvmField
    var locationState: Job? = null
    @JvmField
    var permissionState: Job? = null

    /**
     * Eager sharing runs the check as soon as the view model exists, so uiState holds Initializing
     * only until the first emission.
     */
    val uiState: StateFlow<LoadState> = flow(PlayServicesCheck(app))
        .stateIn(viewModelScope, SharingStarted.Eagerly, LoadState.Initializing)

    val locationFlow = locationRepository.locationState as StateFlow<Boolean>
    val permissionFlow = locationRepository.permissionState as StateFlow<android.location.Location?>

    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    val loadingFlow: LiveData<Boolean> = loadingState

    @JvmField
    val queryState: MutableLiveData<String> = MutableLiveData("")
    val queryFlow: LiveData<String> = queryState

    val listState: MediatorLiveData<List<Address>> = MediatorLiveData(emptyList())
    val listFlow: LiveData<List<Address>> = listState

    // Falls back to an empty address when none was passed in the saved state.
    val addressState: MutableLiveData<Address> = MutableLiveData(stateHandle.get<Address>("ADDRESS") ?: Address())
    val addressFlow: LiveData<Address> = addressState

    /**
     * Has no initial value, so the refresh source fires only once a value is posted.
     * The search's last page (ActionCoroutine kinds 2 and 1): while more follow, the next is loaded.
     */
    val refreshTrigger: MutableLiveData<MoreParameter> = MutableLiveData()

    init {
        // The second argument tells the updater which source fired: 0 for a query change, 1 for a
        // refresh.
        val onQueryChanged = AddressListUpdater(this, 0)
        listState.addSource(queryFlow, Observer { onQueryChanged(it) })
        val onRefresh = AddressListUpdater(this, 1)
        listState.addSource(refreshTrigger, Observer { onRefresh(it) })
    }

    fun setLoading(value: Boolean) {
        // Skips the write when unchanged so observers are not notified twice with the same value.
        if (loadingState.value != value) {
            loadingState.value = value
        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        serviceConnector.onServiceConnected(name, service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Only the bound service is cleared here; the disconnect is not forwarded to the listener
        // as the connect is.
        serviceConnector.service = null
    }

    // ---- names that the screen's bindings (another decompile) call
    /** The search word, as the search box's binding writes it (= queryState). */
    @JvmField
    val keyword: MutableLiveData<String> = queryState
    @JvmField
    val keywordText: LiveData<String> = queryFlow

    /** The address picked from the results or under the map's centre (= addressState). */
    @JvmField
    val selectedAddress: MutableLiveData<Address> = addressState

    /** The address lookup ([localRepository]) under the name ResumableTask case 1 reads. */
    val addressRepository: AddressResolver get() = localRepository

    /** Whether the results list is shown (search mode) instead of the map's address card. */
    @JvmField
    val searchMode: MutableLiveData<Boolean> = MutableLiveData(false)

    fun setSearchMode(value: Boolean) {
        if (searchMode.value != value) {
            searchMode.value = value
        }
    }

    fun setSearching(value: Boolean) = setSearchMode(value)

    fun setAddress(address: Address) {
        if (addressState.value != address) {
            addressState.value = address
        }
    }

    /** Turns the stored location-updates flag to the opposite of the current tracking state. */
    suspend fun connectionToggle() = ConnectionToggle(this, !locationFlow.value).invoke(viewModelScope)
}
