/*
 * Holds the state of the coupon selection sheet: the order inputs as LiveData, the usable and
 * unusable coupons as StateFlows turned into sorted display lists, and the current charge, benefit
 * and summary. onUserChanged, onStoreChanged and onTickChanged each call refreshCoupons. That
 * method packs all seven inputs, skips a set equal to cachedState, and otherwise cancels the
 * running job and launches a CouponRefreshContinuation. loadCoupons is a separate path that asks
 * the repository for a benefit charge and writes the flag, charge, summary and benefit. Writes
 * through value assignment need the main thread; only setBusyState posts.
 */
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
import pickup.PickupType
import app.address.AppRepository
import shipping.DeliveryInfo
import app.membership.CouponSort
import app.membership.CouponDisplay
import app.model.Config2
import tick.TickFlows
import app.bridge.AppUtils

class CouponViewModel(val appRepository: AppRepository) : ViewModel() {
    /**
     * Holds the inputs of the last launched refresh, with the benefit replaced once a charge comes
     * back. refreshCoupons, the continuation and loadCoupons all write it, and volatile makes each
     * write visible to the next reader.
     */
    @Volatile
    var cachedState: LoadParameter2? = null
    /**
     * At most one refresh runs at a time, because a new input set cancels this job before
     * replacing it.
     */
    private var updateJob: Job? = null
    val userFlow = appRepository.configFlow
    val storeFlow = appRepository.couponListFlow
    val tickFlow = TickFlows.create()

    @JvmField
    val loadingState = MutableLiveData(true)
    /**
     * The paired names here and below are the same objects, so a write through either is seen
     * through both.
     */
    @JvmField
    val loading = loadingState
    @JvmField
    val busyState = MutableLiveData(false)
    @JvmField
    val busy = busyState

    @JvmField
    val itemsSource = MutableLiveData<List<Menu>>()
    @JvmField
    val basketSource = MutableLiveData<CartState>()
    @JvmField
    val flag = MutableLiveData(false)
    @JvmField
    val flagState = flag
    @JvmField
    val benefitSource = MutableLiveData<RcpBenefit>()
    @JvmField
    val benefitState = benefitSource
    @JvmField
    val deliverySource = MutableLiveData<DeliveryInfo>()
    /**
     * Holds the current charge; the four sources added in init feed it, and the continuation and
     * loadCoupons also set it directly.
     */
    val delivery = MediatorLiveData<RcpCharge>()
    @JvmField
    val deliveryState = delivery
    val summary = MutableLiveData("")
    @JvmField
    val summaryState = summary

    /**
     * itemsFlow holds the coupons the last refresh found usable, and couponsFlow holds the rest.
     */
    val itemsFlow = MutableStateFlow(emptyList<Coupon>())
    val couponsFlow = MutableStateFlow(emptyList<Coupon>())
    @JvmField
    val expirationFlow = MutableStateFlow(CouponSort.Expiration)
    @JvmField
    val expirationState = expirationFlow.asStateFlow()
    @JvmField
    val itemCouponsFlow: LiveData<List<CouponDisplay>>
    @JvmField
    val basketCouponsFlow: LiveData<List<CouponDisplay>>

    init {
        // The display list is recomputed whenever the coupon list or the sort changes; the two
        // combines differ only in their source flow and in the last argument to
        // CouponFilterContinuation (1 here, 0 below).
        val combinedItemsFlow = combine(
            itemsFlow,
            expirationFlow,
            CouponFilterContinuation(3, null, 1) as suspend (List<Coupon>, CouponSort) -> List<CouponDisplay>
        )
        // asLiveData runs the combine only while the LiveData has active observers.
        itemCouponsFlow = combinedItemsFlow.asLiveData()

        val combinedBasketFlow = combine(
            couponsFlow,
            expirationFlow,
            CouponFilterContinuation(3, null, 0) as suspend (List<Coupon>, CouponSort) -> List<CouponDisplay>
        )
        basketCouponsFlow = combinedBasketFlow.asLiveData()

        // Launched in viewModelScope, so all three collectors stop when the view model is cleared.
        viewModelScope.launch { CouponFlowCollector(0).collect(this@CouponViewModel) }
        viewModelScope.launch { CouponFlowCollector(1).collect(this@CouponViewModel) }
        viewModelScope.launch { CouponFlowCollector(2).collect(this@CouponViewModel) }

        // Each input LiveData becomes a mediator source of the charge, told apart by the index
        // given to SyvaviaSelectCallback.
        deliveryState.addSource(itemsSource, IndexedProvider(SyvaviaSelectCallback(this, 0), 10))
        deliveryState.addSource(basketSource, IndexedProvider(SyvaviaSelectCallback(this, 1), 10))
        deliveryState.addSource(benefitState, IndexedProvider(SyvaviaSelectCallback(this, 2), 10))
        deliveryState.addSource(deliverySource, IndexedProvider(SyvaviaSelectCallback(this, 3), 10))
    }

    /**
     * Each argument defaults to the current value of its source, so callers pass only what
     * changed.
     */
    fun refreshCoupons(
        params: Config2? = userFlow.value,
        coupons: List<Coupon>? = storeFlow.value,
        menus: List<Menu>? = itemsSource.value,
        cartState: CartState? = basketSource.value,
        benefit: RcpBenefit? = benefitSource.value,
        delivery: DeliveryInfo? = deliverySource.value,
        timestamp: Long? = tickFlow.value
    ) {
        // Any input still null means nothing runs, so no refresh starts until all seven are known.
        if (params != null && coupons != null && menus != null && cartState != null && benefit != null && delivery != null && timestamp != null) {
            val newState = LoadParameter2(params, coupons, menus, cartState, benefit, delivery, timestamp)
            // An input set equal to the cached one is dropped, which keeps repeated notifications
            // of unchanged values from restarting the request.
            if (cachedState != newState) {
                cachedState = newState
                // The old job is cancelled before the new one starts, so only the latest input set
                // can still write its result.
                updateJob?.cancel()
                updateJob = viewModelScope.launch {
                    CouponRefreshContinuation(newState, this@CouponViewModel, cartState, params, menus, coupons, benefit, delivery, timestamp)()
                }
            }
        }
    }

    suspend fun loadCoupons() {
        val params = userFlow.value
        // Only local pickup types take this path; for any other place the method returns without a
        // request.
        val isLocalPlace = PickupType.fromCode(params.place).isLocal()
        if (!isLocalPlace) {
            return
        }

        val menus = itemsSource.value ?: return
        val cartState = basketSource.value ?: return
        val benefit = benefitSource.value ?: return
        val delivery = deliverySource.value ?: return
        val result = appRepository.requestBenefitCharge(params.fcode, params.place, menus, cartState, benefit, delivery)

        // A null result changes nothing; otherwise result.first goes to flag and result.second is
        // the new charge.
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
            if (benefitState.value != rcpBenefit) {
                val currentCache = cachedState
                // With a cache, its coupon list and time are kept and the other inputs replaced
                // with those just used; without one it stays null, so the next complete
                // refreshCoupons always launches.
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
        // Two coupon ids and a total of 3000 give "2개, " followed by AppUtils.formatWon(3000); no
        // ids, or a total of zero or less, give an empty string.
        val summaryText = if (couponIds.isNotEmpty() && discountTotal > 0) {
            "${couponIds.size}개, ${AppUtils.formatWon(discountTotal)}"
        } else {
            ""
        }
        // Writing only on change avoids notifying observers with the same text, because setValue
        // notifies even when the value is equal.
        if (summary.value != summaryText) {
            summary.value = summaryText
        }
    }

    /**
     * postValue lets callers off the main thread use this. Each call posts, as the current value
     * is not yet the value still pending: true then false in one turn must end on false.
     */
    fun setBusyState(isBusy: Boolean) {
        busyState.postValue(isBusy)
    }

    // The names the sheet's flow collectors (CouponFlowCollector), binding (CouponSelectBinding)
    // and the indexed sources (SyvaviaSelectCallback) call.
    /** The order setting (store and place) and the member's coupons, as the collectors name them. */
    val user get() = userFlow

    /** The benefit chosen ([benefitState]) and the best-choice switch ([flag]), as the list sheet names them. */
    val selectedBenefit get() = benefitState
    val triggerState get() = flag
    /**
     * store is storeFlow itself, not a copy.
     */
    val store get() = storeFlow

    /** The coupons that the order can't use, as the sheet's disabled tab counts them ([couponsFlow]). */
    @JvmField
    val disabledCoupons = couponsFlow.asStateFlow()

    /**
     * Each handler replaces one input and takes the other six from their sources through the
     * defaults.
     */
    fun onUserChanged(config: Config2) = refreshCoupons(params = config)

    fun onStoreChanged(coupons: List<Coupon>) = refreshCoupons(coupons = coupons)

    fun onTickChanged(tick: Long) = refreshCoupons(timestamp = tick)

    /** The best-choice check's and the reset's spinner ([setBusyState]), as ConfigToggleCoroutine and CoroutineTask name it. */
    fun setLoading(loading: Boolean) = setBusyState(loading)

    /** The best-choice check turned on: the order's best coupons chosen ([loadCoupons]). */
    suspend fun refresh() = loadCoupons()

    /**
     * Mask 5 sets bits 1 and 4, so params and menus come from userFlow and itemsSource and the
     * other five from the arguments; mask 0 uses every argument as given.
     */
    companion object {
        /** [refreshCoupons] with the inputs whose bit is set in [mask] taken from the view model. */
        @JvmStatic
        fun refreshCoupons(viewModel: CouponViewModel, params: Config2?, coupons: List<Coupon>?, menus: List<Menu>?, cartState: CartState?,
                           benefit: RcpBenefit?, delivery: DeliveryInfo?, timestamp: Long?, mask: Int) = viewModel.refreshCoupons(
            if (mask and 1 != 0) viewModel.userFlow.value else params,
            if (mask and 2 != 0) viewModel.storeFlow.value else coupons,
            if (mask and 4 != 0) viewModel.itemsSource.value else menus,
            if (mask and 8 != 0) viewModel.basketSource.value else cartState,
            if (mask and 16 != 0) viewModel.benefitSource.value else benefit,
            if (mask and 32 != 0) viewModel.deliverySource.value else delivery,
            if (mask and 64 != 0) viewModel.tickFlow.value else timestamp,
        )
    }
}
