/*
 * Holds a web screen's state, read once at creation from saved-state arguments: the navigation
 * mode, title and address as StateFlows, plus a loading flag. handleQrEvent sends a scanned code
 * to the remote side and, by the type it gets back, either loads data for that code or fetches an
 * order and fills its menu list from the ids in its qrcodes string. qrResults is true while the
 * title is non-empty.
 */
package com.cylador.foodproapp.syvavia.ui.web

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import navigation.NavigationMode
import app.address.AppRepository

class WebViewModel(
    val appRepository: AppRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * A missing or empty "KIND" becomes "Normal", and a name NavigationMode lacks makes valueOf
     * throw, which runCatching also turns into Normal.
     */
    val kindState =
        MutableStateFlow(
            runCatching { NavigationMode.valueOf(savedStateHandle.get<String>("KIND").orEmpty().ifEmpty { "Normal" }) }
                .getOrDefault(NavigationMode.Normal)
        ).asStateFlow()
    /**
     * A missing "TITLE" or "URL" argument becomes an empty string.
     */
    private val titleFlow = MutableStateFlow(savedStateHandle.get<String>("TITLE").orEmpty())
    @JvmField
    val titleState = titleFlow.asStateFlow()
    private val urlFlow = MutableStateFlow(savedStateHandle.get<String>("URL").orEmpty())
    val urlState = urlFlow.asStateFlow()

    /** The page's kind ([kindState]) and address ([urlState]) under the names the web screen reads. */
    val mKindState get() = kindState
    val mReceiver get() = urlState

    private val loadingLiveData = MutableLiveData(false)
    @JvmField
    val loading: LiveData<Boolean> = loadingLiveData

    val cacheRepository = appRepository.remote.loginFlow
    /**
     * handleQrEvent reads this flow's current value for the two ids it passes to firstById.
     */
    val qrRepository = appRepository.configFlow

    /**
     * The result depends only on the title, so a new address re-emits the same check.
     */
    @JvmField
    val qrResults = combine(
        titleFlow,
        urlFlow,
    ) { title, url ->
        title.isNotEmpty()
    }.asLiveData()

    /**
     * Returns null when submitToken gives null or an empty string, or a type matching neither
     * name; the names compare ignoring case.
     */
    suspend fun handleQrEvent(qrCode: String): Any? {
        val type = appRepository.remote.submitToken(qrCode)
        if(type.isNullOrEmpty()) return null
        return when {
            type.equals("LABEL_QR_EVENT", true) -> appRepository.remote.loadByKey(qrCode)
            type.equals("STORE_QR_EVENT", true) -> {
                appRepository.remote.checkStatus(qrCode)?.let { order ->
                    qrRepository.value.let { settings ->
                        order.apply {
                            // Example: qrcodes "3,x,7" gives ids [3, 7]; each is looked up with
                            // the current config's primaryId and secondaryId, and ids with no
                            // match are dropped, while a string with no numbers gives an empty
                            // list without any lookup.
                            order.mmenus = order.qrcodes.split(",").mapNotNull { it.toIntOrNull() }.let { ids ->
                                if (ids.isEmpty()) emptyList() else ids.mapNotNull { appRepository.firstById(settings.primaryId, settings.secondaryId, it)?.first }
                            }
                        }
                    }
                }
            }
            else -> null
        }
    }

    /** The back end and the member signed in (its loginFlow), as the JS bridge's handler reads them. */
    @JvmField
    val loginRepository = appRepository.orderRepository

    /**
     * Writes only on change, so observers get no repeat of the same value; LiveData's setValue
     * must run on the main thread.
     */
    fun setLoading(value: Boolean) {
        if (loadingLiveData.value != value) loadingLiveData.value = value
    }
}
