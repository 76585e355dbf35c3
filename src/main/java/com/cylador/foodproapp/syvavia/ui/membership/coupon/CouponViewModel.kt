package com.cylador.foodproapp.syvavia.ui.membership.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import app.membership2.MembershipFranchise
import app.address.AppRepository
import sort.MembershipSort
import util.FlowUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.cylador.foodproapp.syvavia.ui.home.DispatchSuspendLambda
import app.membership.CouponDisplay
import kotlinx.coroutines.flow.collectLatest

class CouponViewModel(private val appRepository: AppRepository) : ViewModel() {

    @JvmField var refreshJob: Job? = null
    @JvmField var filterJob: Job? = null

    @JvmField
    val refreshTrigger = FlowUtils.createRefreshTrigger()

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Starts with the Empty entry alone, so the franchise list is never empty before the
     * repository answers.
     */
    private val _franchises = MediatorLiveData(listOf(MembershipFranchise.Empty))
    val franchises: LiveData<List<MembershipFranchise>> = _franchises

    val allCoupons = appRepository.coupons

    val selectedFranchiseFlow = MutableStateFlow(MembershipFranchise.Empty)
    val selectedFranchise: StateFlow<MembershipFranchise> = selectedFranchiseFlow.asStateFlow()

    val sortFlow = MutableStateFlow(MembershipSort.Expiration)
    val sort: StateFlow<MembershipSort> = sortFlow.asStateFlow()

    private val _filteredCoupons = MediatorLiveData<List<Coupon>>()
    val filteredCoupons: LiveData<List<Coupon>> = _filteredCoupons

    /** The coupons listed, the franchise and the order chosen applied (UiSuspendAction case 4 sets them). */
    @JvmField val couponItems = MutableLiveData<Collection<CouponDisplay>>()

    private val _selectedCoupons = MutableLiveData<List<Coupon>>(emptyList())
    val selectedCoupons: LiveData<List<Coupon>> = _selectedCoupons

    init {
        // The refresh trigger is combined but its value is dropped; it only makes the franchise
        // list emit again.
        val franchiseSource = combine(appRepository.franchises, refreshTrigger) { franchises, _ ->
            franchises
        }.asLiveData()
        // The coupons with the franchise and the order chosen (DispatchSuspendLambda case 2).
        val couponSource = combine(allCoupons, selectedFranchiseFlow, sortFlow,
            DispatchSuspendLambda(4, null, 2) as suspend (List<Coupon>, MembershipFranchise, MembershipSort) -> SortParameter
        ).asLiveData()

        _franchises.addSource(franchiseSource) {
            // Empty is always placed first, ahead of the repository's franchises, as the "no
            // franchise" choice.
            _franchises.value = listOf(MembershipFranchise.Empty) + it
        }
        _filteredCoupons.addSource(couponSource) {
            ViewModelCallback(this, 1).invoke(it)
        }
        // UiSuspendAction case 4 (launched by ViewModelCallback kind 1) sets couponItems; the page lists their coupons
        _filteredCoupons.addSource(couponItems) { items -> _filteredCoupons.value = items.map { it.coupon } }
    }


    // What the coupon page's bindings (CouponListBinding2; the list header CouponListBinding4) read.

    /** The coupons the page lists ([filteredCoupons]); none shows the empty text. */
    @JvmField val coupons: LiveData<List<Coupon>> = filteredCoupons

    /** Set by the page's pull-to-refresh: the member's coupons are loaded again, then it is cleared. */
    @JvmField val refreshRequested = MutableLiveData(false)

    /** Whether the pull-to-refresh's load runs ([refreshRequested]). */
    @JvmField val refreshing: LiveData<Boolean> = refreshRequested

    /** The member's coupons ([allCoupons]): the header's gift button gives away those not received as a gift. */
    @JvmField val availableCoupons: StateFlow<List<Coupon>> = allCoupons

    /** The coupons listed; the header opens the coupon history once they are. */
    @JvmField val historyCoupons: LiveData<List<Coupon>> = filteredCoupons

    /** The order of the list, as the header's sort button switches it ([sortFlow]). */
    @JvmField val sortType: MutableStateFlow<MembershipSort> = sortFlow

    private val refreshObserver = androidx.lifecycle.Observer<Boolean> { requested ->
        if (requested == true) {
            viewModelScope.launch {
                appRepository.fetchCoupons(true)
                refreshRequested.value = false
            }
        }
    }

    init {
        refreshRequested.observeForever(refreshObserver)
        // Each refresh of the page (refreshTrigger, the membership screen's refreshEvent) loads the member's coupons again (ViewModelCallback kind 0)
        viewModelScope.launch { refreshTrigger.collectLatest { appRepository.fetchCoupons(true) } }
    }

    override fun onCleared() {
        refreshRequested.removeObserver(refreshObserver)
    }
}
