package com.cylador.foodproapp.syvavia.ui.intro.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.address.AppRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import lc.SettingPreference

/**
 * State of the intro login screen. The login code comes from the screen's arguments
 * ("login_code") and goes on to the authentication step; [loginFlow] tells whether the login
 * choices show (true: title, buttons and the login card with its start action) or the splash with
 * its progress shows (false: while the app initializes or a saved member is signed in
 * automatically).
 */
class LoginViewModel(
    private val context: Context,
    @JvmField val repository: AppRepository,
    @JvmField val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** The repository as the phone input's answer names it (callbacks.CallbackDispatcher 12: its tokenStore keeps the phone). */
    @JvmField
    val authRepository: AppRepository = repository

    /** Login code the screen was opened with, passed on to the authentication step. */
    @JvmField
    val loginCodeFlow: StateFlow<Int> = savedStateHandle.getStateFlow("login_code", 0)

    /** Which splash include shows over the banner: 0 the login splash, 1 the sign-up one. */
    @JvmField
    val splashFlow: MutableStateFlow<Int> = MutableStateFlow(0)

    /** True once the login choices show; false while the splash shows. */
    @JvmField
    val loginFlow: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The app's start: the permissions asked, then the login check (IntroLoginObserver 0 to 6). */
    @JvmField
    val appNavigator: navigation.AppNavigator = navigation.AppNavigator(navigation.AppInitializer(repository.orderRepository))

    /** The results of this session's logins (OrderRepository.loginMessages); IntroLoginObserver 2 shows a failed one. */
    @JvmField
    val loginMessages: androidx.lifecycle.LiveData<com.cylador.foodproapp.syvavia.data.common.LoginMessage?> =
        repository.orderRepository.loginMessages.asLiveData()

    /** Last value of the screen's login trigger; the fragment writes it only when it changes. */
    @JvmField
    val loginEvent: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Decides what the screen shows: a phone certified on this device, or one just signed up
     * (SettingKey_IS_SIGN_UP, with the sign-up splash), with a saved phone number is signed in
     * automatically (the splash stays), anyone else gets the login choices. Answers whether the
     * member is signed in automatically.
     */
    fun checkAutoLogin(): Boolean {
        val certified = SettingPreference.readValue(context, "SettingKey_IS_CERTIFICATION", false) as Boolean
        val signedUp = SettingPreference.readValue(context, "SettingKey_IS_SIGN_UP", false) as Boolean
        val phoneNumber = SettingPreference.readValue(context, "AndroidKey_PHONE_NUMBER", "") as String?
        val autoLogin = (certified || signedUp) && !phoneNumber.isNullOrEmpty()
        splashFlow.value = if (signedUp && !certified) 1 else 0
        if (loginFlow.value != !autoLogin) {
            loginFlow.value = !autoLogin
        }
        return autoLogin
    }

    /**
     * Signs the member of the saved phone in with the back end (OrderRepository.login); once in,
     * the phone stands as certified on this device and the session's data of a member before is
     * dropped (AppRepository.resetSession). A refused login gets the login choices back.
     * Answers whether the member is signed in.
     */
    suspend fun login(): Boolean {
        val login = repository.orderRepository.login()
        if (login == null) {
            // a refusal gets the login choices; no answer asks to retry (OrderRepository.login's failed message)
            if (repository.orderRepository.loginMessages.value?.success != false) loginFlow.value = true
            return false
        }
        // the member signed in starts without the data the session held of the one before
        repository.resetSession()
        SettingPreference.putValue(context, "SettingKey_IS_SIGN_UP", false)
        SettingPreference.putValue(context, "SettingKey_IS_CERTIFICATION", true)
        return true
    }
}
