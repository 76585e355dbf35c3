package com.cylador.foodproapp.syvavia.ui.event.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.address.AppRepository
import app.dispatch.CallbackDispatcher
import app.creators.OrderItem
import app.menu.VisibleItem
import app.model.Config2
import app.push.FcmPushHandler
import com.cylador.foodproapp.syvavia.data.event.Banner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The event detail screen's state (SwitchingProvider2 case 13): the event handed over as BANNER
 * (its title and detail image show at once), the menus the event applies to at the chosen store
 * ([messageSource], loaded by [EventDetailLoader] whenever the order setting, the event or the
 * load time changes: app.dispatch.CallbackDispatcher case 4 launches it, a newer load
 * cancelling the older), and the message drawer ([historyItemFlow], [drawer]).
 */
class EventDetailViewModel(
    @JvmField val appRepository: AppRepository,
    @JvmField val firebaseSource: FcmPushHandler,
    @JvmField val stateHandle: SavedStateHandle,
) : ViewModel() {

    /** The event shown, as the event list handed it over (Banner.KEY). */
    @JvmField
    val bannerFlow: MutableStateFlow<Banner> = MutableStateFlow(stateHandle.get<Banner>(Banner.KEY) ?: Banner())

    /** The menus the event applies to (the list and its heading show only when there are some). */
    @JvmField
    val messageSource = MutableLiveData<List<VisibleItem>>()

    /** The menus as the screen's list collects them. */
    val itemFlow: Flow<List<VisibleItem>> = messageSource.asFlow()

    /** The load of the menus running ([EventDetailLoader]); a newer load cancels it. */
    @JvmField
    var bannerJob: Job? = null

    /** When the menus were asked for last; a newer time loads them again. */
    @JvmField
    val loadTime = MutableStateFlow(System.currentTimeMillis())

    /** The order setting whose store the menus are priced for (AppRepository.configFlow). */
    val store: StateFlow<Config2>
        get() = appRepository.configFlow

    /** The menu picked last on the list, cleared when the screen leaves for its order. */
    @JvmField
    val menuSelection: MutableList<VisibleItem> = ArrayList()

    /** The messages the end drawer lists (the main screen's drawer shows the same kind). */
    @JvmField
    val historyItemFlow = MutableStateFlow<List<OrderItem>>(emptyList())

    /** true opens the end drawer, false closes it. */
    @JvmField
    val drawer = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** A notice the screen shows (a failed load of the menus, a message picked in the drawer). */
    @JvmField
    val message = MutableLiveData<String>()

    /** Set when there is no event to show: the screen closes. */
    @JvmField
    val finishEvent = MutableLiveData<Unit>()

    init {
        if (stateHandle.get<Banner>(Banner.KEY) == null) {
            finishEvent.value = Unit
        } else {
            viewModelScope.launch {
                @Suppress("UNCHECKED_CAST")
                combine(appRepository.configFlow, bannerFlow, loadTime,
                    EventDetailLoadCoroutine(4, null, 0) as suspend (Config2, Banner, Long) -> EventDetailLoadParameter)
                    .collect { CallbackDispatcher(4, this@EventDetailViewModel).invoke(it) }
            }
        }
    }

    /**
     * A menu card's like control was tapped (MenuActionListener.onMenuRefresh, as on the menu pages): the member's like
     * of the menu is switched through the back end and the menus' likes, which the cards show, are replaced
     * ([AppRepository.commit]); the menu is kept as the screen's pick.
     */
    suspend fun selectMenu(item: VisibleItem) {
        menuSelection.clear()
        menuSelection.add(item)
        appRepository.commit(item.item.id)
    }

    /** A message of the drawer was picked: its text shows. */
    suspend fun fetchOrder(data: OrderItem) {
        val text = data.title ?: ""
        if (text.isNotEmpty()) message.value = text
    }

    /** The drawer's messages are asked for: the drawer opens on them. */
    suspend fun loadHistory() {
        drawer.emit(true)
    }
}
