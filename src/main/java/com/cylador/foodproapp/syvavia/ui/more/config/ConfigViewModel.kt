package com.cylador.foodproapp.syvavia.ui.more.config

import app.coroutine2.ResumableTask
import android.content.Context
import androidx.biometric.BiometricManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.address.AppRepository
import app.address.LoginOrderRepository
import app.coroutine.CoroutineTask
import app.model.Password
import app.model.Profile2
import com.cylador.foodproapp.syvavia.data.common.Login
import app.preference.PreferenceUtil
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.MultiActionCoroutine
import com.cylador.foodproapp.syvavia.ui.history.HistoryLoadCoroutine
import com.lantevik.utils.LLog
import java.util.Timer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import receipt.CashRequest

class ConfigViewModel(@JvmField val context: Context, val appRepository: AppRepository, val propertiesRepository: LoginOrderRepository) : ViewModel() {
    @JvmField var pendingJob: Job? = null
    @JvmField val loadingState: MutableLiveData<Boolean>
    @JvmField val loadingStateView: MutableLiveData<Boolean>
    @JvmField val couponSettingsFlow: MutableStateFlow<Long>
    @JvmField val propertiesState: StateFlow<Profile2>
    @JvmField val uiState: LiveData<String>
    @JvmField val autoCouponFlow: MediatorLiveData<Boolean>
    @JvmField val autoCouponStateView: MediatorLiveData<Boolean>
    @JvmField val autoApplyCouponFlow: MutableLiveData<Boolean>
    @JvmField val autoApplyCouponFlowView: MutableLiveData<Boolean>
    @JvmField val autoCouponSetting: MutableLiveData<Boolean>
    @JvmField val autoCouponSettingView: MutableLiveData<Boolean>
    @JvmField val autoPointSetting: MutableLiveData<Boolean>
    @JvmField val autoPointSettingView: MutableLiveData<Boolean>
    @JvmField val pointsStateIn: LiveData<CashRequest>
    @JvmField val biometricsSource: MutableLiveData<Password>
    @JvmField val biometricsSourceView: MutableLiveData<Password>
    @JvmField val biometricsEnabled: MutableLiveData<Boolean>
    @JvmField val biometricsSetting: MediatorLiveData<Boolean>
    @JvmField val biometricsSettingView: MediatorLiveData<Boolean>
    @JvmField val userFlow: MutableStateFlow<String>
    @JvmField val userFlowView: StateFlow<String>
    @JvmField val accountNameFlow: MutableStateFlow<String>
    @JvmField val accountNameView: StateFlow<String>
    @JvmField var job: Job? = null
    @JvmField val attemptCount: MutableStateFlow<Int>
    @JvmField val dialogVisible: MutableLiveData<Boolean>
    @JvmField val dialogVisibleView: MutableLiveData<Boolean>
    @JvmField val messageFlow: MutableLiveData<Long>
    @JvmField val errorMessage: MutableLiveData<String>
    @JvmField val errorMessageView: MutableLiveData<String>
    @Volatile
    var timer: Timer? = null
    @Volatile
    var lastLanguage: String
    @JvmField val resultFlag: MutableLiveData<Boolean>
    @JvmField val resultFlagView: MutableLiveData<Boolean>
    init {
        this.loadingState = MutableLiveData(false)
        this.loadingStateView = this.loadingState
        val accountState = appRepository.store.loginUser
        this.couponSettingsFlow = MutableStateFlow(0L)
        this.propertiesState = appRepository.snsProfile.asStateFlow()
        this.uiState = this.propertiesState.map(MultiCaseSuspendLambda(0, null, this) as suspend (Profile2) -> String).asLiveData()
        this.autoCouponFlow = MediatorLiveData(false)
        this.autoCouponStateView = this.autoCouponFlow
        this.autoApplyCouponFlow = MutableLiveData(false)
        this.autoApplyCouponFlowView = this.autoApplyCouponFlow
        // Initial toggle values come from stored preferences and default to off when no key is
        // saved.
        this.autoCouponSetting = MutableLiveData(PreferenceUtil.getBoolean(context, "SettingKey_IS_AUTO_APPLY_COUPON", false))
        this.autoCouponSettingView = this.autoCouponSetting
        this.autoPointSetting = MutableLiveData(PreferenceUtil.getBoolean(context, "SettingKey_IS_AUTO_APPLY_POINT", false))
        this.autoPointSettingView = this.autoPointSetting
        this.pointsStateIn = accountState.flatMapLatest(HistoryLoadCoroutine(8, null, this) as suspend (Login) -> kotlinx.coroutines.flow.Flow<CashRequest>).asLiveData()
        this.biometricsSource = MutableLiveData(Password())
        this.biometricsSourceView = this.biometricsSource
        this.biometricsEnabled = MutableLiveData(false)
        this.biometricsSetting = MediatorLiveData(PreferenceUtil.getBoolean(context, "SettingKey_IS_BIOMETRICS", false))
        this.biometricsSettingView = this.biometricsSetting
        this.userFlow = MutableStateFlow(appRepository.store.phoneNumber)
        this.userFlowView = this.userFlow.asStateFlow()
        this.accountNameFlow = MutableStateFlow("")
        this.accountNameView = this.accountNameFlow.asStateFlow()
        this.attemptCount = MutableStateFlow(0)
        this.dialogVisible = MutableLiveData(false)
        this.dialogVisibleView = this.dialogVisible
        this.messageFlow = MutableLiveData()
        this.errorMessage = MutableLiveData()
        this.errorMessageView = this.errorMessage
        // Empty until a language is first recorded; @Volatile because the timer thread and the
        // main thread may both touch it.
        this.lastLanguage = ""
        this.resultFlag = MutableLiveData(false)
        this.resultFlagView = this.resultFlag
        val couponTransform = LoadCoroutine(3, null, 0)
        val couponSource = combine(accountState, this.couponSettingsFlow, couponTransform as suspend (Login, Long) -> LoadParameter).asLiveData()
        val enabledFlow = this.biometricsEnabled.asFlow()
        // the biometrics setting is worked out from the member's password once it is loaded: its
        // empty start value would turn the stored setting off each time the screen opens
        val startPassword = this.biometricsSource.value
        val sourceFlow = this.biometricsSourceView.asFlow()
            .filter { it !== startPassword }
        val biometricsTransform = CoroutineTask(3, null, 8)
        val biometricsSource = combine(enabledFlow, sourceFlow, biometricsTransform).asLiveData()
        var biometricsAvailable = false
        // Biometrics count as available only when the check returns exactly 0; any other result
        // leaves biometricsEnabled false.
        if(BiometricManager.from(context).canAuthenticate() == 0) {
            biometricsAvailable = true
        }

        // Set after the combined biometrics flow is built so its first computation sees the real
        // availability.
        this.biometricsEnabled.postValue(biometricsAvailable)
        viewModelScope.launch { TimerUpdateJob(this@ConfigViewModel, 1).invoke(null) }
        val couponObserver = ConfigBiometricLambda(this, 0)
        // Observers are attached last, after every source flow is initialised, so no observer
        // reads a field that is still unset.
        this.autoCouponStateView.addSource(couponSource, Observer(couponObserver as (LoadParameter) -> Unit))
        val biometricsObserver = ConfigBiometricLambda(this, 1)
        this.biometricsSettingView.addSource(biometricsSource, Observer(biometricsObserver as (BiometricParameter) -> Unit))
    }

    fun loadGiftCardHistory(couponType: String, append: Boolean) {
        // Only coupon types "A" and "K" load history; any other value, including an empty string,
        // returns without cancelling the running job.
        if(!listOf("A", "K").contains(couponType)) {
            return
        }

        // job is shared by history loading, property reloads and the point toggle, so starting any
        // of them cancels whichever is in flight.
        if(this.job != null) {
            this.job?.cancel(null)
        }

        this.job = viewModelScope.launch { MultiActionCoroutine(this@ConfigViewModel, couponType, append, 4).invoke(this) }
    }

    fun reloadProperties() {
        // The cast assumes the profile flow always holds a Profile2; an invalid profile skips the
        // reload and leaves the current job running.
        val profile = this.propertiesState.value
        if(!profile.isValid()) {
            return
        }

        if(this.job != null) {
            this.job?.cancel(null)
        }

        this.job = viewModelScope.launch { ResumableTask(16, null, this@ConfigViewModel, profile).invoke(this) }
    }

    // Cancels the timer and clears the error message and dialog flag
    fun resetState() {
        // Errors from cancelling or updating state are logged, not rethrown, so a failure part way
        // can leave the message or dialog flag unchanged.
        try {
            val current = this.timer
            if(current != null) {
                current.cancel()
            }

            this.timer = null
            // Writes only when the value differs, avoiding a redundant emission to observers.
            if(this.errorMessage.value != "") {
                this.errorMessage.value = ""
            }

            if(this.dialogVisible.value != false) {
                this.dialogVisible.value = false
            }
        }
        catch(e: Throwable) {
            LLog.e(e)
        }
    }

    fun setPointAutoApply(enabled: Boolean) {
        // Returns early when the stored show flag already equals the request, so repeated taps
        // with the same value launch nothing and cancel nothing.
        if(this.propertiesState.value.show == enabled) {
            return
        }

        if(this.job != null) {
            this.job?.cancel(null)
        }

        // caseId 0 makes ConfigToggleCoroutine write show through appRepository.store while
        // driving loadingState.
        this.job = viewModelScope.launch { ConfigToggleCoroutine(this@ConfigViewModel, enabled, 0).invokeSuspend() }
    }

    // The names the settings screen's binding (ActivityConfigBindingImpl) and activity use.

    /** The loading overlay. */
    @JvmField val isLoading: LiveData<Boolean> = loadingStateView

    /** The member's SNS profile (link, notifications, picture). */
    @JvmField val profile: StateFlow<Profile2> = propertiesState
    /**
     * The profile's link (its type and id), as app.coroutine2.CoroutineTask case 24 collects it: the
     * SNS sign-in follows the link alone, so a change of the picture (the home's load) while an unlink
     * waits for the back end signs nothing in again.
     */
    val configFlow: kotlinx.coroutines.flow.Flow<Profile2> get() = propertiesState.distinctUntilChangedBy { it.type to it.id }

    /** The name shown for the member ([uiState]: the profile's name, else the phone's last digits). */
    @JvmField val userName: LiveData<String> = uiState

    /** The analytics consents (AnalyticsSettingJob): the first, the second, and its request running. */
    @JvmField val isFirstConsent: MediatorLiveData<Boolean> = autoCouponStateView
    @JvmField val isSecondConsent: MutableLiveData<Boolean> = autoApplyCouponFlowView
    val enableReportInput: MediatorLiveData<Boolean> get() = autoCouponFlow
    val enableLocationInput: MutableLiveData<Boolean> get() = autoApplyCouponFlow
    val analyticsEnableInput: MutableLiveData<Boolean> get() = loadingState

    /** The auto-apply settings of an order (coupon, point), kept in the app's settings. */
    @JvmField val isAutoApplyCoupon: LiveData<Boolean> = autoCouponSettingView
    @JvmField val autoApplyCoupon: MutableLiveData<Boolean> = autoCouponSetting
    @JvmField val isAutoApplyPoint: LiveData<Boolean> = autoPointSettingView
    @JvmField val autoApplyPoint: MutableLiveData<Boolean> = autoPointSetting

    /** The cash receipt issued by itself for the member's orders. */
    @JvmField val autoIssueCash: LiveData<CashRequest> = pointsStateIn

    /** The payment password and its use in the app and at the kiosk. */
    @JvmField val passwordSettings: LiveData<Password> = biometricsSourceView

    /** Paying with biometrics: set, the setting, and whether the device can. */
    @JvmField val isBiometrics: LiveData<Boolean> = biometricsSettingView
    @JvmField val biometrics: MediatorLiveData<Boolean> = biometricsSetting
    @JvmField val isBiometricsAvailable: LiveData<Boolean> = biometricsEnabled

    /** An app update is available (the update check). */
    @JvmField val isUpdateAvailable: LiveData<Boolean> = resultFlagView

    /** The phone re-verification: the number typed, the authentication number typed, the request's number. */
    @JvmField val phoneInput: MutableStateFlow<String> = userFlow
    @JvmField val phoneText: StateFlow<String> = userFlowView
    @JvmField val authCodeInput: MutableStateFlow<String> = accountNameFlow
    @JvmField val authCodeText: StateFlow<String> = accountNameView
    @JvmField val authSeq: MutableStateFlow<Int> = attemptCount
    @JvmField val isAuthRequested: LiveData<Boolean> = dialogVisibleView

    /** The countdown of the authentication number (TimerUpdateJob, RefreshTask case 5). */
    val timerUpdateDay: StateFlow<Int> get() = attemptCount
    val timerBase: MutableLiveData<Long> get() = messageFlow
    val timerRunning: MutableLiveData<Boolean> get() = dialogVisible
    fun stopTimer() = resetState()

    /** The phone number verified last ("" before one is). */
    val verifiedPhone: String get() = lastLanguage

    /** The payment password's load job (ConfigBiometricLambda kind 0). */
    @JvmField var loadJob: Job? = null

    /** The analytics consents' request (ConfigActivity.applyAnalyticsSettings). */
    var analyticsSettingJob: Job? = null

    /** The password's use flag [type] ("A" app, "K" kiosk) set to [enabled] (ConfigActivity). */
    fun saveLanguage(type: String, enabled: Boolean) = loadGiftCardHistory(type, enabled)

    /** Notifications on or off (the binding's notification switch). */
    fun setNotification(enabled: Boolean) = setPointAutoApply(enabled)

    /** Signs the member's SNS account out of this device: the profile goes back to unlinked. */
    fun logout() {
        appRepository.snsProfile.value = Profile2(0, 0, "", "")
    }

    /** [loadingState] under the name the biometrics toggle (MultiActionCoroutine) uses. */
    val loading: MutableLiveData<Boolean> get() = loadingState

    /** [biometricsSource] under the name the biometrics toggle (MultiActionCoroutine) uses. */
    val agreementSetting: MutableLiveData<Password> get() = biometricsSource
}
