package com.cylador.foodproapp.syvavia.ui.intro.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.AppRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * State of the phone authentication step of the intro flow (IntroAuthenticationFragment, the
 * nav_intro graph's intro_auth): the phone number typed, the authentication number the back end
 * sends to it and its countdown, and the login code that decides the next step. The arguments
 * come from the graph: "LOGIN_CODE", "LOGIN_AUTH_ID", "ENABLE_BACK_PRESSED".
 */
class AuthViewModel(
    @JvmField val repository: AppRepository,
    @JvmField val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** Login code of the step: from the arguments, then from the member check ([checkMember]). */
    @JvmField
    val loginCode: MutableStateFlow<Int> = MutableStateFlow(savedStateHandle.get<Int>("LOGIN_CODE") ?: 0)

    /** Authentication id of a pending login or sign-up (IntroActivity), 0 otherwise. */
    @JvmField
    val authId: Int = savedStateHandle.get<Int>("LOGIN_AUTH_ID") ?: 0

    /** Whether back leaves the step (false when the app opened it for a pending login). */
    @JvmField
    val enableBackPressed: StateFlow<Boolean> = MutableStateFlow(savedStateHandle.get<Boolean>("ENABLE_BACK_PRESSED") ?: true)

    /** The phone number typed. */
    @JvmField
    val phoneNumber: MutableStateFlow<String> = MutableStateFlow("")

    /** The authentication number typed. */
    @JvmField
    val authNumber: MutableStateFlow<String> = MutableStateFlow("")

    /** Sequence number of the last authentication request, which the confirmation names. */
    @JvmField
    val authSequence: StateFlow<Int> = repository.orderRepository.authSequence

    /** Seconds left to type the number sent; 0 when none is waiting. */
    @JvmField
    val remainingSeconds: MutableStateFlow<Int> = MutableStateFlow(0)

    /** True while a request runs (the screen shows its progress). */
    @JvmField
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /** True once the login of the verified phone succeeded (the screen then checks membership). */
    @JvmField
    val dismissing: MutableLiveData<Boolean> = MutableLiveData(false)

    private var timerJob: Job? = null

    fun setLoading(value: Boolean) {
        if (loading.value != value) loading.value = value
    }

    /**
     * Has the back end send an authentication number to [phoneNumber]. Returns the error to show
     * ("" = sent, and the countdown starts), or null when the back end did not answer.
     */
    suspend fun requestAuthNumber(): String? {
        val error = repository.orderRepository.requestAuthNumber(phoneNumber.value) ?: return null
        if (error.isEmpty()) startTimer()
        return error
    }

    /**
     * Confirms [authNumber] for the last request. Returns the error to show ("" = confirmed, and
     * the countdown stops), or null when the back end did not answer. An expired number is
     * refused here, without asking the back end.
     */
    suspend fun confirmAuthNumber(): String? {
        if (remainingSeconds.value <= 0) return EXPIRED_MESSAGE
        val error = repository.orderRepository.confirmAuthNumber(phoneNumber.value, authSequence.value, authNumber.value) ?: return null
        if (error.isEmpty()) stopTimer()
        return error
    }

    /**
     * Asks the back end whether the confirmed phone belongs to a member; its login code goes to
     * [loginCode] (a sign-up code sends the flow through the agreements). Null when it did not
     * answer.
     */
    suspend fun checkMember(): Int? {
        val code = repository.orderRepository.checkMember() ?: return null
        loginCode.value = code
        return code
    }

    /** Counts [remainingSeconds] down from [AUTH_NUMBER_SECONDS], once a second. */
    fun startTimer() {
        timerJob?.cancel()
        remainingSeconds.value = AUTH_NUMBER_SECONDS
        timerJob = viewModelScope.launch {
            while (remainingSeconds.value > 0) {
                delay(1000L)
                remainingSeconds.value = remainingSeconds.value - 1
            }
        }
    }

    fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
        remainingSeconds.value = 0
    }

    override fun onCleared() {
        stopTimer()
    }

    companion object {
        /** How long a sent number may be typed (the tree gives no value; three minutes). */
        const val AUTH_NUMBER_SECONDS = 180

        const val EXPIRED_MESSAGE = "인증 시간이 지났습니다. 인증번호를 다시 요청해 주세요"
    }
}
