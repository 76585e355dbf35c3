package com.cylador.foodproapp.syvavia.ui.more.config

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import androidx.activity.result.contract.ActivityResultContracts
import app.animation.CallbackDispatcher
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.ui.main.InAppUpdateListener
import com.cylador.foodproapp.syvavia.ui.more.password.PasswordActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityConfigBinding
import dialog.DialogManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.ScreenAnalyticsRepository
import repository.SnsRepository
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigLambda as ConfigCallback
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigResultListener as ConfigResultCallback

/**
 * Settings screen: password, language, analytics consent, account linking, timers and in-app
 * update checks.
 */
@AndroidEntryPoint
class ConfigActivity : BaseActivity() {

    val viewModel: ConfigViewModel by viewModels()

    init {
        addOnContextAvailableListener(ActivityMemberInjector(this, 0))
    }

    /**
     * Both launchers are registered as fields so registration happens before the activity is
     * started, as the result API requires.
     */
    val passwordResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ConfigResultCallback(this, 0))

    lateinit var binding: ActivityConfigBinding

    @Inject
    lateinit var snsRepository: SnsRepository

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    @Volatile @JvmField
    var mainNavigator: InAppUpdateListener? = null

    /** The bar that offers to restart once the update is downloaded (InAppUpdateListener). */
    @JvmField var dialogManager: com.google.android.material.snackbar.Snackbar? = null

    @Inject
    lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository


    /**
     * Logging failures are caught and logged so analytics can never break opening or closing the
     * screen.
     */
    fun logScreenAnalytics(finished: Boolean) {
        try {
            screenAnalyticsRepository.log(ScreenAnalyticsLog.Settings, finished)
        } catch (t: Throwable) {
            LLog.e(t)
        }

    }

    private fun checkAppUpdate() {
        // 업데이트 여부 확인
        appUpdateManager.appUpdateInfo.addOnSuccessListener(
            CallbackDispatcher(20, ConfigCallback(this@ConfigActivity, 3))
        )
    }

    fun applyAnalyticsSettings(agreedAnalytics: Boolean, agreedMarketing: Boolean) {
        // The job lives in the view model's scope, so it keeps running across activity recreation.
        val viewModel = viewModel
        // a request still running is cancelled before the new one starts
        viewModel.analyticsSettingJob?.cancel()
        viewModel.analyticsSettingJob = viewModel.viewModelScope.launch(
            block = AnalyticsSettingJob(viewModel, agreedAnalytics, agreedMarketing)
        )
    }

    @Volatile @JvmField
    var lastLanguage: String = ""

    val passwordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ConfigResultCallback(this, 1))

    /**
     * Clears any pending language so a password result from this launch is not taken as a language
     * change.
     */
    fun launchPasswordSettings() {
        lastLanguage = ""
        passwordLauncher.launch(
            Intent(this, PasswordActivity::class.java).apply {
                putExtra("SETTINGS", true)
                // CLEAR_TOP with SINGLE_TOP reuses an existing password screen instead of stacking
                // a second one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            },
        )
    }

    /**
     * With a password already enabled the language is saved directly; otherwise it is kept in
     * lastLanguage until the password screen returns.
     */
    fun loadGiftCardHistory(language: String, isPasswordEnabled: Boolean) {
        if (isPasswordEnabled) {
            viewModel.run {
                saveLanguage(language, true)
            }
        } else {
            lastLanguage = language
            passwordLauncher.launch(
                Intent(this, PasswordActivity::class.java).apply {
                    putExtra("SETTINGS", false)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                },
            )
        }
    }


    /** The password's use flag [type] ("A" app, "K" kiosk) switched to [enabled], as the binding calls it. */
    fun toggleSetting(type: String, enabled: Boolean) = loadGiftCardHistory(type, enabled)

    /**
     * SNS accounts are unlinked through the SNS repository; other logins simply log out.
     */
    fun unlinkSnsAccount() {
        try {
            val loginData = viewModel.profile.value
            if (loginData.isValid()) {
                snsRepository.unlink(loginData.type, ConfigCallback(this@ConfigActivity, 0))
            } else {
                viewModel.logout()
            }
        } catch (t: Throwable) {
            LLog.e(t)
        }
    }

    /**
     * The member's profile is linked to the SNS account of [type] but this device has no
     * sign-in of it (UiSuspendAction 29): that SDK signs in again and the account is linked.
     */
    fun initiateKaKao(type: Int) = loadSnsAccount(type)

    /** The profile is not linked but the device is signed in (UiSuspendAction 29): the link is undone. */
    fun initiateNaver() = unlinkSnsAccount()

    fun loadSnsAccount(snsIndex: Int) {
        try {
            snsRepository.link(snsIndex, ConfigCallback(this@ConfigActivity, 1))
        } catch (t: Throwable) {
            LLog.e(t)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reset on each creation so a stale language from an earlier instance is never applied.
        lastLanguage = ""
        binding = ActivityConfigBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ConfigActivity
            viewModel = this@ConfigActivity.viewModel
            activity = this@ConfigActivity
        }
        setContentView(binding.root)
        // The ad switch mirrors the current state of the other switch when the screen opens.
        /* switchAd / switchKimchi are no views of this screen's binding (ActivityConfigBindingImpl): aside
        binding.switchAd.isChecked = binding.switchKimchi.isChecked()
        */
        logScreenAnalytics(false)
        checkAppUpdate()

        // The SNS sign-in follows the member's profile (CoroutineTask 24, UiSuspendAction 29)
        lifecycleScope.launch(block = app.coroutine2.CoroutineTask(24, null, this@ConfigActivity))
    }

    /**
     * The closing analytics event is sent after the superclass has finished destroying.
     */
    override fun onDestroy() {
        super.onDestroy()
        logScreenAnalytics(true)
    }

    companion object {
        /** The screen's class constant that CallbackDispatcher's Consumer role reads before it hands a value to ConfigLambda. */
        const val DEFAULT_REQUEST_CODE: Int = 0

        /** The settings screen (the more tab's menu opens it). */
        @JvmStatic
        fun intent(context: android.content.Context): Intent = Intent(context, ConfigActivity::class.java)
    }
}
