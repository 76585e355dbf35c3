package com.cylador.foodproapp.syvavia.ui.intro.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.os.SystemClock
import app.address.AppRepository
import com.cylador.foodproapp.syvavia.data.common.LoginMessage
import java.util.Timer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * State of the phone authentication step of the intro flow (IntroAuthenticationFragment, the
 * nav_intro graph's intro_auth): the phone number typed, the authentication number the back end
 * sends to it and its countdown, and the login code that decides the next step. The arguments
 * come from the graph: "LOGIN_CODE", "LOGIN_AUTH_ID", "ENABLE_BACK_PRESSED".
 *
 * The screen's sources come from three decompiles that name the same state differently: the
 * fragment and its coroutines (phoneInput.text, remainingTime, isTimerRunning, timerStartTime), its
 * Java callbacks (dismissing, authResult, processing, navigationEvent, toastMessage) and its binding
 * (authIdState/authIdLive, errorMessage/errorMessageLive, loadingLive, processingLive,
 * toastMessageLive): each name below is one of those for the one value it stands beside.
 */
class AuthViewModel(
    @JvmField val repository: AppRepository,
    @JvmField val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Login code of the step: from the arguments, then from the member check of the back end
     * (OrderRepository.checkMember writes it).
     */
    @JvmField
    val loginCode: MutableStateFlow<Int> = repository.orderRepository.loginCode.also { code ->
        savedStateHandle.get<Int>("LOGIN_CODE")?.takeIf { it != 0 }?.let { code.value = it }
    }

    /** The step's arguments as the fragment reads them ([loginCode]). */
    val loginArgs: AuthViewModel
        get() = this

    /** Authentication id of a pending login or sign-up (IntroActivity), 0 otherwise. */
    @JvmField
    val authId: Int = savedStateHandle.get<Int>("LOGIN_AUTH_ID") ?: 0

    /** Whether back leaves the step (false when the app opened it for a pending login). */
    @JvmField
    val enableBackPressed: StateFlow<Boolean> = MutableStateFlow(savedStateHandle.get<Boolean>("ENABLE_BACK_PRESSED") ?: true)

    /** The phone number typed (two-way bound to the number field through [authIdLive]). */
    @JvmField
    val phoneNumber: MutableStateFlow<String> = MutableStateFlow("")

    @JvmField
    val authIdState: MutableStateFlow<String> = phoneNumber

    @JvmField
    val authIdLive: LiveData<String> = phoneNumber.asLiveData()

    /** The number field as the fragment's coroutines read it (its [TextInput.text]). */
    @JvmField
    val phoneInput: TextInput = TextInput(phoneNumber)

    /** The authentication number typed (two-way bound to its field through [errorMessageLive]). */
    @JvmField
    val authNumber: MutableStateFlow<String> = MutableStateFlow("")

    @JvmField
    val errorMessage: MutableStateFlow<String> = authNumber

    @JvmField
    val errorMessageLive: LiveData<String> = authNumber.asLiveData()

    /** Sequence number of the last authentication request, which the confirmation names. */
    @JvmField
    val authSequence: StateFlow<Int> = repository.orderRepository.authSequence

    /** Seconds the number sent may be typed; set when one is sent, 0 when none is waiting. */
    @JvmField
    val remainingSeconds: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * True while a sent number waits to be typed (the confirm button is enabled then). The
     * countdown's ticker (RefreshTask) writes it from its own thread, so it is a state flow; the
     * binding observes [processingLive].
     */
    @JvmField
    val processing: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmField
    val isTimerRunning: MutableStateFlow<Boolean> = processing

    @JvmField
    val processingLive: LiveData<Boolean> = processing.asLiveData()

    /** Uptime at which the number was sent, null before one. */
    @JvmField
    val timerStartTime: MutableStateFlow<Long?> = MutableStateFlow(null)

    @JvmField
    val navigationEvent: MutableStateFlow<Long?> = timerStartTime

    /** The countdown's text ("" when none runs), written by the ticker (RefreshTask case 2). */
    @JvmField
    val toastMessage: MutableStateFlow<String> = MutableStateFlow("")

    @JvmField
    val toastMessageLive: LiveData<String> = toastMessage.asLiveData()

    /** The ticker of the countdown text, while one runs. */
    @JvmField
    var timer: Timer? = null

    /** True while a request runs (the screen shows its progress). */
    @JvmField
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    @JvmField
    val loadingLive: MutableLiveData<Boolean> = loading

    /** True once the login of the verified phone succeeded (the screen then checks membership). */
    @JvmField
    val dismissing: MutableLiveData<Boolean> = MutableLiveData(false)

    @JvmField
    val remainingTime: MutableLiveData<Boolean> = dismissing

    @JvmField
    val authResult: MutableLiveData<Boolean> = dismissing

    /** Results of the logins with the verified phone (OrderRepository.saveLoginInfo). */
    val eventFlow: Flow<LoginMessage?>
        get() = repository.orderRepository.loginMessages

    /** The phone number this device signs in with, as stored. */
    val messageFlow: Flow<String>
        get() = repository.orderRepository.phoneNumberFlow

    init {
        viewModelScope.launch(block = RefreshTimerCoroutine(this))
        // each number the back end sends has a new sequence number: its countdown starts
        viewModelScope.launch {
            authSequence.drop(1).collect { sequence -> if (sequence > 0) startTimer() }
        }
    }

    fun setLoading(value: Boolean) {
        if (loading.value != value) loading.value = value
    }

    /**
     * Has the back end send an authentication number to [phoneNumber]. Returns the error to show
     * ("" = sent; its new sequence number starts the countdown), or null when the back end did not
     * answer.
     */
    suspend fun requestAuthNumber(): String? {
        return repository.orderRepository.requestAuthNumber(phoneNumber.value)
    }

    /**
     * Confirms [authNumber] for the last request. Returns the error to show ("" = confirmed, and
     * the countdown stops), or null when the back end did not answer. An expired number is
     * refused here, without asking the back end.
     */
    suspend fun confirmAuthNumber(): String? {
        if (!processing.value) return EXPIRED_MESSAGE
        val error = repository.orderRepository.confirmAuthNumber(phoneNumber.value, authSequence.value, authNumber.value) ?: return null
        if (error.isEmpty()) stopTimer()
        return error
    }

    /**
     * Asks the back end whether the confirmed phone belongs to a member; its login code goes to
     * [loginCode] (a sign-up code sends the flow through the agreements). Null when it did not
     * answer.
     */
    suspend fun checkMember(): Int? = repository.orderRepository.checkMember()

    /**
     * Starts the countdown of a number sent: [RefreshTimerCoroutine] starts the ticker on the new
     * [remainingSeconds], which ends it after TimerConfig.DEFAULT ([AUTH_NUMBER_SECONDS]).
     */
    fun startTimer() {
        timerStartTime.value = SystemClock.uptimeMillis()
        processing.value = true
        // a state flow passes on changes only: a number sent again while the last one's value
        // stands gets a second apart, so the ticker restarts
        remainingSeconds.value = if (remainingSeconds.value == AUTH_NUMBER_SECONDS) AUTH_NUMBER_SECONDS - 1 else AUTH_NUMBER_SECONDS
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
        remainingSeconds.value = 0
        processing.value = false
        toastMessage.value = ""
    }

    override fun onCleared() {
        stopTimer()
    }

    /** A text field's value as the fragment's coroutines read it. */
    class TextInput(@JvmField val text: MutableStateFlow<String>)

    companion object {
        /** How long a sent number may be typed (the tree gives no value; three minutes). */
        const val AUTH_NUMBER_SECONDS = 180

        const val EXPIRED_MESSAGE = "인증 시간이 지났습니다. 인증번호를 다시 요청해 주세요"
    }
}
