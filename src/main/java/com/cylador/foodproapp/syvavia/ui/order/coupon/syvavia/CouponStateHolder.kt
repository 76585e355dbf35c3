package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit
import hm.p1_2
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import app.address.AppRepository

class CouponStateHolder @Inject constructor(
    appRepository: AppRepository,
    stateHandle: SavedStateHandle
) : ViewModel() {

    private var job: p1_2? = null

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
        val store = appRepository.store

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
}
