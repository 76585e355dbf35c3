package com.cylador.foodproapp.syvavia.ui.membership.point.register

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.address.AppRepository
import com.cylador.foodproapp.syvavia.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The coupon/point number registration screen's state (PointRegisterActivity, bound by
 * PointRegisterBinding2; created by the app's DI, case 86). The screen opens with the kind asked
 * for ("ValueKey_BOOLEAN": true registers points, false a coupon) and a number handed over
 * ("ValueKey_STRING", e.g. from a push message).
 */
class PointRegisterViewModel(
    @JvmField val repository: AppRepository,
    stateHandle: SavedStateHandle,
) : ViewModel() {

    private val loadingState = MutableLiveData(false)

    /** True while a number is being registered (the screen's loading layer). */
    @JvmField
    val loading: LiveData<Boolean> = loadingState

    /** The number typed (grouped by DashGroupingTextWatcher) or scanned. */
    @JvmField
    val valueState = MutableLiveData(stateHandle.get<String>("ValueKey_STRING") ?: "")

    @JvmField
    val input: LiveData<String> = valueState

    /** The kind registered: true points (cashback), false a coupon; the binding's two options set it. */
    @JvmField
    val mutableOption = MutableStateFlow(stateHandle.get<Boolean>("ValueKey_BOOLEAN") ?: false)

    @JvmField
    val option: MutableStateFlow<Boolean> = mutableOption

    /** The member's NICE identification; empty until the member is identified. */
    @JvmField
    val identity: StateFlow<String> = repository.membershipHistory

    /** The running refresh of the member (PointRegisterResultHandler kind 1). */
    @JvmField
    var job: Job? = null

    /**
     * Registers the number [value] as points ([flag]) or a coupon with the back end
     * (OrderRepository.registerCouponNumber), the member identified as [firstValue]. Once it is
     * taken the member's points or coupons are loaded again. Returns "" when it is taken, else the
     * message to show: the back end's refusal, or [appContext]'s connection failure text.
     */
    suspend fun callMembershipPointAdd(appContext: Context?, flag: Boolean, firstValue: String?, value: String?): String {
        loadingState.value = true
        try {
            val answer = repository.orderRepository.registerCouponNumber(value.orEmpty(), flag, firstValue.orEmpty())
                ?: return appContext?.getString(R.string.app_message_fail_connect_server).orEmpty()
            if (answer.isEmpty()) {
                if (flag) repository.account.refresh() else repository.fetchCoupons(true)
            }
            return answer
        } finally {
            loadingState.value = false
        }
    }
}
