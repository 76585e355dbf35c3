package com.cylador.foodproapp.syvavia.ui.membership

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.address.AppRepository

@HiltViewModel
class MembershipViewModel @Inject constructor(private val appRepository: AppRepository) : ViewModel() {
    private val _membershipUpdate = MutableLiveData<Any?>()
    val membershipUpdate = _membershipUpdate
    private val _benefitUpdate = MutableLiveData<Any?>()
    val benefitUpdate = _benefitUpdate
    private val _selectionEvent = MutableLiveData<Any?>()
    val selectionEvent = _selectionEvent
    /** The membership pager's page shown, 0 stamps, 1 coupons, 2 points (set by PageChangeDispatcher kind 6 as the page changes). */
    @JvmField val currentPage = MutableLiveData<Int>()
    /** The membership screen's selection event ([selectionEvent]), as the coupon history dialog names it: it closes on it. */
    val clickEvent: androidx.lifecycle.LiveData<Any?>
        get() = selectionEvent
    /** The member's stamp history as the membership tab gets it ([membershipUpdate]); the point page loads again on each. */
    val stamps: androidx.lifecycle.LiveData<Any?>
        get() = membershipUpdate
    private val _refreshTime = MutableLiveData<Long>()
    val refreshTime = _refreshTime

    init {
        viewModelScope.launch {
            // collectLatest drops a pending value when a newer one arrives; only the latest is
            // posted.
            appRepository.membershipUpdates.collectLatest {
                // Setting value on the main dispatcher of viewModelScope delivers each update to
                // active observers.
                _membershipUpdate.value = it
            }
        }
        viewModelScope.launch {
            appRepository.benefitUpdates.collectLatest {
                _benefitUpdate.value = it
            }
        }
    }

    // The tabs' badges: the stamps on the member's card (MembershipBadgeCounter kind 0) and
    // the member's coupons (kind 1), "" while none
    @JvmField val mutableStamps = MutableLiveData<String>()
    @JvmField val mutableCoupons = MutableLiveData<String>()
    /** The counts as CallbackDispatcher's membership tab case reads them. */
    @JvmField val stampLiveData = mutableStamps
    @JvmField val couponLiveData = mutableCoupons

    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch {
            appRepository.accountRecord.filterNotNull().collectLatest(MembershipBadgeCounter(this@MembershipViewModel, null, 0) as suspend (model.AccountRecord) -> Unit)
        }
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch {
            appRepository.benefitUpdates.collectLatest(MembershipBadgeCounter(this@MembershipViewModel, null, 1) as suspend (List<Any?>) -> Unit)
        }
    }

    // Publishes the current uptime so observers can tell a new refresh request apart
    fun requestRefresh() {
        // Uptime rises monotonically, so two requests give different values, e.g. 1000 then 1250.
        _refreshTime.value = SystemClock.uptimeMillis()
    }

    /** A refresh the membership screen asked for ([refreshTime]), as the coupon page observes it. */
    val refreshEvent: androidx.lifecycle.LiveData<Long>
        get() = refreshTime
}
