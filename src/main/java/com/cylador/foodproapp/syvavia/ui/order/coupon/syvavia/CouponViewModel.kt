package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.order.CartState
import app.order.RcpCharge
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit
import com.cylador.foodproapp.syvavia.ui.more.config.IndexedProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.menu.Menu
import common.PickupType
import app.address.AppRepository
import shipping.DeliveryInfo
import app.membership.CouponSort
import app.model.Config2
import tick.TickFlows
import app.bridge.AppUtils

class CouponViewModel(val appRepository: AppRepository) : ViewModel() {
    /**
     * It is read and written from coroutines and observer callbacks, so writes must be seen at
     * once on every thread.
     */
    @Volatile
    var cachedState: LoadParameter2? = null
    private var updateJob: Job? = null
    val userFlow = appRepository.configFlow
    val storeFlow = appRepository.couponListFlow
    val tickFlow = TickFlows.create()

    val loadingState = MutableLiveData(true)
    val loading = loadingState
    val busyState = MutableLiveData(false)
    val busy = busyState

    val itemsSource = MutableLiveData<List<Menu>>()
    val basketSource = MutableLiveData<CartState>()
    val flag = MutableLiveData(false)
    val flagState = flag
    val benefitSource = MutableLiveData<RcpBenefit>()
    val benefitState = benefitSource
    val deliverySource = MutableLiveData<DeliveryInfo>()
    val delivery = MediatorLiveData<RcpCharge>()
    val deliveryState = delivery
    val summary = MutableLiveData("")
    val summaryState = summary

    val itemsFlow = MutableStateFlow(emptyList<Coupon>())
    val couponsFlow = MutableStateFlow(emptyList<Coupon>())
    val expirationFlow = MutableStateFlow(CouponSort.Expiration)
    val expirationState = expirationFlow.asStateFlow()
    val itemCouponsFlow: LiveData<List<Coupon>>
    val basketCouponsFlow: LiveData<List<Coupon>>

    init {
        val combinedItemsFlow = combine(
            itemsFlow,
            expirationFlow,
            CouponFilterContinuation(3, null, 1)
        )
        itemCouponsFlow = combinedItemsFlow.asLiveData()

        val combinedBasketFlow = combine(
            couponsFlow,
            expirationFlow,
            CouponFilterContinuation(3, null, 0)
        )
        basketCouponsFlow = combinedBasketFlow.asLiveData()

        viewModelScope.launch(block = CouponFlowCollector(this, null, 0))
        viewModelScope.launch(block = CouponFlowCollector(this, null, 1))
        viewModelScope.launch(block = CouponFlowCollector(this, null, 2))

        // A change in any one of these four sources recomputes the delivery charge through its own
        // indexed callback.
        deliveryState.addSource(itemsSource, IndexedProvider(SyvaviaSelectCallback(this, 0), 10))
        deliveryState.addSource(basketSource, IndexedProvider(SyvaviaSelectCallback(this, 1), 10))
        deliveryState.addSource(benefitState, IndexedProvider(SyvaviaSelectCallback(this, 2), 10))
        deliveryState.addSource(deliverySource, IndexedProvider(SyvaviaSelectCallback(this, 3), 10))
    }

    fun refreshCoupons(
        params: Config2? = userFlow.value,
        coupons: List<Coupon>? = storeFlow.value,
        menus: List<Menu>? = itemsSource.value,
        cartState: CartState? = basketSource.value,
        benefit: RcpBenefit? = benefitSource.value,
        delivery: DeliveryInfo? = deliverySource.value,
        timestamp: Long? = tickFlow.value
    ) {
        // Nothing runs until every input has a value; a single null input skips the refresh.
        if (params != null && coupons != null && menus != null && cartState != null && benefit != null && delivery != null && timestamp != null) {
            val newState = LoadParameter2(params, coupons, menus, cartState, benefit, delivery, timestamp)
            // Equal inputs are ignored, which keeps a benefit the pass wrote back into the cache
            // from restarting it.
            if (cachedState != newState) {
                cachedState = newState
                // Only the newest pass may write results; the older job is cancelled before a new
                // one is launched.
                updateJob?.cancel()
                updateJob = viewModelScope.launch {
                    CouponRefreshContinuation(newState, this@CouponViewModel, cartState, params, menus, coupons, benefit, delivery, timestamp)()
                }
            }
        }
    }

    suspend fun loadCoupons() {
        val params = userFlow.value
        // Benefit charges are only requested for local pickup types; other places return with
        // nothing changed.
        val isLocalPlace = PickupType.fromCode(params.place).isLocal()
        if (!isLocalPlace) {
            return
        }

        // A missing cart, basket, benefit or delivery value ends the load with no state change.
        val menus = itemsSource.value ?: return
        val cartState = basketSource.value ?: return
        val benefit = benefitSource.value ?: return
        val delivery = deliverySource.value ?: return
        val result = appRepository.requestBenefitCharge(params.fcode, params.place, menus, cartState, benefit, delivery)

        if (result != null) {
            val isItemCoupon = result.first
            val newBenefit = result.second
            if (flag.value != isItemCoupon) {
                flag.value = isItemCoupon
            }
            if (this.delivery.value != newBenefit) {
                this.delivery.value = newBenefit
            }
            updateSummary(newBenefit)
            val rcpBenefit = newBenefit.toRcpBenefit()
            // When the benefit changes, the cache is rewritten with the new benefit but keeps the
            // earlier coupons and time, so the refresh triggered by benefitState matches it and is
            // skipped. With no cache the value stays null, so the next refresh runs in full.
            if (benefitState.value != rcpBenefit) {
                val currentCache = cachedState
                cachedState = if (currentCache != null) {
                    LoadParameter2(params, currentCache.coupons, menus, cartState, rcpBenefit, delivery, currentCache.time)
                } else {
                    null
                }
                benefitState.value = rcpBenefit
            }
        }
    }

    fun updateSummary(charge: RcpCharge) {
        val couponIds = charge.couponIds()
        val discountTotal = charge.couponDiscountTotal()
        // The summary appears only when coupons are applied and the total discount is positive,
        // e.g. 2 coupons worth 3000 give "2개, " followed by the formatted 3000; otherwise it is
        // empty.
        val summaryText = if (couponIds.isNotEmpty() && discountTotal > 0) {
            "${couponIds.size}개, ${AppUtils.formatWon(discountTotal)}"
        } else {
            ""
        }
        if (summary.value != summaryText) {
            summary.value = summaryText
        }
    }

    /**
     * postValue lets callers off the main thread use this, but the check reads the current value,
     * so two quick calls can both see the old value and post.
     */
    fun setBusyState(isBusy: Boolean) {
        if (busyState.value != isBusy) {
            busyState.postValue(isBusy)
        }
    }
}
