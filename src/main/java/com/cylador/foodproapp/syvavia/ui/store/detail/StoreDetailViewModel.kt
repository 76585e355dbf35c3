package com.cylador.foodproapp.syvavia.ui.store.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.address.AppRepository
import app.store.Store
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailSuspendLambda
import com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction
import com.cylador.foodproapp.syvavia.ui.settings.simple.ObserverDelegate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import store.ItemInfo

/**
 * The store detail sheet's view model (Hilt's SwitchingProvider2 case 94 builds it with the
 * repository and the sheet's arguments): the store of the "FCODE" argument from the back end's
 * store list, its images (the image pager) with the page shown, and its business hours, loaded by
 * ResumableTask case 20 for each LoadParameter of its code and [refreshTime]
 * (PointDispatchFunction kind 9, as MapViewModel feeds kind 10).
 */
class StoreDetailViewModel(
    val appRepository: AppRepository,
    stateHandle: SavedStateHandle,
) : ViewModel() {
    /** The store code the sheet was opened for. */
    val fcode: Int = stateHandle.get<Int>("FCODE") ?: 0

    /** The repository the load (ResumableTask case 20) reads. */
    val repository: AppRepository
        get() = appRepository

    /**
     * The store, null until it is loaded (or when the back end has no store of this code). While
     * the sheet's binding observes it, each LoadParameter of the code and [refreshTime] runs the load.
     */
    @JvmField
    val store = MediatorLiveData<Store?>(null)

    /** The store's image urls (ResumableTask case 20 sets them). */
    @JvmField
    val images = MutableLiveData<List<String>>(emptyList())

    /** The store's images, as the sheet's binding reads them (its image pager). */
    @JvmField
    val loading: LiveData<List<String>> = images

    /** The image page shown (the pager's page callback writes it). */
    @JvmField
    val currentPage = MutableLiveData(0)

    /** The image page shown, as the sheet's binding reads it. */
    @JvmField
    val error: LiveData<Int> = currentPage

    /** The store's business hours as (label, hours) rows (ResumableTask case 20 sets them). */
    @JvmField
    val businessHours = MutableLiveData<List<ItemInfo>>(emptyList())

    /** The business hours, as the sheet's binding reads them. */
    @JvmField
    val event: LiveData<List<ItemInfo>> = businessHours

    /** The load's stamp: ResumableTask case 20 bumps it when the store or its hours did not come, and each value loads again. */
    val refreshTime = MutableStateFlow(0L)

    /** The load running; a new stamp cancels it first (PointDispatchFunction kind 9). */
    @JvmField
    var loadJob: Job? = null

    init {
        // the decompile's shape (MapViewModel's): the code and the stamp combined into a
        // LoadParameter (DetailSuspendLambda variant 7), each one handed to PointDispatchFunction kind 9
        val parameters = combine(MutableStateFlow(fcode), refreshTime, DetailSuspendLambda(3, null, 7) as suspend (Int, Long) -> LoadParameter).asLiveData()
        store.addSource(parameters, ObserverDelegate(PointDispatchFunction(9, this), 1))
    }
}
