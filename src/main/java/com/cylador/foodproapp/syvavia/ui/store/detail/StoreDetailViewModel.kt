package com.cylador.foodproapp.syvavia.ui.store.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.AppRepository
import app.store.Store
import com.lantevik.utils.LLog
import kotlinx.coroutines.launch
import store.ItemInfo

/**
 * The store detail sheet's view model (Hilt's SwitchingProvider2 case 94 builds it with the
 * repository and the sheet's arguments): the store of the "FCODE" argument from the back end's
 * store list, its images (the image pager) with the page shown, and its business hours.
 */
class StoreDetailViewModel(
    val appRepository: AppRepository,
    stateHandle: SavedStateHandle,
) : ViewModel() {
    /** The store code the sheet was opened for. */
    val fcode: Int = stateHandle.get<Int>("FCODE") ?: 0

    private val storeState = MutableLiveData<Store?>(null)

    /** The store, null until it is loaded (or when the back end has no store of this code). */
    @JvmField
    val store: LiveData<Store?> = storeState

    private val imagesState = MutableLiveData<List<String>>(emptyList())

    /** The store's images, as the sheet's binding reads them (its image pager). */
    @JvmField
    val loading: LiveData<List<String>> = imagesState

    /** The image page shown (the pager's page callback writes it). */
    @JvmField
    val currentPage = MutableLiveData(0)

    /** The image page shown, as the sheet's binding reads it. */
    @JvmField
    val error: LiveData<Int> = currentPage

    private val hoursState = MutableLiveData<List<ItemInfo>>(emptyList())

    /** The store's business hours as (label, hours) rows, as the sheet's binding reads them. */
    @JvmField
    val event: LiveData<List<ItemInfo>> = hoursState

    init {
        viewModelScope.launch {
            try {
                val found = appRepository.orderRepository.loadStores()?.firstOrNull { it.fcode == fcode }
                if (found != null) {
                    @Suppress("UNCHECKED_CAST")
                    val images = (found.images as List<Any?>? ?: emptyList()).mapNotNull { it as? String }
                        .ifEmpty { listOf(found.mainImage, found.subImage).filter { !it.isNullOrEmpty() } }
                    imagesState.value = images
                    storeState.value = found
                    hoursState.value = appRepository.orderRepository.loadBusinessHours(fcode)
                        ?.map { (label, hours) -> ItemInfo(label, hours) } ?: emptyList()
                }
            } catch (e: Throwable) {
                LLog.e(e)
            }
        }
    }
}
