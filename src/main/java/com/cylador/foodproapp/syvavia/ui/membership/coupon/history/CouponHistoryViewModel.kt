package com.cylador.foodproapp.syvavia.ui.membership.coupon.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import kotlinx.coroutines.Job
import app.address.AppRepository

/**
 * Exposes the coupon history as read-only LiveData.
 */
class CouponHistoryViewModel(private val appRepository: AppRepository): ViewModel() {
    //////////////////////////////////////////////////////
    // Response
    //////////////////////////////////////////////////////
    @JvmField internal var pendingState: Job? = null
    @JvmField internal var errorState: Job? = null

    //////////////////////////////////////////////////////
    // Output
    //////////////////////////////////////////////////////
    private val couponsSource = MutableLiveData<List<Coupon>>()
    /**
     * The mediator forwards every value of couponsSource unchanged, so observers only ever see the
     * read-only couponsResult.
     */
    @JvmField internal val coupons = MediatorLiveData<List<Coupon>>()
    val couponsResult: LiveData<List<Coupon>> = coupons

    /** The repository, as CoroutineTask case 15 names it. */
    val repository: AppRepository
        get() = appRepository

    /**
     * The history's rows, a month's header (its coupon null) before that month's coupons, newest month
     * first (UiSuspendAction case 6 makes them from the coupons given).
     */
    @JvmField
    val historyItems = kotlinx.coroutines.flow.MutableStateFlow<List<Any>>(emptyList())

    init {
        // A null value posted to the source is passed through as is, and the adapter then shows an
        // empty list.
        coupons.addSource(couponsSource) { coupons.value = it }
        // The member's coupon history (app/dispatch/CallbackDispatcher case 15 with no coupons yet: CoroutineTask 15,
        // AppRepository.loadCoupons(false): used, given and expired coupons); a failed load leaves the list as it is.
        app.dispatch.CallbackDispatcher(15, this).invoke(emptyList<Coupon>())
    }
}
