package com.cylador.foodproapp.syvavia.ui.membership.point.register

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.address.AppRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The registration of a card or coupon number as the member's points (PointRegisterActivity, DI
 * case 86; the decompile has no such class). The intent names what is registered: ValueKey_BOOLEAN
 * an alliance card ([option] true: the point page's cashback registration, the alliance coupons'
 * point card) or the app's own number (false: the more tab's coupon registration, a gift card's
 * "register as points"), ValueKey_STRING the number to start with (a gift card's code). The
 * screen's binding (PointRegisterBinding2) reads these names.
 */
class PointRegisterViewModel(
    @JvmField val repository: AppRepository,
    stateHandle: SavedStateHandle,
) : ViewModel() {
    /** Whether the number is an alliance card's; the screen's two choices set it. */
    @JvmField val mutableOption = MutableStateFlow(stateHandle.get<Boolean>("ValueKey_BOOLEAN") ?: false)
    @JvmField val option: MutableStateFlow<Boolean> = mutableOption

    /** The member's NICE identification (its DI); empty until the member is identified. */
    @JvmField val identity: StateFlow<String> = repository.orderRepository.historyState

    /** The number as typed (in groups of four, DashGroupingTextWatcher) or scanned. */
    @JvmField val valueState = MutableLiveData(stateHandle.get<String>("ValueKey_STRING") ?: "")
    @JvmField val input: LiveData<String> = valueState

    /** True while a registration is sent. */
    @JvmField val mutableLoading = MutableLiveData(false)
    @JvmField val loading: LiveData<Boolean> = mutableLoading

    /** The member's data asked again once the identification screen answered (CoroutineTask 20). */
    @JvmField var job: Job? = null

    /**
     * Registers [number] (an alliance card's when [alliance]) for the member identified by
     * [identity]: the back end's message, "" once the points are the member's, or the message that
     * the server can't be reached when it is not.
     */
    suspend fun callMembershipPointAdd(number: String?, alliance: Boolean, identity: String?, context: Context?): String {
        mutableLoading.value = true
        try {
            return repository.api.addMembershipPoint(number ?: "", alliance, identity ?: "")
                ?: context?.getString(com.cylador.foodproapp.syvavia.R.string.app_message_fail_connect_server) ?: ""
        } finally {
            mutableLoading.value = false
        }
    }
}
