package com.cylador.foodproapp.syvavia.ui.settings.simple

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.AppRepository
import app.address.CartRepository
import app.address.LoginOrderRepository
import app.menu.Menu
import app.model.PickupType
import app.util.PreferenceUtil
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder
import com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.map
import common.DeleteAction

class SimpleOrderSettingViewModel(
    // a field for ActivityResumeCollector case 11 (the start tab saved)
    @JvmField
    internal val context: Context,
    internal val appRepository: AppRepository,
    private val propertiesRepository: LoginOrderRepository,
    private val cartRepository: CartRepository,
) : ViewModel() {

    /** The back end, as the reorder's callback (HistoryClickHandler) reads it. */
    @JvmField
    val repository: AppRepository = appRepository

    //하단 딜리버리, 픽업 구기 표시 여부
    // A field for OrderSettingSimpleBinding2's drop guide close (click 6)
    @JvmField
    internal val dropGuideFlag = MutableLiveData(
        PreferenceUtil.read(context, "SettingKey_IS_SHOW_ORDER_SETTING_SIMPLE_DROP_GUIDE", true)
    )
    val dropGuideFlagView: LiveData<Boolean>
        get() = dropGuideFlag

    //기본/간편 선택 플래그
    internal val simpleFlag = MutableLiveData(false)
    val simpleFlagView: LiveData<Boolean>
        get() = simpleFlag

    //주문 타입
    val orderTypeState = MutableStateFlow(DeleteAction.None)
    val orderTypeFlow: StateFlow<DeleteAction> = orderTypeState.asStateFlow()

    /// 시작탭
    val orderStartTabState =
        MutableStateFlow(PreferenceUtil.read(context, "SettingKey_ORDER_SETTING_START_TAB", "Store") == "Simple")
    val orderStartTabFlow: StateFlow<Boolean> = orderStartTabState.asStateFlow()

    @JvmField
    var pendingAction: Job? = null
    var pendingResult: Job? = null

    val selectedStoreState = MediatorLiveData<List<Any>>(emptyList())
    val selectedStoreStateView: MediatorLiveData<List<Any>>
        get() = selectedStoreState

    //스토어 목록
    @JvmField
    val storeListState =
        MutableStateFlow<List<Any>>(emptyList())
    val storeListFlow: StateFlow<List<Any>> = storeListState.asStateFlow()

    //로그인 정보
    private val loginState = this.appRepository.userData.loginFlow

    // 로딩 중 여부
    // Fields for OrderSettingSimpleBinding2's pull-down (onRefresh)
    @JvmField
    internal val loadingState = MutableLiveData(false)
    val loadingStateView: LiveData<Boolean>
        get() = loadingState

    /**
     * Captured once at construction with uptimeMillis, which does not count deep sleep; it is the
     * source that feeds selectedStoreState below.
     */
    @JvmField
    internal val startTimeMillis = MutableLiveData(SystemClock.uptimeMillis())

    /**
     * The load of the simple orders running last (PointDispatchFunction case 8's job): a new load cancels
     * it. Declared before init, whose collections start the first load.
     */
    @JvmField
    var refreshJob: Job? = null

    init {
          viewModelScope.launch(
                block = CollectOrderFlowCoroutine(
                    this, null,
                    0
                )
            )

          viewModelScope.launch(
            block = CollectOrderFlowCoroutine(
                this, null,
                1
            )
            )

          // selectedStoreState is recomputed whenever startTimeMillis emits, and MediatorLiveData
          // only forwards while it has an active observer.
          selectedStoreStateView.addSource(
              startTimeMillis,
              ObserverAdapter(
                  PointDispatchFunction(
                      8, this
                  ),
                  0
              )
              )


    }

    /**
     * Returns true only when the order resolved to at least one menu item and those items were
     * handed to the cart; an empty menu list leaves the cart untouched and returns false.
     */
    suspend fun submitOrder(order: SimpleOrder): Boolean {
        var result = false

        // place == 2 selects the alternate store mode for both the check and the load, so the
        // store data matches the order before its menus are looked up.
        if (appRepository.shouldLoadStore(order.fcode, order.place == 2)) {
            appRepository.loadStore(order.fcode, order.place == 2)
        }
        val menu: List<Menu> = appRepository.getOrderMenus(order)

        if (menu.isNotEmpty()) {
            // Items are added under the current login value read at call time, not a snapshot
            // taken when the view model was built.
            cartRepository.addCartItems(
                loginState.value,
                menu.mapTo(ArrayList()) {
                    it.toMenuData()
                })
            result = true
        }

        return result
    }


    /** Loads the simple orders afresh ([loadSimpleOrders]), as a change of [startTimeMillis] asks. */
    fun reloadSimpleOrders() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { loadSimpleOrders() }
    }

    /** The saved positions of the simple orders, per login ([LoginOrderRepository.getOrderPairs]). */
    internal val orderRepository: LoginOrderRepository
        get() = propertiesRepository

    /** The back end and the member signed in ([AppRepository.dataSource]). */
    internal val userSession
        get() = appRepository.dataSource

    fun setSimpleFlag(simple: Boolean) {
        // Writing only on change avoids re-notifying simpleFlagView observers with the same value.
        if (this.simpleFlag.value != simple) {
            this.simpleFlag.value = simple
        }
    }


    // The members the simple order page (OrderSettingSimpleFragment) calls under its names

    /** The ids of the presets checked on the page (to be deleted), as the page names them ([storeListState]). */
    val selectedIds: MutableStateFlow<List<Any>>
        get() = storeListState

    /** The member's presets as the page lists them ([selectedStoreState], while the page observes it). */
    val simpleOrders: kotlinx.coroutines.flow.Flow<List<SimpleOrder>>
        get() = selectedStoreState.asFlow().map { list -> list.filterIsInstance<SimpleOrder>() }

    /** Reads the presets afresh (a new [startTimeMillis]). */
    fun refresh() {
        startTimeMillis.value = SystemClock.uptimeMillis()
    }

    /** A preset to order now, as a row asks ([OrderSettingSimpleFragment.orderNow]). */
    val orderEvent = kotlinx.coroutines.flow.MutableSharedFlow<SimpleOrder>(extraBufferCapacity = 1)

    /** The page's delete mode ([orderTypeState], as the page's binding and the presets' load set it): None lists the presets, Delete lists them to be checked and deleted. */
    val deleteMode: MutableStateFlow<DeleteAction>
        get() = orderTypeState

    /**
     * A preset to put into the cart, as a row asks (the page's addToCart): each is handed on once, so
     * the page's next view (the screen made again on a configuration change) does not put it in again.
     */
    val cartEvent = object : MutableLiveData<SimpleOrder>() {
        private var pending = false

        override fun setValue(value: SimpleOrder?) {
            pending = true
            super.setValue(value)
        }

        override fun observe(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<in SimpleOrder>) =
            super.observe(owner) { if (pending) { pending = false; observer.onChanged(it) } }
    }

    /** Where the store picked for a new preset is set as the order's (CallbackDispatcher case 23). */
    @JvmField
    val configEvent: AppRepository = appRepository

    /** Where a preset is ordered again ([AppRepository.requestOrder]). */
    val orderManager: AppRepository
        get() = appRepository
}

