package com.cylador.foodproapp.syvavia.ui.more.password

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.cylador.foodproapp.syvavia.ui.history.HistoryLambda
import com.cylador.foodproapp.syvavia.ui.more.config.IndexedProvider
import flows.StateFlows
import java.util.Collections
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import app.address.AppRepository
import state.PasswordUiState

@OptIn(ExperimentalCoroutinesApi::class)
class PasswordViewModel(
    val context: Context,
    val appRepository: AppRepository,
    stateHandle: SavedStateHandle
) : ViewModel() {

    @JvmField
    var authJob: Job? = null

    @JvmField
    var scopeJob: Job? = null

    // Keypad digits 0..9 in random order
    val shuffledDigits: MutableStateFlow<List<Int>>

    init {
        // The order is shuffled once at creation; the handler reshuffles it when the UI state asks
        // for it.
        val listMutableList = (0..9).toMutableList()
        Collections.shuffle(listMutableList)
        shuffledDigits = MutableStateFlow(listMutableList)
    }

    /**
     * Each of the ten flows maps the same shuffled list for one keypad key; the last argument
     * differs per key, 5 through 14.
     */
    @JvmField
    val digit1Flow = shuffledDigits.mapLatest(HistoryLambda(2, null, 5) as suspend (List<Int>) -> Int).asLiveData()

    @JvmField
    val digit2Flow = shuffledDigits.mapLatest(HistoryLambda(2, null, 6) as suspend (List<Int>) -> Int).asLiveData()

    @JvmField
    val digit3Flow = shuffledDigits.mapLatest(HistoryLambda(2, null, 7) as suspend (List<Int>) -> Int).asLiveData()

    @JvmField
    val digit4Flow = shuffledDigits.mapLatest(HistoryLambda(2, null, 8) as suspend (List<Int>) -> Int).asLiveData()

    @JvmField
    val digit5Flow = shuffledDigits.mapLatest(HistoryLambda(2, null, 9) as suspend (List<Int>) -> Int).asLiveData()

    @JvmField
    val digit6Flow = shuffledDigits.mapLatest(HistoryLambda(2, null, 10) as suspend (List<Int>) -> Int).asLiveData()

    @JvmField
    val digit7Flow = shuffledDigits.mapLatest(HistoryLambda(2, null, 11) as suspend (List<Int>) -> Int).asLiveData()

    @JvmField
    val digit8Flow = shuffledDigits.mapLatest(HistoryLambda(2, null, 12) as suspend (List<Int>) -> Int).asLiveData()

    @JvmField
    val digit9Flow = shuffledDigits.mapLatest(HistoryLambda(2, null, 13) as suspend (List<Int>) -> Int).asLiveData()

    @JvmField
    val digit10Flow = shuffledDigits.mapLatest(HistoryLambda(2, null, 14) as suspend (List<Int>) -> Int).asLiveData()

    @JvmField
    val biometricEnabled: StateFlow<Boolean>

    init {
        // A missing "SETTINGS" entry means biometrics are off. The flow is read-only, so the value
        // is fixed for this ViewModel's life.
        val bool = stateHandle.get<Boolean>("SETTINGS")
        biometricEnabled = MutableStateFlow(bool ?: false).asStateFlow()
    }

    val passwordState = StateFlows.create()

    val passwordInput = MutableStateFlow("")

    /**
     * Kept at most 6 entries long by the activity's addDigit.
     */
    @JvmField
    val enteredDigits: MutableStateFlow<List<Int>> = MutableStateFlow(emptyList())

    @JvmField
    val enteredDigitsDisplay = enteredDigits.mapLatest(HistoryLambda(2, null, 15) as suspend (List<Int>) -> Int).asLiveData()

    val mutableBiometricFlag = MutableLiveData(false)
    val biometricFlag: LiveData<Boolean> = mutableBiometricFlag

    /**
     * Starts from a default state; both combined sources below feed it through the same step
     * handler class, selected by 0 and 1.
     */
    val mutableUiState = MediatorLiveData(PasswordUiState())
    @JvmField
    val uiState: LiveData<PasswordUiState> = mutableUiState

    val mutableAttemptCount = MutableLiveData(0)
    val attemptCount: LiveData<Int> = mutableAttemptCount

    init {
        val initParameterCoroutine = InitParameterCoroutine(3, null)
        val observableValueB = combine(biometricEnabled, passwordState, initParameterCoroutine as suspend (Boolean, Long) -> InitParameter).asLiveData()
        // Recomputed whenever the biometric setting, the typed input or the entered digits change.
        val observableValueB2 = combine(biometricEnabled, passwordInput, enteredDigits, CheckParameterCoroutine(4, null, 0) as suspend (Boolean, String, List<Int>) -> CheckParameter).asLiveData()
        mutableUiState.addSource(observableValueB, IndexedProvider(PasswordStepHandler(this, 0), 4))
        mutableUiState.addSource(observableValueB2, IndexedProvider(PasswordStepHandler(this, 1), 4))
    }

    // The names that the binding, the reset runnable and the load (ResumableTask case 17)
    // give these members

    /** The input's restart trigger ([passwordState]), as the keypad's clear key names it. */
    @JvmField
    val clearCounter: MutableStateFlow<Long> = passwordState

    /** The input's restart trigger ([passwordState]), as the delayed reset names it. */
    @JvmField
    val requestTime: MutableStateFlow<Long> = passwordState

    /** The input's restart trigger ([passwordState]), as the load names it when it retries. */
    val refreshTime: MutableStateFlow<Long> get() = passwordState

    /** The password that the entry is checked against ([passwordInput]), as the load names it. */
    val password: MutableStateFlow<String> get() = passwordInput

    /** The digits entered so far ([enteredDigits]), as the load names them. */
    val inputs: MutableStateFlow<List<Int>> get() = enteredDigits

    /** The screen's message and effects ([mutableUiState]), as the load names it. */
    val message: MutableLiveData<PasswordUiState> get() = mutableUiState

    /** The repository, as the load names it. */
    val repository: AppRepository get() = appRepository
}
