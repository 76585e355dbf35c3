package com.cylador.foodproapp.syvavia.ui.membership.coupon.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.menu.MenuItem
import app.address.AppRepository

class CouponMenuViewModel(
    internal val appRepository: AppRepository,
    stateHandle: SavedStateHandle,
) : ViewModel() {
    /** The coupon's load running now, as the Java callers read it (CallbackDispatcher case 16). */
    @JvmField var job: Job? = null
    private var _job: Job? get() = job; set(value) { job = value }
    internal val _couponMutable = MutableLiveData<String>();
    internal val _joinApplyItemsMutable = MediatorLiveData<List<MenuItem>>();
    internal val _joinApplyItemDivisionsMutable = MediatorLiveData<List<String>>();

    init {
        // Without a "COUPON" argument a default Coupon is processed.
        val couponSource = MutableLiveData(
            stateHandle.get<Coupon>(
                "COUPON"
            ) ?: Coupon()
        );

        // Registering on the items mediator means the coupon is processed only while
        // joinApplyItems has an active observer. Cancelling the previous job ensures only the
        // latest coupon writes its results.
        // The coupon is worked out after the dispatch that activates the items: the sheet's binding
        // activates them while it registers its lists, and drops the changes made meanwhile (the discount text).
        _joinApplyItemsMutable.addSource(couponSource) {
            _job?.cancel();
            _job = viewModelScope.launch(kotlinx.coroutines.Dispatchers.Main) {
                applyCoupon(it)
            }
        }
    }

    // 쿠폰 적용 표시
    private val _coupon = _couponMutable;
    val coupon: LiveData<String>
        get() = _coupon

    // 할인 가능 품목 List
    private val _joinApplyItems = _joinApplyItemsMutable;
    /**
     * Set by applyCoupon to the menu items the coupon applies to.
     */
    val joinApplyItems: LiveData<List<MenuItem>>
        get() = _joinApplyItems

    private val _joinApplyItemDivisions = _joinApplyItemDivisionsMutable;
    val joinApplyItemDivisions: LiveData<List<String>>
        get() = _joinApplyItemDivisions

    /** Loading */
    internal val _loadingMutable = MutableLiveData(false)
    /**
     * True only while applyCoupon runs.
     */
    val loading: LiveData<Boolean>
        get() = _loadingMutable
}
