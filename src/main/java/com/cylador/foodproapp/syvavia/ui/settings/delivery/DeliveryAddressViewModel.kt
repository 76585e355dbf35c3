package com.cylador.foodproapp.syvavia.ui.settings.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cylador.foodproapp.syvavia.data.common.Address
import dagger.hilt.android.lifecycle.HiltViewModel
import flow.FlowFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.address.AppRepository
import repository.LocalRepository
import setting.DeliverySetting
import setting.OrderSetting
import store.StoreState
import javax.inject.Inject
import delivery.DeliveryAvailability
import delivery.DeliveryConfig

/**
 * Holds the delivery address and pushes order settings into the shared repository's store
 * selection.
 */
@HiltViewModel
class DeliveryAddressViewModel @Inject constructor(
    @JvmField val appRepository: AppRepository,
    private val localRepository: LocalRepository
) : ViewModel() {

    private var updateJob: Job? = null
    @JvmField internal var addressJob: Job? = null
    private var settingsJob: Job? = null

    private val isLoadingFlow = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = isLoadingFlow
    val eventFlow = FlowFactory.create()
    /**
     * Starts as an empty Address rather than null, so addressState can be true before any fetch
     * completes.
     */
    private val addressFlow = MutableStateFlow<Address?>(Address())
    @JvmField val address: StateFlow<Address?> = addressFlow

    private val settingsFlow = MutableLiveData<List<Any>>(emptyList())
    @JvmField val settings: LiveData<List<Any>> = settingsFlow

    private val loadingState = MutableLiveData(DeliverySetting())
    val loadingSettings: LiveData<DeliverySetting> = loadingState

    private val addressLiveData = MediatorLiveData(false)
    val addressState: LiveData<Boolean> = addressLiveData

    // What the page's binding (OrderSettingDeliveryBinding) shows: the loading flag, the delivery
    // answer for the address (null until the stores delivering there are known; no procedure of the tree
    // gives its terms, so its minimum order, fee and free amount stay 0) and whether a store delivers there
    @JvmField val loading: LiveData<Boolean> = isLoadingFlow
    @JvmField val availability = MutableLiveData<DeliveryAvailability?>()
    @JvmField val deliveryEnabled = MutableLiveData(false)

    init {
        // True only when an address exists and the event flow has emitted a non-null value.
        val source = combine(address, eventFlow) { current, event ->
            current != null && event != null
        }.asLiveData()

        // Fetch result replaces the initial address; a null result keeps the current one.
        viewModelScope.launch {
            fetchAddress()?.let { updateAddress(it) }
        }

        addressLiveData.addSource(source) { addressLiveData.value = it }

        // Each address shown gets the stores that deliver there ([settings])
        viewModelScope.launch { address.collectLatest { loadDeliveryStores(it) } }
    }

    /**
     * The stores that deliver to [address] (`bana_app_delevery_franchise_list_2`) become [settings],
     * with [availability] answered and [deliveryEnabled] when there is one; an address without a
     * position has none. A failed call leaves no answer (the page's store search waits for one).
     */
    private suspend fun loadDeliveryStores(address: Address?) {
        if (address == null || !address.available) {
            settingsFlow.value = emptyList()
            availability.value = null
            deliveryEnabled.value = false
            return
        }
        availability.value = null
        setLoading(true)
        try {
            val stores = appRepository.orderRepository.fetchDeliveryFranchises(address)
            settingsFlow.value = stores.orEmpty()
            availability.value = if (stores == null) null else DeliveryAvailability()
            deliveryEnabled.value = !stores.isNullOrEmpty()
        } finally {
            setLoading(false)
        }
    }

    /** The delivery set-up the page's store search chose: the store choice lists its stores, and they become the order setting's. */
    fun updateConfig(config: DeliveryConfig) = appRepository.run {
        cartBenefits.value = config
        orderSetting.value = OrderSetting(config.areas)
    }

    fun updateAddress(address: Address) {
        // Cancelling the previous launch keeps an older update from overwriting a newer one.
        updateJob?.cancel()
        updateJob = viewModelScope.launch { addressFlow.value = address }
    }

    fun updateSettings(setting: OrderSetting) = appRepository.run {
        // Writes back the same instance when equal, so collectors see no change.
        orderSetting.update { if (it == setting) it else setting }

        if (setting.stores.isNotEmpty()) {
            // Keep the selected store only while it is still offered; otherwise reset the selection
            configFlow.update { state ->
                when {
                    // A selected store survives only if its id is still in the new store list;
                    // otherwise selection resets to StoreState(0, 2).
                    state.isSelected() -> {
                        when (setting.stores.any { it.storeId == state.storeId }) {
                            true -> state
                            else -> StoreState(0, 2)
                        }
                    }

                    else -> {
                        // When nothing was selected, the previous store id is remembered in
                        // lastStoreId before resetting.
                        lastStoreId = state.storeId
                        StoreState(0, 2)
                    }
                }
            }
        } else {
            // With no stores offered, the store id is kept and the second value set to 99; an
            // equal state is left untouched to avoid a redundant emission.
            configFlow.update { state ->
                val reset = StoreState(state.storeId, 99)
                when (state == reset) {
                    true -> state
                    else -> reset
                }
            }
        }
    }

    /**
     * Sets the value only when it differs, so observers are not notified for repeats; setValue
     * requires the main thread.
     */
    fun setLoading(status: Boolean) = isLoadingFlow.let {
        when (it.value == status) {
            true -> Unit
            else -> it.setValue(status)
        }
    }

    /**
     * A null from the api yields null without calling completeAddress.
     */
    suspend fun fetchAddress(): Address? {
        val address = appRepository.api.getDeliveryAddress()
        return address?.let { localRepository.completeAddress(it) }
    }
}
