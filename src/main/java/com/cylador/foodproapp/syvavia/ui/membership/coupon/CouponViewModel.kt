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
import app.membership.CouponSort as MembershipSort
import util.FlowUtils

class CouponViewModel(private val appRepository: AppRepository) : ViewModel() {

    var franchiseJob: Job? = null
    var couponJob: Job? = null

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
        // Franchise and sort take part only as re-emit signals; the coupon list passes through
        // unfiltered and unsorted.
        val couponSource = combine(allCoupons, selectedFranchiseFlow, sortFlow) { coupons, _, _ ->
            coupons
        }.asLiveData()

        _franchises.addSource(franchiseSource) {
            // Empty is always placed first, ahead of the repository's franchises, as the "no
            // franchise" choice.
            _franchises.value = listOf(MembershipFranchise.Empty) + it
        }
        _filteredCoupons.addSource(couponSource) {
            _filteredCoupons.value = it
        }
    }

}
