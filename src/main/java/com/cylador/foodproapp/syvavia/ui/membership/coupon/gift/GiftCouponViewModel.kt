package com.cylador.foodproapp.syvavia.ui.membership.coupon.gift

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.membership.CouponDisplay
import app.address.AppRepository
import helpers.NumberParser
import javax.inject.Inject

@HiltViewModel
class GiftCouponViewModel @Inject constructor(
    val appRepository: AppRepository
) : ViewModel() {

    @JvmField var loadJob: Job? = null

    @Volatile
    private var lastSnapshot: GiftCouponSelectedParameter? = null

    private val _loading = MutableLiveData(false)
    val loading = _loading

    /** The loading flag as the screen's layout reads it (GiftCouponFragmentBinding). */
    @JvmField
    val loadingLive: androidx.lifecycle.LiveData<Boolean> = _loading

    private val _couponList = MediatorLiveData<List<CouponDisplay>>()
    val couponList = _couponList

    private val _selectedIds = MutableStateFlow<List<String>>(emptyList())
    val selectedIds = _selectedIds

    private val _couponItems = MediatorLiveData<List<CouponDisplay>>()
    val couponItems = _couponItems

    private val _couponCode = MutableLiveData("")
    @JvmField
    val couponCode = _couponCode

    private val _message = MutableLiveData("")
    @JvmField
    val message = _message

    val config = appRepository.configFlow

    private val _pendingCode = MutableLiveData("")
    @JvmField
    val pendingCode = _pendingCode


    init {
        val configFlow = appRepository.configFlow
        val refreshFlow = NumberParser.createStateFlow()

        // The refresh flow only triggers recombination; its value is discarded.
        val baseState = combine(configFlow, refreshFlow) { value, _ -> value }
            .asLiveData()

        viewModelScope.launch {
            config.collect {
                refreshCoupons()
            }
        }

        viewModelScope.launch {
            _selectedIds.collectLatest { ids ->
                refreshCoupons(state = ids)
            }
        }

        couponList.addSource(baseState) {
            // A newer trigger cancels the pending load so an older, slower fetch cannot overwrite
            // newer results.
            loadJob?.cancel()
            loadJob = viewModelScope.launch {
                loadCouponDisplays()
            }
        }

        // couponItems mirrors couponList, but only through the snapshot check in refreshCoupons.
        couponItems.addSource(couponList) { coupons ->
            refreshCoupons(configurations = coupons)
        }

    }

    fun refreshCoupons(
        configurations: List<CouponDisplay>? = _couponList.value,
        state: List<String>? = _selectedIds.value
    ) {
        // Nothing is published until a coupon list exists; a null selection is still allowed.
        val allCoupons = configurations ?: return

        val snapshot = GiftCouponSelectedParameter(allCoupons, state)

        val previous = lastSnapshot
        // An equal snapshot means nothing changed, so no update is posted.
        if (previous == snapshot) return
        lastSnapshot = snapshot
        // The coupons chosen, in the list's order, for the gift page (GiftCouponSuspendAction kind 0)
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = GiftCouponSuspendAction(snapshot, allCoupons, this, state ?: emptyList<String>(), null) as suspend CoroutineScope.() -> Unit)

        viewModelScope.launch {
            // A newer call may have replaced the snapshot before this coroutine ran; only the
            // latest one is published.
            if (lastSnapshot == snapshot) {
                _couponItems.value = allCoupons
            }
        }
    }

    suspend fun redeemCoupons(
        selectedCoupons: List<CouponDisplay>,
        source: String,
        type: String,
        amount: String
    ): String? {
        var firstError: String? = ""

        val successIds = ArrayList<String>()

        // Coupons are sent one at a time; a null reply stops with null (the caller's failure text) and a non-empty reply stops
        // with that error, leaving later coupons unsent.
        for (coupon in selectedCoupons) {
            // no answer for this coupon leaves the result null
            firstError = null
            val result = appRepository.orderRepository.sendGiftCoupon(
                coupon.coupon.syvaviaId,
                type,
                amount,
                source
            ) ?: break

            if (result.isNotEmpty()) {
                firstError = result
                break
            }

            firstError = ""
            successIds += coupon.coupon.id
        }

        // Only coupons already sent are removed from the selection, so a retry sends just the
        // remainder.
        if (successIds.isNotEmpty()) {
            _selectedIds.update { ids ->
                ids.filterNot { id -> successIds.contains(id) }
            }
        }

        return firstError
    }

    fun setLoading(state: Boolean) {
        if (_loading.value != state) {
            _loading.value = state
        }
    }

    fun toggleCoupon(id: String) {
        // Toggling adds the id at the end or removes every copy of it.
        _selectedIds.update { ids ->
            if (ids.contains(id)) {
                ids.filterNot { it == id }
            } else {
                ids + id
            }
        }
    }

    // Under the names the gift coupon screens call.

    /** Loads the member's coupons again (what a change of the order setting does). */
    fun requestCoupons() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { loadCouponDisplays() }
    }

    /** The coupons to choose from with the ids chosen, as the choice list shows them. */
    val selectedCoupons: androidx.lifecycle.LiveData<GiftCouponSelectedParameter> =
        MediatorLiveData<GiftCouponSelectedParameter>().apply {
            val update = { value = GiftCouponSelectedParameter(couponItems.value ?: emptyList<CouponDisplay>(), selectedIds.value) }
            addSource(couponItems) { update() }
            addSource(selectedIds.asLiveData()) { update() }
        }

    companion object {
        /**
         * [refreshCoupons] with the arguments whose bit is set in [mask] (1: the coupons, 2: the
         * ids chosen) taken from the view model's current values (GiftCouponAction kind 1).
         */
        @JvmStatic
        fun refreshCoupons(viewModel: GiftCouponViewModel, configurations: List<CouponDisplay>?, state: List<String>?, mask: Int) =
            viewModel.refreshCoupons(
                if (mask and 1 != 0) viewModel.couponList.value else configurations,
                if (mask and 2 != 0) viewModel.selectedIds.value else state,
            )
    }

    /** A coupon row tapped: chosen, or no longer chosen ([toggleCoupon]). */
    fun selectCoupon(id: String) = toggleCoupon(id)

    /** A coupon whose stores were looked at: its list is loaded again, as the stores it may be used at may have changed. */
    fun onReceivedFranchiseResult(coupon: com.cylador.foodproapp.syvavia.data.membership.Coupon) {
        requestCoupons()
    }

    /** The chosen coupons, which the gift page lists and gives (refreshCoupons, GiftCouponSuspendAction kind 0). */
    @JvmField
    val giftCoupons = MutableLiveData<List<CouponDisplay>>(emptyList())

    /** The gift page's inputs, as its binding names them: receiver nickname, mobile number, sender nickname. */
    @JvmField val couponCodeLive: MutableLiveData<String> = couponCode
    @JvmField val messageLive: MutableLiveData<String> = message
    @JvmField val pendingCodeLive: MutableLiveData<String> = pendingCode
    @JvmField val couponItemsLive: androidx.lifecycle.LiveData<List<CouponDisplay>> = giftCoupons

    /** The choice page's selection as its clear button empties it. */
    @JvmField val checkedCoupons: MutableStateFlow<List<String>> = selectedIds

    /** What a gift being given holds: the coupons chosen and the page's inputs (GiftCouponRunCallback's default, a completed gift). */
    @JvmField val giftState = GiftState()

    inner class GiftState {
        /** Nothing chosen and the receiver's and sender's inputs empty again, as a gift that was given leaves them. */
        fun reset() {
            _selectedIds.value = emptyList()
            if (_couponCode.value != "") _couponCode.value = ""
            if (_message.value != "") _message.value = ""
            if (_pendingCode.value != "") _pendingCode.value = ""
        }
    }
}
