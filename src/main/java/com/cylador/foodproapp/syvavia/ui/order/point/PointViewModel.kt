package com.cylador.foodproapp.syvavia.ui.order.point

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.order.CartState
import app.order.RcpCharge
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit
import delivery.DeliveryInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.menu.Menu
import app.address.AppRepository
import settings.OrderConfig
import state.StateFlows
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import app.address.CouponSelectionLambda
import app.membership2.Point
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PointViewModel(private val appRepository: AppRepository) : ViewModel() {
    private var job: Job? = null
    private val benefitFlow = appRepository.configFlow
    private val pointFlow = appRepository.pointFlow
    @JvmField val isLoading = MutableLiveData(false)
    /** [isLoading], as the point switch's drop (SuspendTaskLambda case 12) names it. */
    @JvmField val loading: MutableLiveData<Boolean> = isLoading
    val isLoadingFlow = isLoading
    private val promotionList = MutableLiveData<List<Menu>>()
    private val pointParam = MutableLiveData<CartState>()
    private val selectedBenefit = MutableLiveData<RcpBenefit>()
    private val selectedCoupon = MutableLiveData<DeliveryInfo>()

    /** The order's menus, its benefits, the benefit chosen and its delivery, as the point screen sets them. */
    @JvmField val menus: MutableLiveData<List<Menu>> = promotionList
    @JvmField val membership: MutableLiveData<CartState> = pointParam
    @JvmField val benefit: MutableLiveData<RcpBenefit> = selectedBenefit
    @JvmField val deliveryCharge: MutableLiveData<DeliveryInfo> = selectedCoupon

    @Volatile
    private var lastParams: LoadParameter? = null

    private val timeFlow = StateFlows.create()

    private val labelText = MediatorLiveData<RcpCharge>()
    val labelFlow = labelText

    private val couponList = MutableLiveData<List<Any>>(emptyList())
    val couponListFlow = couponList

    private val enabledState = MutableLiveData(false)
    val enabledFlow = enabledState

    private val countState = MutableLiveData(0)
    val countFlow = countState

    private val benefitListState = MutableLiveData<List<Any>>(emptyList())
    val benefitListFlow = benefitListState

    private val errorState = MutableLiveData<Boolean>()
    val errorFlow = errorState

    // The names the point sheet (PointFragment, OrderPointBinding, PointObserver) reads.
    /** Whether the order's points are the best point option (the switch on): the first of [AppRepository.loadPointCharge]'s answer ([errorState]). */
    @JvmField val pointToggled: LiveData<Boolean> = errorState
    /** The order's charge with the points chosen ([labelText]). */
    @JvmField val pointCharge: LiveData<RcpCharge> = labelText
    @JvmField val changedSelectedAmount: LiveData<RcpCharge> = labelText
    /** The member's point balances at the store (the benefits' points), one row each. */
    @JvmField val dataCache: LiveData<List<Point>> = pointParam.map { it.points }
    /** The balances that can pay: those with a balance left. */
    @JvmField val adapterData: LiveData<List<Point>> = pointParam.map { state -> state.points.filter { it.balance > 0 } }
    /** The points the member holds at the store, and whether none can pay. */
    @JvmField val availablePoint: LiveData<Int> = pointParam.map { state -> state.points.sumOf { it.balance } }
    @JvmField val pointDisabled: LiveData<Boolean> = availablePoint.map { it <= 0 }
    /** The member's point balances as the point screens load them. */
    @JvmField val pointSummary = appRepository.account.pointInfo
    /** While the order's charge is computed, the sheet can't be cancelled ([isLoading]). */
    @JvmField val eventParticipated: LiveData<Boolean> = isLoading
    val dataCacheState = dataCache.asFlow()
    val adapterDataState = adapterData.asFlow()

    /**
     * The point switch turned on (ConfigToggleCoroutine case 2; off, SuspendTaskLambda case 12 drops
     * the points): the best point option of the order's points (CouponSelectionLambda kind 1)
     * becomes the benefit. The charge follows through [loadParameters].
     */
    suspend fun refresh() {
        val config = benefitFlow.value
        val menus = promotionList.value ?: return
        val membership = pointParam.value ?: return
        val current = selectedBenefit.value ?: return
        val delivery = selectedCoupon.value ?: return
        @Suppress("UNCHECKED_CAST")
        val best = withContext(Dispatchers.IO, CouponSelectionLambda(appRepository, config.fcode, config.place, menus, membership, current, delivery, null, 1)
                as suspend CoroutineScope.() -> Any?) as Pair<Boolean, RcpCharge>?
        val next = best?.second?.toRcpBenefit() ?: return
        if (selectedBenefit.value != next) selectedBenefit.value = next
    }

    init {
        viewModelScope.launch {
            benefitFlow.collect { loadParameters(config = it) }
        }
        viewModelScope.launch {
            pointFlow.collect { loadParameters() }
        }

        // Any change of these sources re-evaluates the parameters.
        labelFlow.addSource(promotionList, PointLoadObserver(this, 0))
        labelFlow.addSource(pointParam, PointLoadObserver(this, 1))
        labelFlow.addSource(selectedBenefit, PointLoadObserver(this, 2))
        labelFlow.addSource(selectedCoupon, PointLoadObserver(this, 3))
    }

    fun loadParameters(
        config: OrderConfig? = benefitFlow.value,
        menus: List<Menu>? = promotionList.value,
        membership: CartState? = pointParam.value,
        benefit: RcpBenefit? = selectedBenefit.value,
        deliveryCharge: DeliveryInfo? = selectedCoupon.value,
        time: Long? = timeFlow.value

    ) {
        // Nothing is loaded until all six inputs are non-null, so a missing source leaves the
        // label and benefit unchanged rather than fetching with gaps.
        if (config != null && menus != null && membership != null && benefit != null && deliveryCharge != null && time != null) {
            val params = LoadParameter(config, menus, membership, benefit, deliveryCharge, time)
            // Equal parameters skip the fetch, which stops the loop where fetchPointData writes
            // selectedBenefit and that source calls back here.
            if(params != lastParams) {
                // A newer parameter set cancels the fetch still running, so an older response
                // cannot overwrite the state of a newer one.
                job?.cancel()
                job = viewModelScope.launch {
                    // Recorded inside the launched job, so the comparison only sees parameters
                    // whose fetch has actually started.
                    lastParams = params
                    fetchPointData()
                }
            }
        }
    }

    /**
     * Reads the current LiveData values again instead of the checked parameters, and returns
     * quietly if any of them has become null.
     */
    suspend fun fetchPointData() {
        val config = benefitFlow.value
        val menus = promotionList.value ?: return
        val membership = pointParam.value ?: return
        val benefit = selectedBenefit.value ?: return
        val deliveryCharge = selectedCoupon.value ?: return
        val result = appRepository.loadPointCharge(
            config.fcode,
            config.place,
            menus,
            membership,
            benefit,
            deliveryCharge
        )
        // A null result leaves the error, label and benefit exactly as they were.
        if(result != null) {
            val error = result.first
            val charge = result.second
            val newBenefit = charge.toRcpBenefit()
            // Each value is written only when it changes, so observers are not woken by a fetch
            // that returns the same data.
            if(errorState.value != error) {
                errorState.value = error
            }
            if(labelText.value != charge) {
                labelText.value = charge
            }
            if(selectedBenefit.value != newBenefit) {
                // lastParams takes the new benefit before the LiveData is set, so the benefit
                // observer finds matching parameters and does not start another fetch.
                lastParams = lastParams?.copy(benefit = newBenefit)
                selectedBenefit.value = newBenefit
            }
        }
    }

    fun setLoading(loading: Boolean) {
        if(isLoading.value != loading) {
            isLoading.value = loading
        }
    }

    companion object {
        /**
         * [loadParameters] with the arguments whose bit is set in [mask] (1 config, 2 menus, 4
         * membership, 8 benefit, 16 delivery charge, 32 time) taken from the view model's current
         * values, as the Java observers (PointLoadObserver) call it.
         */
        @JvmStatic
        fun updateParameters(
            viewModel: PointViewModel, config: OrderConfig?, menus: List<Menu>?, membership: CartState?, benefit: RcpBenefit?,
            deliveryCharge: DeliveryInfo?, time: Long?, mask: Int,
        ) = viewModel.loadParameters(
            if (mask and 1 != 0) viewModel.benefitFlow.value else config,
            if (mask and 2 != 0) viewModel.promotionList.value else menus,
            if (mask and 4 != 0) viewModel.pointParam.value else membership,
            if (mask and 8 != 0) viewModel.selectedBenefit.value else benefit,
            if (mask and 16 != 0) viewModel.selectedCoupon.value else deliveryCharge,
            if (mask and 32 != 0) viewModel.timeFlow.value else time,
        )

        /** [updateParameters], as the time's collector (PointUpdateLambda kind 1) names it. */
        @JvmStatic
        fun updateParams(
            viewModel: PointViewModel, config: OrderConfig?, menus: List<Menu>?, membership: CartState?, benefit: RcpBenefit?,
            deliveryCharge: DeliveryInfo?, time: Long?, mask: Int,
        ) = updateParameters(viewModel, config, menus, membership, benefit, deliveryCharge, time, mask)
    }
}
