package com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.membership2.MembershipFranchise
import app.address.AppRepository

class FranchiseViewModel(
    private val appRepository: AppRepository,
    stateHandle: SavedStateHandle
) : ViewModel() {

    var loadJob: Job? = null

    private val _loading = MutableLiveData(false)
    @JvmField
    val loading: LiveData<Boolean> = _loading

    private val _franchises = MediatorLiveData<List<MembershipFranchise>>()
    /** The stores where the coupon may be used: the sheet's first tab. */
    @JvmField
    val franchises: LiveData<List<MembershipFranchise>> = _franchises

    private val _selectedFranchise = MutableLiveData<MembershipFranchise>()
    val selectedFranchise: LiveData<MembershipFranchise> = _selectedFranchise

    private val _disabledStores = MutableLiveData<List<MembershipFranchise>>()
    /**
     * The stores where the coupon may not be used (its disableFranchiseCodes, named as the store
     * list names them; codes of no listed store dropped): the sheet's second tab.
     */
    @JvmField
    val disabledStores: LiveData<List<MembershipFranchise>> = _disabledStores

    /** The sheet's tab: true for the first (the usable stores), false for the second; the tabs set it. */
    @JvmField
    val firstTabSelection = MutableLiveData(true)
    /** The tab shown, as the sheet's binding reads it ([firstTabSelection]). */
    @JvmField
    val isFirstTabSelected: LiveData<Boolean> = firstTabSelection

    private val _isEmpty = MutableLiveData(true)
    val isEmpty: LiveData<Boolean> = _isEmpty

    init {
        // Falls back to an empty coupon when none was passed in the arguments
        val coupon = MutableLiveData(stateHandle.get<Coupon>("COUPON") ?: Coupon())
        _franchises.addSource(coupon) { loadFranchises(it) }
    }

    fun loadFranchises(coupon: Coupon) {
        // A new load cancels any running one, so a slower earlier result never overwrites a newer
        // list.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _loading.value = true
            val result = appRepository.getCouponFranchises(coupon)
            _franchises.value = result
            // Computed from the same result, so the empty flag always matches the list just shown.
            _isEmpty.value = result.isEmpty()
            _disabledStores.value = coupon.disableFranchiseCodes.mapNotNull { code ->
                appRepository.store(code)?.let { MembershipFranchise(false, code, it.name, 0) }
            }
            _loading.value = false
        }
    }

    /** The coupon's stores loaded, under the name CallbackDispatcher case 13 calls ([loadFranchises]). */
    fun handleCoupon(coupon: Coupon) = loadFranchises(coupon)

    /** A store row tapped: the store chosen, which the dialog's pick button then reports. */
    fun selectFranchise(franchise: MembershipFranchise) {
        // only a store of the first tab (one where the coupon may be used) is chosen
        if (franchise !in _franchises.value.orEmpty()) return
        if (_selectedFranchise.value != franchise) _selectedFranchise.value = franchise
    }
}
