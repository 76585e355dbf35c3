package com.cylador.foodproapp.syvavia.ui.membership.point.charge

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.bridge.getNicePaymentApiUrl
import com.lantevik.utils.LLog
import h0.newTriggerFlow
import app.address.AppRepository
import app.address.PropertiesRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import android.os.SystemClock
import app.dispatch.CallbackDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import preference.PreferenceUtil.get as readPreference
import app.membership2.MembershipPoint
import z6.PayType

class PointChargeViewModel(context: Context, @JvmField val appRepository: AppRepository, private val propertiesRepository: PropertiesRepository) : ViewModel() {

    var chargeJob: Job? = null
    var resultJob: Job? = null

    val userProfileFlow = appRepository.orderRepository.userProfileFlow

    private val mutableLoading = MutableLiveData(false)
    @JvmField
    val loading: LiveData<Boolean> = mutableLoading

    val storeFlow = appRepository.currentStoreFlow
    private val refreshTrigger = newTriggerFlow()
    internal val mutableMemberState = MediatorLiveData(emptyList<MembershipPoint>())
    val memberState: LiveData<List<MembershipPoint>> = mutableMemberState
    internal val mutablePointAmount = MutableLiveData(0)
    @JvmField
    val pointAmount: LiveData<Int> = mutablePointAmount
    internal val mutableChargeAmount = MutableLiveData(0)
    val chargeAmount: LiveData<Int> = mutableChargeAmount
    private val mutableAmountRange = MutableLiveData(MembershipPoint(0, 0))
    @JvmField
    val amountRange: LiveData<MembershipPoint> = mutableAmountRange

    internal val cartItems = MutableStateFlow(emptyList<Any>())
    @JvmField val mutableMobileGiftPay = MutableStateFlow(false)
    @JvmField
    val mobileGiftPay = mutableMobileGiftPay.asStateFlow()
    internal val mutableSaveMobileGiftPay = MutableStateFlow(true)
    @JvmField
    val saveMobileGiftPay = mutableSaveMobileGiftPay.asStateFlow()
    internal val mutableProcessing = MutableStateFlow(false)
    val processing = mutableProcessing.asStateFlow()

    // The charge screen's binding and rows read these under their own names.

    /** The amount still chargeable ([chargeAmount]). */
    @JvmField val charge_amount: LiveData<Int> = mutableChargeAmount
    @JvmField val maxCharge: LiveData<Int> = mutableChargeAmount

    /** The amount the member chose ([amountRange]); a row's tap sets it. */
    @JvmField val selectedAmount: MutableLiveData<MembershipPoint> = mutableAmountRange

    /** The member's NICE identification; empty until the member is identified. */
    @JvmField val identification: StateFlow<String> = appRepository.orderRepository.historyState

    /** Whether the member agreed the terms: done with the identification (its consents come first). */
    @JvmField val agreed: LiveData<Boolean> = identification.map { it.isNotEmpty() }.asLiveData()

    /** The promotion notice is shown while the promotion runs ([processing]). */
    @JvmField val noticeVisible: StateFlow<Boolean> = processing
    val promotionState: StateFlow<Boolean>
        get() = processing

    /** The running charge load (app/dispatch/CallbackDispatcher case 21 cancels it for a newer one). */
    @JvmField var mutableSettlement: Job? = null

    /** Bumped by the charge load (PointChargeRefreshCoroutine kind 0) when a list did not load: the load runs again. */
    val scope = MutableStateFlow(0L)

    /** Set when the identification screen answered OK (PointChargeResultCallback case 0): the screen loads again. */
    @JvmField val reloadEvent = MutableLiveData(false)

    /**
     * The refresh trigger forces a re-emission of the current member state even when it has not
     * changed.
     */
    private val pointSource = combine(appRepository.memberStateFlow, refreshTrigger) { memberState, _ ->
        memberState
    }.asLiveData()

    private val mutableOverlay = MutableLiveData(false)
    val overlay: LiveData<Boolean> = mutableOverlay

    init {
        try {
            // The saved gift-pay choice is restored only when saving is enabled, which defaults to
            // true, and only if the stored code maps to one of the gift pay types.
            if (readPreference(context, "SettingKey_IS_SAVE_MOBILE_GIFT_PAY", true)) {
                val payType = PayType.fromCode(readPreference(context, "SettingKey_MOBILE_GIFT_PAY", 0))
                if (PayType.giftPayTypes.contains(payType)) {
                    mutableMobileGiftPay.update { payType.isMobileGiftPay() }
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }

        viewModelScope.launch {
            userProfileFlow.collect {
                // Loading stays true until a user profile has been emitted, and goes back to true
                // whenever the profile becomes null again.
                mutableLoading.value = it == null
            }
        }
        mutableMemberState.addSource(pointSource) {
            mutableMemberState.value = it
        }
        // The promotion notice ([processing]) follows the month on each store or payment-service change.
        viewModelScope.launch { collectStoreFlow() }
        viewModelScope.launch { scope.drop(1).collect { requestCharge() } }
    }

    /**
     * Asks the member's point balances, then loads the charge amounts, the amount still chargeable (up
     * to 500,000 held) and the pay methods (CallbackDispatcher case 21: PointChargeRefreshCoroutine
     * kind 0); the screen asks it on each change of the charge amounts.
     */
    suspend fun requestCharge() {
        try {
            // no answer asks again shortly (the scope's bump), as the load does for its lists
            val summary = appRepository.orderRepository.fetchPointSummary()
                ?: return run { delay(100); scope.update { SystemClock.uptimeMillis() } }
            CallbackDispatcher(21, this).invoke(LoadParameter(summary, SystemClock.uptimeMillis()))
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    fun setOverlayVisible(visible: Boolean) {
        // Skips redundant writes so observers are not notified twice for the same visibility.
        if (mutableOverlay.value != visible) {
            mutableOverlay.value = visible
        }
    }

    suspend fun processPointCharge(
        context: Context,
        pointVar: MembershipPoint,
        isUseSavedGiftPay: Boolean,
    ): Pair<Boolean, String>? {
        val errorMsg = "결제서비스 점검 중입니다."

        try {
            // An empty cart always fails with the maintenance message, before any repository call
            // is made.
            if (cartItems.value.isEmpty()) return Pair(false, errorMsg)

            val result = appRepository.orderRepository.purgeCartAndCheckCurrent()
            if (result != null) {
                val (isValid, message) = result
                // A blank rejection message from the cart check is replaced by the maintenance
                // message so the user always sees some text.
                if (!isValid) return Pair(false, message.ifEmpty { errorMsg })

                val currentEmail = propertiesRepository.fetchEmail(appRepository.orderRepository.loginHolder.loginFlow.value)
                val nicePayNum = appRepository.orderRepository.insertNicePaymentAppReq(
                    goodsName = pointVar.amount.toString() + " 포인트",
                    price = pointVar.amount,
                    email = currentEmail,
                    goodsType = "포인트",
                )
                // A null payment number yields null rather than a failure pair, so callers can
                // tell "no answer" apart from a refused request; zero is treated as a refusal.
                return when {
                    nicePayNum == null -> null
                    (nicePayNum == 0) -> Pair(false, errorMsg)
                    else -> Pair(true, getNicePaymentApiUrl(nicePayNum, context, isUseSavedGiftPay))
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
        // Reached when the cart check returns null or any step throws; callers get null, not a
        // failure pair.
        return null
    }

    // Falls back to the pending result, retrying once after a short delay.
    suspend fun awaitPaymentResult(price: Int, moid: Int): String? {
        return try {
            appRepository.pendingPointCharge = price to moid
            // Tries the stored result first, then waits on the repository, and after 200 ms waits
            // once more; null only if all three give nothing.
            appRepository.orderRepository.getSuccess(price, moid) ?: run {
                appRepository.awaitSuccess() ?: run {
                    delay(200L)
                    appRepository.awaitSuccess()
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
            null
        }
    }
}
