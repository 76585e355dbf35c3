package com.cylador.foodproapp.syvavia.ui.more.config

import aj.o_2
import android.content.Context
import app.address.AppRepository
import app.address.LoginOrderRepository
import app.syvavia.auth.KakaoLoginHelper
import app.coroutine.CoroutineTask
import app.coroutine2.ResumableTask
import app.flow.Flow
import app.model.Password
import app.model.Profile2
import preference.PreferenceUtil
import app.util.NumberParser
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.MultiActionCoroutine
import com.cylador.foodproapp.syvavia.ui.history.HistoryLoadCoroutine
import com.lantevik.utils.LLog
import hm.p1_2
import hm.x_2
import java.util.Timer
import km.g0_2
import km.k0_2
import km.q0_2
import o3.e0_2
import o3.h0_2
import o3.i0_2
import o3.t0_2
import o3.y0_2
import o5.v_2

class ConfigViewModel(val context: Context, val appRepository: AppRepository, val propertiesRepository: LoginOrderRepository) : y0_2() {
    var pendingJob: p1_2? = null
    val loadingState: i0_2
    val loadingStateView: i0_2
    val couponSettingsFlow: q0_2
    val propertiesState: g0_2
    val uiState: e0_2
    val autoCouponFlow: h0_2
    val autoCouponStateView: h0_2
    val autoApplyCouponFlow: i0_2
    val autoApplyCouponFlowView: i0_2
    val autoCouponSetting: i0_2
    val autoCouponSettingView: i0_2
    val autoPointSetting: i0_2
    val autoPointSettingView: i0_2
    val pointsStateIn: e0_2
    val biometricsSource: i0_2
    val biometricsSourceView: i0_2
    val biometricsEnabled: i0_2
    val biometricsSetting: h0_2
    val biometricsSettingView: h0_2
    val userFlow: q0_2
    val userFlowView: g0_2
    val accountNameFlow: q0_2
    val accountNameView: g0_2
    var job: p1_2? = null
    val attemptCount: q0_2
    val dialogVisible: i0_2
    val dialogVisibleView: i0_2
    val messageFlow: i0_2
    val errorMessage: i0_2
    val errorMessageView: i0_2
    @Volatile
    var timer: Timer? = null
    @Volatile
    var lastLanguage: String
    val resultFlag: i0_2
    val resultFlagView: i0_2
    init {
        this.loadingState = i0_2(false)
        this.loadingStateView = this.loadingState
        val accountState = appRepository.store.accountState
        this.couponSettingsFlow = NumberParser.newStateFlow()
        this.propertiesState = appRepository.store.profile
        this.uiState = t0_2.b(k0_2.o(this.propertiesState, MultiCaseSuspendLambda(0, null, this)), null, 0L, 3)
        this.autoCouponFlow = h0_2(false)
        this.autoCouponStateView = this.autoCouponFlow
        this.autoApplyCouponFlow = i0_2(false)
        this.autoApplyCouponFlowView = this.autoApplyCouponFlow
        // Initial toggle values come from stored preferences and default to off when no key is
        // saved.
        this.autoCouponSetting = i0_2(PreferenceUtil.getBoolean(context, "SettingKey_IS_AUTO_APPLY_COUPON", false))
        this.autoCouponSettingView = this.autoCouponSetting
        this.autoPointSetting = i0_2(PreferenceUtil.getBoolean(context, "SettingKey_IS_AUTO_APPLY_POINT", false))
        this.autoPointSettingView = this.autoPointSetting
        this.pointsStateIn = t0_2.b(k0_2.q(accountState, HistoryLoadCoroutine(8, null, this)), null, 0L, 3)
        this.biometricsSource = i0_2(Password())
        this.biometricsSourceView = this.biometricsSource
        this.biometricsEnabled = i0_2(false)
        this.biometricsSetting = h0_2(PreferenceUtil.getBoolean(context, "SettingKey_IS_BIOMETRICS", false))
        this.biometricsSettingView = this.biometricsSetting
        this.userFlow = k0_2.a(appRepository.store.user)
        this.userFlowView = g0_2(this.userFlow)
        this.accountNameFlow = k0_2.a("")
        this.accountNameView = g0_2(this.accountNameFlow)
        this.attemptCount = k0_2.a(0)
        this.dialogVisible = i0_2(false)
        this.dialogVisibleView = this.dialogVisible
        this.messageFlow = i0_2()
        this.errorMessage = i0_2()
        this.errorMessageView = this.errorMessage
        // Empty until a language is first recorded; @Volatile because the timer thread and the
        // main thread may both touch it.
        this.lastLanguage = ""
        this.resultFlag = i0_2(false)
        this.resultFlagView = this.resultFlag
        val couponTransform = LoadCoroutine(3, null, 0)
        val couponSource = t0_2.b(Flow(accountState, this.couponSettingsFlow, couponTransform), null, 0L, 3)
        val enabledFlow = t0_2.a(this.biometricsEnabled)
        val sourceFlow = t0_2.a(this.biometricsSourceView)
        val biometricsTransform = CoroutineTask(3, null, 8)
        val biometricsSource = t0_2.b(Flow(enabledFlow, sourceFlow, biometricsTransform), null, 0L, 3)
        var biometricsAvailable = false
        // Biometrics count as available only when the check returns exactly 0; any other result
        // leaves biometricsEnabled false.
        if(v_2(KakaoLoginHelper(context, 1)).f() == 0) {
            biometricsAvailable = true
        }

        // Set after the combined biometrics flow is built so its first computation sees the real
        // availability.
        this.biometricsEnabled.l(biometricsAvailable)
        x_2.u(t0_2.h(this), null, null, TimerUpdateJob(this, null, 1), 3)
        val couponObserver = ConfigBiometricLambda(this, 0)
        // Observers are attached last, after every source flow is initialised, so no observer
        // reads a field that is still unset.
        this.autoCouponStateView.m(couponSource, IndexedProvider(couponObserver, 0))
        val biometricsObserver = ConfigBiometricLambda(this, 1)
        this.biometricsSettingView.m(biometricsSource, IndexedProvider(biometricsObserver, 0))
    }

    fun loadGiftCardHistory(couponType: String, append: Boolean) {
        // Only coupon types "A" and "K" load history; any other value, including an empty string,
        // returns without cancelling the running job.
        if(!o_2.g("A", "K").contains(couponType)) {
            return
        }

        // job is shared by history loading, property reloads and the point toggle, so starting any
        // of them cancels whichever is in flight.
        if(this.job != null) {
            this.job!!.d(null)
        }

        this.job = x_2.u(t0_2.h(this), null, null, MultiActionCoroutine(this, couponType, append, null, 4), 3)
    }

    fun reloadProperties() {
        // The cast assumes the profile flow always holds a Profile2; an invalid profile skips the
        // reload and leaves the current job running.
        val profile = this.propertiesState.a.value as Profile2
        if(!profile.isValid()) {
            return
        }

        if(this.job != null) {
            this.job!!.d(null)
        }

        this.job = x_2.u(t0_2.h(this), null, null, ResumableTask(this, profile, null, 16), 3)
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
            if(this.errorMessage.d() != "") {
                this.errorMessage.k("")
            }

            if(this.dialogVisible.d() != false) {
                this.dialogVisible.k(false)
            }
        }
        catch(e: Throwable) {
            LLog.e(e)
        }
    }

    fun setPointAutoApply(enabled: Boolean) {
        // Returns early when the stored show flag already equals the request, so repeated taps
        // with the same value launch nothing and cancel nothing.
        if((this.propertiesState.a.value as Profile2).show == enabled) {
            return
        }

        if(this.job != null) {
            this.job!!.d(null)
        }

        // caseId 0 makes ConfigToggleCoroutine write show through appRepository.store while
        // driving loadingState.
        this.job = x_2.u(t0_2.h(this), null, null, ConfigToggleCoroutine(this, enabled, 0), 3)
    }
}
