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

class CouponViewModel(private val appRepository: AppRepository) : ViewModel() {

    var franchiseJob: Job? = null
    var couponJob: Job? = null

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
            _filteredCoupons.value = listed(it)
        }
    }


    // P08: what the coupon page's bindings (CouponListBinding2; the list header CouponListBinding4) read.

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

    /**
     * P08: the coupons of [SortParameter.selected]'s franchise (its code and its unserved-stores
     * mark both match; every coupon under "all"), soonest expiration first or most recently
     * received first, as [SortParameter.sort] says.
     */
    fun listed(parameter: SortParameter): List<Coupon> {
        val franchise = parameter.selected
        val coupons = parameter.coupons.filterIsInstance<Coupon>().filter {
            franchise == MembershipFranchise.Empty ||
                (it.franchiseCode == franchise.code && it.hasUnServiceFranchise == franchise.hasUnServiceFranchise)
        }
        return when (parameter.sort) {
            MembershipSort.Expiration -> coupons.sortedBy { it.sortExpiration }
            else -> coupons.sortedByDescending { it.dateInsert }
        }
    }

    init {
        refreshRequested.observeForever(refreshObserver)
    }

    override fun onCleared() {
        refreshRequested.removeObserver(refreshObserver)
    }
}
