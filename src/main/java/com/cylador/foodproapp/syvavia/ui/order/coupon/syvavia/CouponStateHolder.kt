package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit
import kotlinx.coroutines.Job
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import app.address.AppRepository
import android.os.SystemClock
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.menu.Menu
import app.order.CartState
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class CouponStateHolder @Inject constructor(
    appRepository: AppRepository,
    stateHandle: SavedStateHandle
) : ViewModel() {

    @JvmField var job: Job? = null

    val user = appRepository.user
    val pickedCoupons = MutableStateFlow(emptyList<Coupon>())
    val coupon: LiveData<Coupon?>
    val benefit: StateFlow<RcpBenefit>

    private val _couponItems = MediatorLiveData<List<Coupon>>()
    val couponItems: MediatorLiveData<List<Coupon>> = _couponItems

    private val _event = MutableLiveData<Unit>()
    val event: LiveData<Unit> = _event

    init {
        // A missing "ID" argument becomes an empty string, which matches only a coupon whose id is
        // also empty, otherwise coupon stays null.
        val couponId = MutableStateFlow(stateHandle.get<String>("ID") ?: "")
        val coupons = appRepository.coupons
        val store = appRepository.configFlow

        // the coupon matching the id passed in the arguments
        val couponFlow = combine(couponId, coupons) { id, list ->
            list.firstOrNull { it.id == id }
        }
        coupon = couponFlow.asLiveData()

        val historyTrigger = MutableStateFlow<Any?>(null)
        // Starts from the benefit passed by the list screen, or a default RcpBenefit when none was
        // passed.
        val currentBenefit = MutableStateFlow(stateHandle.get<RcpBenefit>("RCP_BENEFIT") ?: RcpBenefit())
        benefit = currentBenefit.asStateFlow()

        // Only the picked list is kept; user, store, coupon and benefit act as triggers, and
        // nothing emits until each has a value.
        val state = combine(user, store, couponFlow, currentBenefit, pickedCoupons) { _, _, _, _, picked ->
            picked
        }
        // historyTrigger starts at null, so it never holds back the first emission of couponItems.
        couponItems.addSource(combine(state, historyTrigger) { items, _ -> items }.asLiveData()) {
            _couponItems.value = it
        }
    }

    // The item coupon's menu sheet (SyvaviaCouponFragment, CouponListBinding3, CouponItemBinding; its
    // load is MultiCaseSuspendLambda case 7).

    /** The order's store and place. */
    @JvmField val config = appRepository.configFlow

    /** The order's menus (the order screen's events, handed on by CouponSelectionCallback case 0). */
    @JvmField val couponList: MutableStateFlow<Any> = MutableStateFlow(emptyList<Menu>())

    /** The order's benefits at the store (their promotions rank the menus a coupon may take). */
    @JvmField val cartState = MutableStateFlow<CartState?>(null)

    /** The order's menus the coupon may take (case 7). */
    @JvmField val availableMenus = MutableLiveData<List<Menu>>()

    /** The menu chosen for the coupon (case 7 chooses one first; a row's tap another). */
    @JvmField val selectedMenuId = MutableLiveData<Long>()

    /** The coupon, once the member's coupons hold it. */
    @JvmField val selectedCoupon: LiveData<Coupon> = combine(MutableStateFlow(stateHandle.get<String>("ID") ?: ""), appRepository.coupons) { id, list ->
        list.firstOrNull { it.id == id }
    }.filterNotNull().asLiveData()

    // The names the sheet's fragment and bindings read them under.
    @JvmField val selectedCoupons: LiveData<Coupon> = selectedCoupon
    @JvmField val appliedCoupon: LiveData<List<Menu>> = availableMenus
    @JvmField val coupons: LiveData<List<Menu>> = availableMenus
    @JvmField val couponMessage: LiveData<Long> = selectedMenuId
    @JvmField val userCouponId: LiveData<Long> = selectedMenuId
    val menuItems: Flow<List<Menu>> = availableMenus.asFlow()
    val selectedMenuItem: Flow<Long> = selectedMenuId.asFlow()

    init {
        // The menus the coupon may take, again whenever the store, the order's benefits, the coupon,
        // the benefit or the order's menus change.
        viewModelScope.launch {
            combine(appRepository.configFlow, cartState.filterNotNull(), selectedCoupon.asFlow(), benefit, couponList) { config, state, coupon, benefit, menus ->
                LoadParameter(config, state.promotions, coupon, benefit, menus as List<*>, SystemClock.uptimeMillis())
            }.collect { parameter ->
                StampActionLambda(25, this@CouponStateHolder).invoke(parameter)
            }
        }
    }
}
