package com.cylador.foodproapp.syvavia.ui.membership.point.identification

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.nice.NiceIdentification
import com.lantevik.utils.LLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import app.address.AppRepository

@HiltViewModel
class IdentificationViewModel @Inject constructor(
    private val appRepository: AppRepository
) : ViewModel() {
    private val _agreed = MutableLiveData(false)
    val agreed: LiveData<Boolean> = _agreed
    private val _identification = MutableLiveData(NiceIdentification())
    val identification: LiveData<NiceIdentification> = _identification

    private val _message = MediatorLiveData<Int>()
    val message: MediatorLiveData<Int> = _message

    val firstAgreeFlow = MutableStateFlow(false)
    val firstAgreeState = firstAgreeFlow.asStateFlow()
    val secondAgreeFlow = MutableStateFlow(false)
    val secondAgreeState = secondAgreeFlow.asStateFlow()
    val thirdAgreeFlow = MutableStateFlow(false)
    val thirdAgreeState = thirdAgreeFlow

    /**
     * True only while all three agreement flows are true. The third is passed as the same mutable
     * flow, so it behaves like the other two.
     */
    val agreements = combine(
        firstAgreeFlow, secondAgreeFlow, thirdAgreeState
    ) { first, second, third ->
        first && second && third
    }.asLiveData()

    init {
        // Every identification value also sets a message. A false checkIdentifying maps to success
        // and a true one maps to failure.
        message.addSource(identification) {
            if (!it.checkIdentifying) {
                message.value = R.string.message_success_identification
            } else {
                message.value = R.string.message_fail_identification
            }
        }
    }

    /**
     * Runs on the IO dispatcher. Consent is read from agreed at call time, where null counts as
     * not agreed.
     */
    suspend fun identifyAsync(context: Context, identification: NiceIdentification) =
        withContext(Dispatchers.IO) { identify(context, agreed.value == true, identification) }

    /**
     * Checks run in order: consent first, then a non-empty dupInfo, then the repository. Any
     * thrown error is logged and reported as a failure, so the caller always gets a pair.
     */
    private suspend fun identify(
        context: Context,
        agreed: Boolean,
        identification: NiceIdentification,
    ): Pair<Boolean, String> {
        try {
            if (!agreed) { // 모든 항목에 동의하지 않아서 실명 확인을 할 수 없는 경우
                return false to context.getString(R.string.message_all_agree_terms)
            } else if (identification.dupInfo.isEmpty()) { // 휴대폰 인증이 완료 되지 않은 경우
                return false to context.getString(R.string.message_do_identification)
            }
            val okay = appRepository.orderRepository.checkIdentification(identification)
            if (okay) {
                return true to context.getString(R.string.message_success_identification)
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
        // Reached when the repository says no or something was thrown.
        return false to context.getString(R.string.message_fail_identification)
    }

    fun updateAgreed(isChecked: Boolean) {
        // Writes only on an actual change, so observers are not notified of repeated equal values.
        if (_agreed.value != isChecked) {
            _agreed.value = isChecked
        }
    }

    // The names the identification screen's binding (PointIdentificationBinding, another
    // decompile) and ResumableTask case 11 use.

    private val mutableLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = mutableLoading

    /** Whether the NICE page answered with the member's identification (its DI). */
    val isIdentified: LiveData<Boolean> = identification.map { it.dupInfo.isNotEmpty() }

    /** Whether the DI answered is non-empty, as CallbackDispatcher case 25 keeps it. */
    @JvmField val dupInfoState = lifecycle.ObservableBoolean<Boolean>(false)

    fun changeLoadingState(loading: Boolean) {
        if (mutableLoading.value != loading) mutableLoading.value = loading
    }

    /** The NICE page's answer. */
    fun setIdentification(identification: NiceIdentification) {
        _identification.value = identification
    }

    /** The identification sent to the back end with the consent as the screen shows it ([identify]). */
    suspend fun phoneImei(context: Context, agreed: Boolean, identification: NiceIdentification) =
        withContext(Dispatchers.IO) { identify(context, agreed, identification) }

    // The names the decompiled continuation frames resume (IdentificationEContinuation,
    // IdentificationFContinuation).

    /** [phoneImei] under the name IdentificationEContinuation resumes. */
    suspend fun requestIdentification(context: Context, agreed: Boolean, identification: NiceIdentification) =
        phoneImei(context, agreed, identification)

    /** [identifyAsync] under the name IdentificationFContinuation resumes. */
    suspend fun checkIdentification(context: Context, identification: NiceIdentification) =
        identifyAsync(context, identification)
}
