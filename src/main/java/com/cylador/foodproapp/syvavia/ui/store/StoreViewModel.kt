package com.cylador.foodproapp.syvavia.ui.store

import android.os.SystemClock
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cylador.foodproapp.syvavia.data.common.Position
import common.UiStatus
import config.TimerConfig
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.address.AppRepository

class StoreViewModel @Inject constructor(val appRepository: AppRepository) : ViewModel() {

    private var orderJob: Job? = null

    @JvmField
    var positionJob: Job? = null

    private var refreshJob: Job? = null

    @JvmField
    var searchJob: Job? = null
    /** The ask for the member's own stores before a store query's load ([searchJob]). */
    private var ownStoresJob: Job? = null

    var pollTimer: Timer? = null

    /** The tab's arguments already shown (MainViewModel.pageData; MY_STORE opens the member's stores once). */
    @JvmField var shownArguments: android.os.Bundle? = null

    @Volatile
    @JvmField var initialized = true

    private val loginState = appRepository.orderRepository.loginFlow

    // 사용자 위치
    private val positionState = MutableStateFlow(Position())

    /** The user's position that the store list is measured from. */
    val position: StateFlow<Position>
        get() = positionState

    /**
     * Seeded with the current uptime so the mediator source fires once on first observation and
     * bumps refreshCount.
     */
    @JvmField val refreshTime = MutableLiveData(SystemClock.uptimeMillis())

    /**
     * Acts as a version counter: every increment re-emits storeQuery even when settings are
     * unchanged, forcing a reload.
     */
    private val refreshCount = MutableStateFlow(1L)

    private val refreshFlag = MutableLiveData(false)

    @JvmField
    val refreshToggle = refreshFlag

    // 로딩중... 로딩함 상태
    private val loadingState = MutableStateFlow(false)

    @JvmField
    val loadingFlow = loadingState.asStateFlow()

    private val searchWordState = MutableStateFlow("")

    val searchWord = searchWordState.asStateFlow()

    /**
     * Pairs loading and search word so the fragment rebinds when either changes.
     */
    val combinedState = combine(loadingState, searchWordState) { loading, word ->
        loading to word
    }.asLiveData()

    private val storeListData = MediatorLiveData<List<Any>>(emptyList())

    val storeList = storeListData

    private val eventData = MutableLiveData<Any>()

    val event = eventData

    private val statusData = MutableLiveData(UiStatus.IDLE)

    val status = statusData

    private val detailData = MutableLiveData<Any>()

    val detail = detailData

    private val searchResultData = MediatorLiveData<List<Any>>(emptyList())

    @JvmField
    val searchResults = searchResultData

    /** The search results, as the store search (MultiCaseSuspendLambda case 15) writes them. */
    @JvmField
    val resultState = searchResultData

    // The store list page (app/store/view StoreCategoryFragment): the stores nearest first, and
    // above them the store chosen in the order settings (StoreEntire.EMPTY, no header, when none is)
    val categoryPendingFlow: androidx.lifecycle.LiveData<List<Any>> = storeListData

    val categoryEventFlow: androidx.lifecycle.LiveData<app.store.StoreEntire> =
        combine(storeListData.asFlow(), appRepository.orderSettings) { stores, setting ->
            stores.firstOrNull { (it as app.store.StoreEntire).store.fcode == setting.fcode } as app.store.StoreEntire?
                ?: app.store.StoreEntire.EMPTY
        }.asLiveData()

    // The store result page (NormalStoreResultFragment, its binding NormalStoreResultBinding):
    // the typed word, the stores it finds, the page's mode (Search while a word is typed), the tab
    // shown (loadingFlow: the member's stores page), its refresh timer ([pollTimer])
    @JvmField
    val searchWordFlow: StateFlow<String> = searchWord

    @JvmField
    val resultFlow: androidx.lifecycle.LiveData<List<Any>> = searchResultData

    @JvmField
    val searchModeState: androidx.lifecycle.LiveData<search.SearchMode> =
        searchWordState.map { if (it.isBlank()) search.SearchMode.Default else search.SearchMode.Search }.asLiveData()

    val fetchOrdersState: androidx.lifecycle.LiveData<search.SearchMode> = searchModeState

    val summaryState: androidx.lifecycle.LiveData<List<Any>> = searchResultData

    var refreshTimer: Timer?
        get() = pollTimer
        set(value) { pollTimer = value }

    /** The tab shown: the member's stores ([mine]) or all stores. */
    fun setSearchMode(mine: Boolean) = setLoading(mine)

    /** Leaves the search: every store shows again. */
    fun showAllStores() = clearSearch()

    // The store tab (StoreFragment, its binding StoreFragmentBinding) reads the same states
    // under its own names: the member's stores tab shown, the typed word, the pull-down refresh,
    // the page's mode; its cancel leaves the search
    @JvmField
    val mapTabSelected: StateFlow<Boolean> = loadingFlow

    @JvmField
    val searchKeyword: StateFlow<String> = searchWord

    @JvmField
    val isRefreshing: androidx.lifecycle.LiveData<Boolean> = refreshFlag

    @JvmField
    val searchMode: androidx.lifecycle.LiveData<search.SearchMode> = searchModeState

    fun closeSearch() = clearSearch()

    /** Back on the result page leaves its search (the back callback is on only while searching). */
    fun onBackPressed() = clearSearch()

    // The member's stores page (app/store/view StoreListFragment): the stores kept as own
    // stores (bana_app_my_franchise_select_1), and the stores ordered at, most visits first
    // (bana_app_visit_fcode_count_select), each in the list's order
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val pendingFlow: androidx.lifecycle.LiveData<List<app.store.StoreEntire>> =
        storeListData.asFlow().mapLatest { stores ->
            val mine = appRepository.orderRepository.flushPending().orEmpty()
            stores.map { it as app.store.StoreEntire }.filter { it.store.fcode in mine }
        }.asLiveData()

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val eventFlow: androidx.lifecycle.LiveData<List<app.store.StoreEntire>> =
        storeListData.asFlow().mapLatest { stores ->
            stores.map { it as app.store.StoreEntire }
                .mapNotNull { entry -> appRepository.orderRepository.loadVisitCount(entry.store.fcode)?.takeIf { it > 0 }?.let { entry to it } }
                .sortedByDescending { it.second }
                .map { it.first }
        }.asLiveData()

    init {
        val storeQuery = combine(
            appRepository.storeSettings,
            appRepository.orderSettings,
            refreshCount
        ) { store, order, count ->
            Triple(store, order, count)
        }.asLiveData()

        // A new word or store list searches the list again (StoreStateObserver kind 2).
        val searchQuery = combine(searchWordState, storeList.asFlow()) { word, stores ->
            SearchParameter(word, stores)
        }.asLiveData()

        this@StoreViewModel.initialized = true

        // MediatorLiveData sources run only while storeList has an active observer, so refresh()
        // has no effect until something observes it.
        storeList.addSource(refreshTime) {
            refreshCount.update { count -> count + 1 }
            viewModelScope.launch { appRepository.fetchStores(0) }
        }
        storeList.addSource(storeQuery) {
            // Clears the flag set by refresh() once the store query emits, ending the refresh
            // indicator.
            refreshFlag.value = false
            // The rows' bookmarks are the member's own stores (searchOptionState), asked for each query;
            // a newer query replaces one still asking
            ownStoresJob?.cancel()
            ownStoresJob = viewModelScope.launch { StoreStateObserver(this@StoreViewModel, 1).invoke(LoadParameter(appRepository.searchOptionState.first(), it.first, it.third)) }
        }
        searchResults.addSource(searchQuery) {
            StoreStateObserver(this@StoreViewModel, 2).invoke(it)
        }
    }

    fun fetchOrders(index: Int) {

        // Orders are fetched only for a logged-in session; otherwise the call does nothing.
        if (this@StoreViewModel.loginState.value.available) {

            // Cancelling the previous job keeps only the latest selected index from being
            // published.
            this@StoreViewModel.orderJob?.cancel()

            this@StoreViewModel.orderJob = viewModelScope.launch {
                detailData.value = index
                // Store [index] (a row's check) joins the member's own stores or leaves them
                // (bana_app_my_franchise_update); the stores are listed again with their checks
                if (appRepository.orderRepository.updateMyFranchise(index) == true) {
                    appRepository.ownStoreChanges.update { it + 1 }
                    refreshCount.update { count -> count + 1 }
                }
            }
        }
    }

    // 사용자 위치갱신
    fun updatePosition(value: Position) {
        // Equal values keep the old instance, so the StateFlow does not re-emit.
        this@StoreViewModel.positionState.update { if (it != value) value else it }
    }

    /** [updatePosition] under the name the order setting's location task calls (AppSuspendTask case 14). */
    fun updateLocation(value: Position) = updatePosition(value)

    // 로딩 싱테를 변경해준다
    fun setLoading(value: Boolean) {
        this@StoreViewModel.loadingState.update { if (it != value) value else it }
    }

    // 매장리스트 갱신 요청
    fun refresh() {

        val uptime = SystemClock.uptimeMillis()

        this@StoreViewModel.refreshTime.value = uptime
        this@StoreViewModel.refreshFlag.value = true
    }

    fun clearSearch() {
        val uptime = SystemClock.uptimeMillis()
        this@StoreViewModel.refreshTime.value = uptime
        // Resetting the word to empty also re-emits searchQuery, restoring the full list as
        // results.
        this@StoreViewModel.searchWordState.update {
            ""
        }
    }

    // 타이머 polling 작업을 시작한다
    fun startPolling() {
        // Cancelling first keeps repeated onResume calls from stacking timers.
        this@StoreViewModel.pollTimer?.cancel()

        val interval = TimerConfig.interval
        this@StoreViewModel.pollTimer = Timer().apply {
            // First tick waits two intervals, then repeats every interval; with a 30000 ms
            // interval, ticks land at 60 s, 90 s, 120 s.
            schedule(
                object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer thread; MutableStateFlow.update is thread-safe, so no
                        // main-thread hop is needed here.
                        refreshCount.update { count -> count + 1 }
                    }
                },
                (interval.millis() * 2).toLong(),
                interval.millis().toLong()
            )
        }
    }

    // 검색어를 저장한다
    fun setSearchWord(value: String) {
        this@StoreViewModel.searchWordState.update { if (it != value) value else it }
    }

    /** [setSearchWord] under the name the store result page's result handler calls (app.lazy.ActivityResultCallback). */
    fun setKeyword(value: String) = setSearchWord(value)

    // The members the order settings' store page (OrderSettingStoreFragment) calls under other names
    /** The stores found by the search ([searchResults]), the page's search list. */
    val storeUpdates: androidx.lifecycle.LiveData<List<Any>> = searchResultData

    /** The search mode ([searchModeState]): the page shows its search list while searching. */
    val storeEvents: androidx.lifecycle.LiveData<search.SearchMode> = searchModeState

    // The order settings' store page's binding (StoreSearchBinding3) reads these states
    /** The member's stores tab shown (the page's second tab, which its pager's page 1 sets through [setSearchMode]). */
    @JvmField
    val secondTabChecked: StateFlow<Boolean> = loadingFlow

    /** The page's mode: the search list while a word is searched ([searchModeState]), else the stores' pages. */
    @JvmField
    val listMode: androidx.lifecycle.LiveData<search.SearchMode> = searchModeState

    /** Stops the refresh timer that [startPolling] runs (the page stopped). */
    fun stopPolling() {
        pollTimer?.cancel()
        pollTimer = null
    }
}
